/*
 * Shows an episode's video sources in a WebView, with banner and interstitial ads around them.
 * onCreate reads the episode page URL, title and type from the Intent, sets up the WebView with
 * its fullscreen video client, and starts LinkLoadTask. That task fetches the page with Jsoup,
 * keeps up to six matching video URLs in link1 to link6, and loads the first one. The six bnt
 * handlers switch to another source through loadLink, which may show an interstitial first and
 * load the page only when the ad closes. linkHost is set from each loaded source and limits which
 * URLs LinkWebClient lets the page open.
 */
package sollerex.gogoanime.kissanime.frag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.VideoEnabledWebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Document;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSizes;
import unnamed.Constants;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import unnamed.InterstitialAd;
import unnamed.VideoChromeClient;

public class LinkFrag extends AppCompatActivity {
    /**
     * loadLink and onBackPressed share this ad, and each replaces its listener, so only the
     * listener set last reacts when the ad closes.
     */
    InterstitialAd interstitial;
    public String animeUrl = "";
    String animeId = "";
    String animeTitle = "";
    String animeType = " ";
    /**
     * link1 to link6 hold the sources in page order. An empty string marks a slot with no source,
     * and that slot's button handler treats it as missing.
     */
    String link1 = "";
    String link2 = "";
    String link3 = "";
    String link4 = "";
    String link5 = "";
    String link6 = "";
    String linkLabel = "Link";
    String linkHost = "";
    /**
     * Holds every matching source URL in page order, including any past the sixth, which get no
     * button.
     */
    public ArrayList<String> linkUrls = new ArrayList<String>();
    /**
     * Written on the background thread and read in onPostExecute; it stays null when the fetch
     * fails.
     */
    Document document;
    private VideoEnabledWebView webView;
    private VideoChromeClient videoChromeClient;

    @BindView(R.id.bt1)
    Button btn1;

    @BindView(R.id.bt2)
    Button btn2;

    @BindView(R.id.bt3)
    Button btn3;

    @BindView(R.id.bt4)
    Button btn4;

    @BindView(R.id.bt5)
    Button btn5;

