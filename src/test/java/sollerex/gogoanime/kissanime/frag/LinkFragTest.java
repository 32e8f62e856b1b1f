/*
 * Robolectric tests of LinkFrag, the episode player screen. Before each test it is built with the
 * extras that the episode list sends, and the test waits until its WebView has loaded a first URL.
 * The tests check which video host links are kept and in what order, what the link buttons do, and
 * that the WebViewClient keeps navigation on a host. They also check the full-screen video
 * handling of VideoChromeClient and the order in which back presses act: full screen first, then
 * page history, then finishing.
 */
package sollerex.gogoanime.kissanime.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import sollerex.gogoanime.kissanime.R;
import stubs.StandIns;
import unnamed.Constants;
import unnamed.VideoChromeClient;

@RunWith(RobolectricTestRunner.class)
public class LinkFragTest {

    /**
     * %s is filled with a host name; for example String.format(VIDEO, "vidstreaming") gives
     * BASE_URL + "/vidstreaming/embed/starlight-harbor-1".
     */
    private static final String VIDEO = Constants.BASE_URL + "/%s/embed/starlight-harbor-1";

    private LinkFrag player;
    private ShadowWebView webView;

    /** Opens an episode's player with the extras that the episode list sends. */
    @Before
    public void openPlayer() throws Exception {
        StandIns.start();
        Intent intent = new Intent().putExtra(Constants.EXTRA_URL, Constants.BASE_URL + "/starlight-harbor-episode-1")
                .putExtra(Constants.EXTRA_TITLE, "EP 1").putExtra(Constants.EXTRA_ANIME_ID, "1")
                .putExtra(Constants.EXTRA_TYPE, "TV Series");
        player = Robolectric.buildActivity(LinkFrag.class, intent).setup().visible().get();
        webView = shadowOf((WebView) player.findViewById(R.id.webView));
        // The links come from a fetch, so the tests run only after the first one has been loaded.
        StandIns.await(() -> webView.getLastLoadedUrl() != null);
    }

    @Test
    public void keepsTheAcceptedHostsAndLoadsTheFirst() {
        assertEquals("EP 1", ((TextView) player.findViewById(R.id.tvName)).getText().toString());
        // Only these three hosts are kept, in this order, and the first is the one loaded.
        assertEquals(Arrays.asList(String.format(VIDEO, "vidstreaming"), String.format(VIDEO, "streamango"),
                String.format(VIDEO, "rapidvideo")), player.linkUrls);
        assertEquals(String.format(VIDEO, "vidstreaming"), webView.getLastLoadedUrl());
    }

    @Test
    public void buttonsLoadTheirLinksOrHideAndNavigationStaysOnTheHost() {
        // The third button loads the third link.
        player.findViewById(R.id.bt3).performClick();
        assertEquals(String.format(VIDEO, "rapidvideo"), webView.getLastLoadedUrl());
        View fourth = player.findViewById(R.id.bt4);
        fourth.performClick();
        // There is no fourth link, so its button hides itself and a toast says the link is empty.
        assertEquals(View.GONE, fourth.getVisibility());
        assertEquals("Empty link", ShadowToast.getTextOfLatestToast());

        WebView view = (WebView) player.findViewById(R.id.webView);
        String onHost = Constants.BASE_URL + "/rapidvideo/next";
        // A URL on the same host goes through and is loaded.
        webView.getWebViewClient().shouldOverrideUrlLoading(view, onHost);
        assertEquals(onHost, webView.getLastLoadedUrl());
        webView.getWebViewClient().shouldOverrideUrlLoading(view, "http://elsewhere.example/ad");
        // A URL on another host is not loaded, so the last loaded URL stays the on-host one.
        assertEquals(onHost, webView.getLastLoadedUrl());
    }

    @Test
    public void anEpisodePageThatCannotBeFetchedLeavesNoLoadingOverlayAndSaysSo() throws Exception {
        // An episode page that StandIns doesn't serve; unlike in setup, no anime id extra is sent.
        Intent intent = new Intent().putExtra(Constants.EXTRA_URL, Constants.BASE_URL + "/starlight-harbor-episode-99")
                .putExtra(Constants.EXTRA_TITLE, "EP 99").putExtra(Constants.EXTRA_TYPE, "TV Series");
        LinkFrag missing = Robolectric.buildActivity(LinkFrag.class, intent).setup().get();
        // The overlay being gone is the sign that the failed fetch has been handled.
        StandIns.await(() -> missing.findViewById(R.id.layoutProgressBar).getVisibility() == View.GONE);
        assertEquals("Empty link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoPlaysFullScreenAndBackGoesBackInThePageFirst() {
        VideoChromeClient chrome = (VideoChromeClient) webView.getWebChromeClient();
        View video = new View(player);
        // The custom-view callback is a no-op, so only the view swap and the orientation are
        // checked.
        chrome.onShowCustomView(video, () -> { });
        assertEquals(video, ((ViewGroup) player.findViewById(R.id.videoLayout)).getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // Back while in full screen doesn't finish the activity.
        player.onBackPressed();
        assertFalse(player.isFinishing());

        chrome.onHideCustomView();
        assertEquals(View.VISIBLE, player.findViewById(R.id.nonVideoLayout).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        // The page went on to a second one on the video host.
        webView.pushEntryToHistory(String.format(VIDEO, "vidstreaming"));
        webView.pushEntryToHistory(Constants.BASE_URL + "/vidstreaming/next");
        player.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
