/*
 * Robolectric tests of the search tab (pager index 0, a SearchFrag) in MainActivity. search types
 * a keyword into edtSearcha, clicks btnSearch and idles the main looper. The tests then wait with
 * StandIns.await for the results in the rvMovie grid. The tests cover blocked titles, paging when
 * the end of the list is reached, a failing later page, an empty keyword, and a keyword that adds
 * the browse tabs. titles, which reads the grid's MovieItem titles, is shared with BrowseTabsTest.
 */
package sollerex.gogoanime.kissanime.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.MainActivity;
import stubs.StandIns;
import unnamed.Constants;
import unnamed.MovieItem;
import unnamed.SectionsPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchFragTest {

    private MainActivity main;
    private GridView grid;

    @Before
    public void openMain() throws Exception {
        StandIns.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Found in the activity's view right after setup, which is the search tab's grid.
        grid = (GridView) main.findViewById(R.id.rvMovie);
    }

    @After
    public void finishFetches() throws Exception {
        StandIns.finishFetches();
    }

    private void search(String keyword) {
        ((EditText) main.findViewById(R.id.edtSearcha)).setText(keyword);
        main.findViewById(R.id.btnSearch).performClick();
        // The button's click guard lets the next click through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the titles in adapter order and package-private, so BrowseTabsTest can import it
     * statically.
     */
    static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((MovieItem) grid.getAdapter().getItem(i)).title);
        }
        return titles;
    }

    @Test
    public void keywordListsResultsWithoutBlockedTitlesAndTheEndLoadsMore() throws Exception {
        search("e");
        StandIns.await(() -> titles(grid).contains("Moonlit Relay Runners"));
        assertEquals("Clockwork Meadow", titles(grid).get(0));
        // A matching title can still be left out: this one never appears.
        assertFalse(titles(grid).contains("Sailor of the Salt Sea"));
        // This title matches too but isn't on the first page; it comes in once the end of the list
        // loads more.
        assertFalse(titles(grid).contains("Ember Knight Chronicle"));

        grid.setSelection(grid.getAdapter().getCount() - 1);
        StandIns.await(() -> titles(grid).contains("Ember Knight Chronicle"));
        assertEquals(Constants.BASE_URL + "/category/ember-knight-chronicle",
                ((MovieItem) grid.getAdapter().getItem(grid.getAdapter().getCount() - 1)).url);
    }

    @Test
    public void aPageThatFailsAfterTheFirstAddsNothing() throws Exception {
        // Index 0 of the pager adapter is the search tab, whose public page counter drives the
        // wait below.
        SearchFrag tab = (SearchFrag) ((SectionsPagerAdapter) main.viewpager.getAdapter()).getItem(0);
        // The site goes down once the first page is fetched
        ((EditText) main.findViewById(R.id.edtSearcha)).setText("lantern");
        // Clicks without idling the looper, unlike search, then sleeps so the first page is
        // fetched before the site goes down.
        main.findViewById(R.id.btnSearch).performClick();
        Thread.sleep(500);
        StandIns.siteDown();
        try {
            StandIns.await(() -> {
                grid.setSelection(grid.getAdapter().getCount() - 1);
                // Waits until load-more has asked for pages past 5, all of them while the site is
                // down.
                return tab.page > 5;
            });
            StandIns.idle(300);
            // Only the two titles of the first page remain: a page that failed added nothing.
            assertEquals(Arrays.asList("Crimson Lantern Club", "Lantern Street Bakery"), titles(grid));
        } finally {
            StandIns.siteBack();
        }
    }

    @Test
    public void animeAddsTheBrowseTabsAndShowsTheFirst() {
        search("some anime");
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        // Searching "some anime" leads to seven tabs, with the pager moved to index 1, Genres.
        assertEquals(7, tabs.getTabCount());
        assertEquals(1, main.viewpager.getCurrentItem());
        assertEquals("Genres", tabs.getTabAt(1).getText().toString());
        assertEquals("Recent", tabs.getTabAt(6).getText().toString());
    }

    @Test
    public void emptyFieldFetchesNothing() throws Exception {
        search("");
        // An empty keyword never shows the progress overlay.
        assertEquals(View.GONE, main.findViewById(R.id.layoutProgressBar).getVisibility());
        StandIns.idle(500);
        // Even after waiting, the grid stays empty.
        assertTrue(titles(grid).isEmpty());
    }
}