    @BindView(R.id.bt6)
    Button btn6;


    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Starts loading the next interstitial so that a later source switch or back press can find
     * one ready.
     */
    private void loadAdRequest() {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Loads a source into the WebView and shows a ready interstitial first. In mode "1" the
     * argument is replaced by the local source URL. The link must be at least 15 characters long,
     * or substring throws before anything loads.
     */
    void loadLink(String link) {
        if (Constants.mode.equals("1")) {
            link = Constants.LOCAL_SOURCE_URL;
        }
        // Drops the back list and the cached files of the previous source before switching.
        webView.clearHistory();
        webView.clearCache(true);
        // URL prefix that in-page navigation is restricted to
        linkHost = link.substring(0, 15);
        // This final copy lets the ad listener below load this exact URL when the ad closes.
        final String url = link;
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAdRequest();
                webView.loadUrl(url);
                super.onAdClosed();
            }
        });
        // With an ad ready, the page loads only after the user closes the ad, through onAdClosed
        // above. Otherwise the page loads now and an ad is requested for next time.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            webView.loadUrl(link);
            loadAdRequest();
        }
    }

    /**
     * bnt1 to bnt6 share this pattern. A filled slot loads through loadLink and keeps the pressed
     * view visible; an empty slot hides that view and shows a toast. Any exception, such as one
     * from a link shorter than 15 characters, is dropped without notice.
     */
    public void bnt1(View view) {
        try {
            if (!link1.isEmpty()) {
                loadLink(link1);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(LinkFrag.this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void bnt2(View view) {
        try {
            if (!link2.isEmpty()) {
                loadLink(link2);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(LinkFrag.this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void bnt3(View view) {
        try {
            if (!link3.isEmpty()) {
                loadLink(link3);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(LinkFrag.this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void bnt4(View view) {
        try {
            if (!link4.isEmpty()) {
                loadLink(link4);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(LinkFrag.this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void bnt5(View view) {
        try {
            if (!link5.isEmpty()) {
                loadLink(link5);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(LinkFrag.this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void bnt6(View view) {
        try {
            if (!link6.isEmpty()) {
                loadLink(link6);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(LinkFrag.this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Back first leaves fullscreen video, then steps back through the WebView's history. Only when
     * neither applies does it show or request an interstitial and close the activity.
     */
    @Override
    public void onBackPressed() {
        if (!this.videoChromeClient.isVideoFullscreen()) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                if (interstitial.isLoaded()) {
                    // Replaces the loadLink listener so that closing this ad does not load a
                    // source into the closing activity.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }
                    });
                    interstitial.show();
                } else {
                    loadAdRequest();
                }
                // Runs right after show() and does not wait for the ad to close.
                super.onBackPressed();
            }
        } else {
            this.videoChromeClient.onHideCustomView();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_link);
        // Binding must happen before tvName and tv1 are used below.
        ButterKnife.bind(this);
        // Adds a banner ad to the adMobView container and loads it.
        RelativeLayout container = (RelativeLayout) findViewById(R.id.adMobView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSizes.DEFAULT);
        adView.setAdUnitId(Constants.AD_BANNER_ID);
        container.addView(adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(Constants.AD_INTERSTITIAL_ID);
        Intent intent = getIntent();

        if (intent != null) {
            animeUrl = getIntent().getStringExtra(Constants.EXTRA_URL);
            animeId = intent.getStringExtra(Constants.EXTRA_ANIME_ID);
            animeTitle = intent.getStringExtra(Constants.EXTRA_TITLE);
            tvName.setText(animeTitle);
            // EXTRA_TYPE must be present, because a null type makes contains throw.
            animeType = intent.getStringExtra(Constants.EXTRA_TYPE);
            if (animeType.contains("Movie")) {
                tv1.setText("List Link");
                linkLabel = "Link";
            } else {
                tv1.setText("List Link");
                linkLabel = "Link";
            }
        }
        // The fetch starts before webView is assigned. This works because onPostExecute runs on
        // the main thread, which stays busy until onCreate returns, and by then webView is set.
        new LinkLoadTask().execute();
        // Preloads an interstitial so the first source switch can show one.
        loadAdRequest();

        this.webView = (VideoEnabledWebView) findViewById(R.id.webView);
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        // The progress callback hides the loading overlay once a page reaches 80 percent, and
        // LinkWebClient.onPageStarted shows it again for each new page.
        this.videoChromeClient = new VideoChromeClient(nonVideoLayout, videoLayout, loadingView, this.webView) {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (progress >= 80) {
                    loading.setVisibility(View.GONE);
                }
            }
        };
        // Entering fullscreen forces landscape, hides the status bar, keeps the screen on and dims
        // the system bars. Leaving fullscreen clears those flags, makes the system bars visible
        // and forces portrait.
        this.videoChromeClient.setOnToggledFullscreenListener(new VideoChromeClient.OnToggledFullscreenListener() {
            @Override
            public void onToggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    WindowManager.LayoutParams attrs = LinkFrag.this.getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    LinkFrag.this.getWindow().setAttributes(attrs);
                    // The system-UI flags need API 14, so older devices get only the window flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        LinkFrag.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                        return;
                    }
                    return;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                WindowManager.LayoutParams attrs = LinkFrag.this.getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                LinkFrag.this.getWindow().setAttributes(attrs);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    LinkFrag.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        // The chrome client handles fullscreen video and progress, while LinkWebClient decides
        // which navigations happen.
        this.webView.setWebChromeClient(this.videoChromeClient);
        this.webView.setWebViewClient(new LinkWebClient());
        // Turns on scripts, DOM storage, databases, file access and multiple windows, and keeps
        // the app cache and databases under the app's files directory.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setAppCacheEnabled(true);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setAppCachePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/cache");
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setSupportMultipleWindows(true);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.requestFocus(View.FOCUS_DOWN);
        // Takes focus on each press and release when the WebView lacks it. Returning false lets
        // the WebView still handle the touch itself.
        this.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            break;
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Shows the loading overlay as each page starts and keeps navigation inside the current
     * source's prefix.
     */
    class LinkWebClient extends WebViewClient {
        private LinkWebClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap p) {
            loading.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, p);
        }

        /**
         * Returns true in every case, so the WebView never navigates by itself: allowed URLs are
         * loaded explicitly and all others are dropped. The two site-root addresses listed are
         * refused even when they match the prefix.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only follow links on the current video host
            if (isOnLinkHost(url) && !url.equals("https://www.rapidvideo.com/") && !url.equals("https://www.rapidvideo.com")) {
                view.loadUrl(url);
            }
            return true;
        }

        private boolean isOnLinkHost(String url) {
            if (url == null || linkHost.isEmpty()) {
                return false;
            }
            if (url.startsWith(linkHost)) {
                return true;
            }
            int schemeEnd = url.indexOf("://");
            return linkHost.startsWith("//") && schemeEnd > 0 && url.startsWith(linkHost, schemeEnd + 1);
        }
    }

    /**
     * Fetches the episode page off the main thread, then fills the source slots on the main
     * thread.
     */
    class LinkLoadTask extends AsyncTask<Void, Void, Void> {
        public LinkLoadTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A failed fetch leaves document as it was (null on the first run), and
                // onPostExecute then skips parsing.
                LinkFrag.this.document = Jsoup.connect(LinkFrag.this.animeUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (LinkFrag.this.document != null) {
                // Takes the li items of the first element with class anime_muti_link. Each item's
                // player URL is in the data-video attribute of its first link.
                Elements link = LinkFrag.this.document.getElementsByClass("anime_muti_link").first().getElementsByTag("li");
                for (int i = 0; i < link.size(); i++) {
                    try {
                        String url = link.get(i).getElementsByTag("a").first().attr("data-video");
                        // Keeps only URLs that contain one of the three host substrings. An item
                        // without a link is skipped by the catch.
                        if (url.contains("vidstreaming") || url.contains("streamango") || url.contains("rapidvideo")) {
                            LinkFrag.this.linkUrls.add(url);
                        }
                    } catch (Exception e) {
                    }
                }
                // Copies the first six URLs into link1 to link6 by index. For example, with three
                // URLs, link4 to link6 stay empty and their buttons hide when pressed. Only the
                // first URL loads right away, and it loads directly rather than through loadLink,
                // so no interstitial comes before it.
                for (int j = 0; j < LinkFrag.this.linkUrls.size(); j++) {
                    if (j == 0) {
                        link1 = LinkFrag.this.linkUrls.get(0);
                        // Applies the same mode "1" replacement as loadLink, so linkHost comes
                        // from the URL that is actually loaded.
                        if (Constants.mode.equals("1")) {
                            link1 = Constants.LOCAL_SOURCE_URL;
                        }
                        linkHost = link1.substring(0, 15);
                        webView.loadUrl(link1);
                    }
                    if (j == 1) {
                        link2 = LinkFrag.this.linkUrls.get(1);
                    }
                    if (j == 2) {
                        link3 = LinkFrag.this.linkUrls.get(2);
                    }
                    if (j == 3) {
                        link4 = LinkFrag.this.linkUrls.get(3);
                    }
                    if (j == 4) {
                        link5 = LinkFrag.this.linkUrls.get(4);
                    }
                    if (j == 5) {
                        link6 = LinkFrag.this.linkUrls.get(5);
                    }
                }
            }
            // With no link to load, as when the page could not be fetched, the overlay goes and the
            // user is told.
            if (LinkFrag.this.linkUrls.isEmpty()) {
                loading.setVisibility(View.GONE);
                Toast.makeText(LinkFrag.this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            // Shows the overlay before the fetch. Either the chrome client's progress callback or
            // the empty-list branch hides it.
            loading.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
    }
}
