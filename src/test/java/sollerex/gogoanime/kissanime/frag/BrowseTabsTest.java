/*
 * Robolectric tests of the browse tabs of MainActivity. Before each test the activity is built and
 * its browse tabs are added, and after each test StandIns.finishFetches runs. Each test brings up
 * a tab with show, which returns the fragment at that index of the pager adapter. It then waits
 * with StandIns.await until the expected titles appear in the tab's rvMovie grid, and compares
 * them by way of SearchFragTest.titles. From the casts and the test names, the indexes are 1
 * Genres (CateFrag), 2 Ranking, 3 Newest, 4 Completed, 5 Ongoing (OngoingFrag) and 6 Recent
 * (RecenFrag). Every test that changes Constants or calls StandIns.siteDown undoes it in a finally
 * block, because those static settings carry over to later tests.
 */
package sollerex.gogoanime.kissanime.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sollerex.gogoanime.kissanime.frag.SearchFragTest.titles;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.function.IntSupplier;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.DetailActivity;
import sollerex.gogoanime.kissanime.activity.MainActivity;
import stubs.StandIns;
import unnamed.Constants;
import unnamed.MovieItem;
import unnamed.SectionsPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class BrowseTabsTest {

    /**
     * A new activity is built for each test, and every helper reaches the tabs through its
     * viewpager.
     */
    private MainActivity main;

    @Before
    public void openAllTabs() throws Exception {
        StandIns.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Adds the browse tabs directly, so the tests can reach indexes 1 to 6 without first going
        // through a search as SearchFragTest does.
        main.addFragmentsOnce();
    }

    @After
    public void finishFetches() throws Exception {
        // Runs after every test, including failed ones.
        StandIns.finishFetches();
    }

    /**
     * Returns the adapter's fragment for the same index it selected, which is why callers can cast
     * the result to the tab's own class and read its fields.
     */
    private Fragment show(int tab) throws Exception {
        main.viewpager.setCurrentItem(tab);
        StandIns.idle(100);
        return ((SectionsPagerAdapter) main.viewpager.getAdapter()).getItem(tab);
    }

    /**
     * Works only once the tab's view exists, which is why callers pass the result of show rather
     * than a fragment they built themselves.
     */
    private static GridView grid(Fragment tab) {
        return (GridView) tab.getView().findViewById(R.id.rvMovie);
    }

    /** The genre labels of the genre tab, in the order of the genres. */
    private static ViewGroup genreRow(Fragment tab) {
        // Callers pick genres by child index: index 6 is the label "Slice of Life" (checked in the
        // first genre test), and index 0 is the genre whose list the tab shows first.
        return (ViewGroup) ((ViewGroup) tab.getView().findViewById(R.id.lvCategory)).getChildAt(0);
    }

    /** A tap on the first title opens its detail page with its address. */
    private void assertTapOpensDetail(GridView grid, String slug) {
        // Clicks position 0 with a null view and id 0, so the started activity must come from the
        // adapter's first item; the caller passes the slug it expects for that item.
        grid.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Constants.BASE_URL + "/category/" + slug, detail.getStringExtra(Constants.EXTRA_URL));
        // The URL extra and the url of the serialized MovieItem extra must match, so both extras
        // describe the same title.
        assertEquals(detail.getStringExtra(Constants.EXTRA_URL), ((MovieItem) detail.getSerializableExtra(Constants.EXTRA_ITEM)).url);
    }

    /** Scrolled to its end until load-more has asked for its last page, the list shows each title once. */
    private static void assertFurtherPagesListEachTitleOnce(GridView grid, IntSupplier page) throws Exception {
        // Each time the condition is checked it selects the last item again, which keeps load-more
        // asking for pages as the list grows; it becomes true once the page counter passes 7.
        StandIns.await(() -> {
            grid.setSelection(grid.getAdapter().getCount() - 1);
            return page.getAsInt() > 7;
        });
        // Gives results that arrive late a chance to land before the count, so a title added twice
        // after the wait still fails the test.
        StandIns.idle(300);
        // Compares the number of distinct titles with the number listed: for example [A, B, A]
        // gives 2 against 3 and fails.
        assertEquals(new HashSet<>(titles(grid)).size(), titles(grid).size());
    }

    @Test
    public void genresListActionAndAPickedGenreReloadsTheGrid() throws Exception {
        Fragment tab = show(1);
        GridView grid = grid(tab);
        // Waits for the last of the four titles before comparing the whole list, since the titles
        // arrive asynchronously.
        StandIns.await(() -> titles(grid).contains("Ember Knight Chronicle"));
        assertEquals(Arrays.asList("Starlight Harbor", "Tidal Sword School", "Iron Kite Brigade", "Ember Knight Chronicle"), titles(grid));

        ViewGroup row = genreRow(tab);
        TextView sliceOfLife = (TextView) row.getChildAt(6);
        sliceOfLife.performClick();
        // Checked straight after the click without waiting, so the URL must change before any
        // fetch completes.
        assertEquals(Constants.BASE_URL + "/genre/Slice-of-Life", ((CateFrag) tab).currentUrl);
        StandIns.await(() -> titles(grid).contains("Lantern Street Bakery"));
        // None of the first four titles remain, so a picked genre replaces the grid's list rather
        // than adding to it.
        assertEquals(Arrays.asList("Clockwork Meadow", "Crimson Lantern Club", "Lantern Street Bakery"), titles(grid));
        TextView picked = (TextView) row.getChildAt(6);
        assertEquals("Slice of Life", picked.getText().toString());
        // The selection moves to the picked label and away from child 0.
        assertTrue(picked.isSelected());
        assertFalse(((TextView) row.getChildAt(0)).isSelected());
        assertTapOpensDetail(grid, "clockwork-meadow");
    }

    @Test
    public void pickingAnotherGenreWhileOneLoadsListsOnlyTheLast() throws Exception {
        Fragment tab = show(1);
        GridView grid = grid(tab);
        StandIns.await(() -> titles(grid).contains("Ember Knight Chronicle"));
        ViewGroup row = genreRow(tab);
        row.getChildAt(6).performClick();
        // Child 0 is picked before Slice of Life has had time to load, so two fetches overlap.
        row.getChildAt(0).performClick();
        StandIns.await(() -> titles(grid).contains("Ember Knight Chronicle"));
        // Leaves time for a late Slice of Life answer; the list must still be child 0's four
        // titles, so an older pick's result neither replaces nor extends it.
        StandIns.idle(500);
        assertEquals(Arrays.asList("Starlight Harbor", "Tidal Sword School", "Iron Kite Brigade", "Ember Knight Chronicle"), titles(grid));
    }

    /** In mode "1" every list shows the one fallback page, and the end of the list adds it no more. */
    @Test
    public void inModeOneTheFallbackPageIsListedOnce() throws Exception {
        // Saves the static settings so the finally block can restore them for the tests that run
        // later.
        String mode = Constants.mode;
        String recentPath = Constants.recentPath;
        // Uses the same mode and fallback path that LaunchTest expects Launch to set when the
        // remote mode differs.
        Constants.mode = "1";
        Constants.recentPath = "/popular.html";
        try {
            for (int tab : new int[] {1, 4}) {
                GridView grid = grid(show(tab));
                StandIns.await(() -> titles(grid).contains("Tidal Sword School"));
                // For one second the grid is kept scrolled to its end, because the condition turns
                // true only when the time runs out. A fallback page that load-more adds again
                // would then show as extra titles in the comparison below.
                long end = System.currentTimeMillis() + 1000;
                StandIns.await(() -> {
                    grid.setSelection(grid.getAdapter().getCount() - 1);
                    return System.currentTimeMillis() > end;
                });
                assertEquals(Arrays.asList("Clockwork Meadow", "Crimson Lantern Club", "Starlight Harbor", "Tidal Sword School"), titles(grid));
            }
        } finally {
            Constants.mode = mode;
            Constants.recentPath = recentPath;
        }
    }

    private static void pullToRefresh(Fragment tab) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener.
        // setRefreshing(true) doesn't call that listener, so onRefresh is called directly after it
        // to act like a pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) tab.getView().findViewById(R.id.swiperefresh);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static int page(Fragment tab) {
        try {
            // getField finds only public fields, so every tab passed here must declare a public
            // int page; a tab without one fails the test with an AssertionError.
            return tab.getClass().getField("page").getInt(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * On Genres, Newest, Completed and Recent, a page that fails after one came in adds nothing to
     * the list; on the last three a refresh that fails stops its spinner.
     */
    @Test
    public void aFailedFetchAddsNothingAndStopsTheSpinner() throws Exception {
        CateFrag genres = (CateFrag) show(1);
        GridView genreGrid = grid(genres);
        StandIns.await(() -> titles(genreGrid).contains("Ember Knight Chronicle"));
        ViewGroup row = genreRow(genres);
        row.getChildAt(6).performClick();
        // Lets the first Slice of Life page be fetched before the site goes down, so only later
        // pages fail.
        Thread.sleep(500);
        StandIns.siteDown();
        try {
            StandIns.await(() -> titles(genreGrid).contains("Lantern Street Bakery"));
            assertFurtherPagesListEachTitleOnce(genreGrid, () -> genres.page);
        } finally {
            StandIns.siteBack();
        }

        // Tabs 3, 4 and 6 (Newest, Completed and Recent) are the three that the doc comment says
        // stop their spinner.
        for (int tab : new int[] {3, 4, 6}) {
            StandIns.siteDown();
            Fragment shown;
            try {
                shown = show(tab);
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) shown.getView().findViewById(R.id.swiperefresh);
                pullToRefresh(shown);
                // With the site down from the start, the refresh must end with the spinner off.
                StandIns.await(() -> !refresh.isRefreshing());
            } finally {
                StandIns.siteBack();
            }

            // The site is back, so this refresh can bring in a first page.
            pullToRefresh(shown);
            // The first page is fetched before the site goes down, and shown after.
            Thread.sleep(500);
            StandIns.siteDown();
            try {
                GridView grid = grid(shown);
                StandIns.await(() -> !titles(grid).isEmpty());
                assertFurtherPagesListEachTitleOnce(grid, () -> page(shown));
            } finally {
                StandIns.siteBack();
            }
        }
    }

    /**
     * On each tab that pulls to refresh, a refresh while the end of the list waits for more lists
     * each title once.
     */
    @Test
    public void aRefreshWhileMoreLoadsListsEachTitleOnce() throws Exception {
        // Covers tabs 2 through 6, which the doc comment names as the tabs that pull to refresh.
        for (int tab = 2; tab <= 6; tab++) {
            Fragment shown = show(tab);
            GridView grid = grid(shown);
            StandIns.await(() -> !titles(grid).isEmpty());
            CountDownLatch held = StandIns.holdFetches();
            // The counter is read before scrolling, so the loop below ends only once load-more has
            // asked for a further page.
            int before = page(shown);
            StandIns.await(() -> {
                grid.setSelection(grid.getAdapter().getCount() - 1);
                return page(shown) > before;
            });
            pullToRefresh(shown);
            // The held fetches are released only after the refresh has started, so the refresh and
            // the pending load-more have both begun by then.
            held.countDown();
            assertFurtherPagesListEachTitleOnce(grid, () -> page(shown));
        }
    }

    @Test
    public void rankingListsTitlesByRank() throws Exception {
        GridView grid = grid(show(2));
        // Waits for at least three titles and then compares only the first three, because the grid
        // may hold more.
        StandIns.await(() -> titles(grid).size() >= 3);
        assertEquals(Arrays.asList("Clockwork Meadow", "Crimson Lantern Club", "Starlight Harbor"), titles(grid).subList(0, 3));
        assertTapOpensDetail(grid, "clockwork-meadow");
    }

    @Test
    public void newestListsTheNewSeasonPageByPage() throws Exception {
        GridView grid = grid(show(3));
        StandIns.await(() -> titles(grid).contains("Ember Knight Chronicle"));
        assertEquals(Arrays.asList("Clockwork Meadow", "Crimson Lantern Club", "Tidal Sword School", "Iron Kite Brigade",
                "Ember Knight Chronicle"), titles(grid));
        assertTapOpensDetail(grid, "clockwork-meadow");
    }

    @Test
    public void completedListsCompletedTitles() throws Exception {
        GridView grid = grid(show(4));
        StandIns.await(() -> titles(grid).contains("Quiet Orchard"));
        assertEquals(Arrays.asList("Starlight Harbor", "Paper Moon Relay", "Quiet Orchard"), titles(grid).subList(0, 3));
        assertTapOpensDetail(grid, "starlight-harbor");
    }

    @Test
    public void ongoingListsWhenShown() throws Exception {
        OngoingFrag tab = (OngoingFrag) show(5);
        GridView grid = grid(tab);
        StandIns.await(() -> titles(grid).contains("Tidal Sword School"));
        assertEquals(Arrays.asList("Clockwork Meadow", "Crimson Lantern Club", "Tidal Sword School"), titles(grid).subList(0, 3));
        // Each item also carries its type, here the first one's "TV Series".
        assertEquals("TV Series", ((MovieItem) grid.getAdapter().getItem(0)).type);
        assertTapOpensDetail(grid, "clockwork-meadow");
        assertFurtherPagesListEachTitleOnce(grid, () -> tab.page);
    }

    @Test
    public void recentListsWhenShown() throws Exception {
        RecenFrag tab = (RecenFrag) show(6);
        GridView grid = grid(tab);
        StandIns.await(() -> titles(grid).contains("Moonlit Relay Runners"));
        assertEquals(Arrays.asList("Ember Knight Chronicle", "Moonlit Relay Runners"), titles(grid).subList(0, 2));
        assertTapOpensDetail(grid, "ember-knight-chronicle");
        assertFurtherPagesListEachTitleOnce(grid, () -> tab.page);
    }
}
