/*
 * Opens DetailActivity with a title's address and MovieItem, then checks the header, the
 * description, the episode grid, bookmarking, a page that cannot be fetched and the tap that opens
 * the player. The fixture starts StandIns and waits until the episode grid holds three entries, so
 * every test reads a loaded page. Each test that needs a different page builds its own activity
 * through Robolectric.
 */
package sollerex.gogoanime.kissanime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.frag.LinkFrag;
import stubs.StandIns;
import unnamed.Constants;
import unnamed.Episode;
import unnamed.MovieItem;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private DetailActivity detail;
    private GridView episodes;

    /** Opens a title's detail as the list tabs do, with its address and its item. */
    @Before
    public void openDetail() throws Exception {
        StandIns.start();
        MovieItem item = new MovieItem();
        item.id = "1";
        item.title = "Starlight Harbor";
        item.url = Constants.BASE_URL + "/category/starlight-harbor";
        item.type = "TV Series";
        // Both extras are needed: EXTRA_URL names the page to fetch, and EXTRA_ITEM is the object
        // that gets bookmarked and whose type is passed on to the player.
        Intent intent = new Intent().putExtra(Constants.EXTRA_URL, item.url).putExtra(Constants.EXTRA_ITEM, item);
        detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().visible().get();
        episodes = (GridView) detail.findViewById(R.id.lvEpisode);
        // Three is the episode count of this title's page; the tests index the grid, so they wait
        // for all three.
        StandIns.await(() -> episodes.getAdapter().getCount() == 3);
    }

    @Test
    public void showsTitleDescriptionAndEpisodesAndBookmarksOnce() throws Exception {
        // The header shows the title in capitals, while the stored bookmark below keeps the item's
        // own mixed-case title.
        assertEquals("STARLIGHT HARBOR", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        String description = ((TextView) detail.findViewById(R.id.tv2)).getText().toString();
        // Only the start and the end are checked, so the middle of the text may change without
        // breaking the test.
        assertTrue(description, description.startsWith("Genre: Action, Adventure  Plot Summary: A lighthouse keeper's"));
        assertTrue(description, description.endsWith("Status: Completed "));
        // Item 0 is EP 3, so the grid lists the newest episode first.
        assertEquals("EP 3", ((Episode) episodes.getAdapter().getItem(0)).title);

        // Two presses must still leave exactly one stored entry, so a second press neither
        // duplicates the title nor removes it.
        detail.findViewById(R.id.btnBookMark).performClick();
        StandIns.idle(100);
        detail.findViewById(R.id.btnBookMark).performClick();
        StandIns.idle(100);
        JSONArray stored = new JSONArray(new PrefStore(detail).getFavorites());
        assertEquals(1, stored.length());
        assertTrue(stored.getString(0).contains("\"title\":\"Starlight Harbor\""));
    }

    @Test
    public void aTitlePageThatCannotBeFetchedStopsTheSpinner() throws Exception {
        Intent intent = new Intent().putExtra(Constants.EXTRA_URL, Constants.BASE_URL + "/category/no-such-title")
                .putExtra(Constants.EXTRA_ITEM, new MovieItem());
        DetailActivity missing = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The spinner must reach GONE even though no content arrived.
        StandIns.await(() -> missing.findViewById(R.id.layoutProgressBar).getVisibility() == View.GONE);
    }

    @Test
    public void episodeTapOpensThePlayer() {
        // Position 0 is EP 3, so the started intent must carry that episode's address and label
        // and the item's type.
        episodes.performItemClick(null, 0, 0);
        Intent player = shadowOf(detail).getNextStartedActivity();
        // LinkFrag is started as an activity, so the intent's component names that class.
        assertEquals(LinkFrag.class.getName(), player.getComponent().getClassName());
        assertEquals(Constants.BASE_URL + "/starlight-harbor-episode-3", player.getStringExtra(Constants.EXTRA_URL));
        assertEquals("EP 3", player.getStringExtra(Constants.EXTRA_TITLE));
        assertEquals("TV Series", player.getStringExtra(Constants.EXTRA_TYPE));
    }
}
