/*
 * Starts StandIns before each test and resets the remote settings after it, so a change made with
 * StandIns.remote or setTree does not reach the next test. The tests cover the tab set, the two
 * menu targets, a package extra that opens a store page, and the promotion dialog. One test checks
 * that a destroyed screen never receives a promotion that arrives later.
 */
package sollerex.gogoanime.kissanime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sollerex.gogoanime.kissanime.R;
import stubs.FirebaseServer;
import stubs.StandIns;
import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    @After
    public void restore() throws Exception {
        // Runs after every test, because two of the tests change the remote tree.
        StandIns.resetRemote();
    }

    private static ShadowActivity open(Intent intent) {
        // setup takes the activity through its start-up lifecycle, so whatever runs at launch has
        // already happened when the shadow is returned.
        return shadowOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
    }

    @Test
    public void showsSearchTabAndTheMenuOpensBookmarksAndStore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity main = shadowOf(activity);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout);
        // One tab only: with ALL_TABS_FLAG at "0", the browse tabs are not shown at start.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Search", tabs.getTabAt(0).getText().toString());

        main.clickMenuItem(R.id.action_book_mark);
        assertEquals(FavoritesActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
        main.clickMenuItem(R.id.action_rate);
        // Rate opens the web store address built from this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=sollerex.gogoanime.kissanime",
                main.getNextStartedActivity().getDataString());
    }

    @Test
    public void packageExtraOpensItsStorePage() {
        ShadowActivity main = open(new Intent().putExtra("sPackage", "other.app"));
        Intent store = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market link is built from the package named in the extra, not from this app's
        // package.
        assertEquals("market://details?id=other.app", store.getDataString());
    }

    @Test
    public void aClosedMainScreenShowsNoLaterPromotion() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StandIns.idle(1000);
        MainActivity closed = controller.get();
        // The screen is set up and left to idle, then destroyed before the new promotion arrives,
        // so any listener it left behind would have to show its dialog on a dead activity.
        controller.pause().stop().destroy();

        // Starts from the default remote tree and adds a second promotion under promo, so the new
        // entry is the only change.
        JsonObject tree = JsonParser.parseString(FirebaseServer.defaultTree()).getAsJsonObject();
        JsonObject other = new JsonObject();
        other.addProperty("package", "some.game");
        other.addProperty("message", "Try this one too.");
        tree.getAsJsonObject(Constants.PROMO_NODE).add("other", other);
        StandIns.firebase.setTree(tree.toString());
        StandIns.idle(1000);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Each dialog's context wraps the activity that showed it, and none may wrap the
            // destroyed screen.
            assertNotSame(closed, ((ContextWrapper) dialog.getContext()).getBaseContext());
        }
    }

    @Test
    public void promotedAppShowsInstallDialogAndZeroShowsNone() throws Exception {
        open(new Intent());
        StandIns.idle(1000);
        // With the default remote settings, no dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Sets package under promo to some.game, so a screen opened after this shows the offer.
        StandIns.remote("promo", "package", "some.game");
        ShadowActivity main = open(new Intent());
        StandIns.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try our other app.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Install is the negative button of this dialog, not the positive one.
        Button install = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Install", install.getText().toString());
        install.performClick();
        StandIns.idle(100);
        // The market link carries the promoted package.
        assertEquals("market://details?id=some.game", main.getNextStartedActivity().getDataString());
    }
}
