/*
 * Seeds the favourites store with two titles serialised by Gson, then opens FavoritesActivity. The
 * tests check the listing, deletion through the long-press dialog, an entry that cannot be read,
 * and the tap that opens a title. Every test starts from the fixture's two entries, because
 * openFavorites writes them before it builds the activity.
 */
package sollerex.gogoanime.kissanime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import sollerex.gogoanime.kissanime.R;
import unnamed.Constants;
import unnamed.MovieItem;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    private FavoritesActivity favorites;
    private GridView grid;

    private static MovieItem item(String title, String slug) {
        // Only title and url are filled; the url is what a tap must pass on to DetailActivity.
        MovieItem item = new MovieItem();
        item.title = title;
        item.url = Constants.BASE_URL + "/category/" + slug;
        return item;
    }

    @Before
    public void openFavorites() {
        Context context = RuntimeEnvironment.getApplication();
        // Written before the activity starts, since the grid is filled from the stored JSON when
        // the screen opens.
        new PrefStore(context).saveFavorites(new Gson().toJson(Arrays.asList(
                item("Quiet Orchard", "quiet-orchard"), item("Paper Moon Relay", "paper-moon-relay"))));
        favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().visible().get();
        grid = (GridView) favorites.findViewById(R.id.lvAllComic);
    }

    @Test
    public void listsStoredTitlesAndDeleteRemovesOnlyThatOne() throws Exception {
        assertEquals(2, grid.getAdapter().getCount());
        // Calls the long-click listener directly to open the delete confirmation for position 0,
        // Quiet Orchard.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work, so the grid and the store show the deletion before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, grid.getAdapter().getCount());
        // The row left is the second title, which shows that the tapped position chose the right
        // entry.
        assertEquals("Paper Moon Relay", ((MovieItem) grid.getAdapter().getItem(0)).title);
        JSONArray stored = new JSONArray(new PrefStore(favorites).getFavorites());
        assertEquals(1, stored.length());
    }

    @Test
    public void deleteKeepsTheOtherEntriesWhenOneCannotBeRead() throws Exception {
        // Appends a plain string that cannot be read as a title, which makes three stored entries.
        JSONArray stored = new JSONArray(new PrefStore(favorites).getFavorites()).put("not a title");
        new PrefStore(favorites).saveFavorites(stored.toString());
        // Built again so the grid is filled from the changed store.
        favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().visible().get();
        grid = (GridView) favorites.findViewById(R.id.lvAllComic);
        // Only the two readable titles appear in the grid.
        assertEquals(2, grid.getAdapter().getCount());
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, grid.getAdapter().getCount());
        JSONArray left = new JSONArray(new PrefStore(favorites).getFavorites());
        // Two of the three entries remain. Quiet Orchard is gone, and the unreadable string is
        // kept, now at index 1 behind Paper Moon Relay.
        assertEquals(2, left.length());
        assertEquals("not a title", left.getString(1));
    }

    @Test
    public void tapOpensDetailOnlineAndNothingOffline() {
        // Position 1 is Paper Moon Relay, and its stored url must reach DetailActivity as
        // EXTRA_URL.
        grid.performItemClick(null, 1, 0);
        Intent detail = shadowOf(favorites).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Constants.BASE_URL + "/category/paper-moon-relay", detail.getStringExtra(Constants.EXTRA_URL));

        ConnectivityManager cm = (ConnectivityManager) favorites.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, AppUtil.isOnline returns false, so the same tap must start
        // nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        grid.performItemClick(null, 1, 0);
        assertNull(shadowOf(favorites).getNextStartedActivity());
    }
}
