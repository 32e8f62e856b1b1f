/*
 * Robolectric tests of Launch, the splash activity, with remote settings supplied through
 * StandIns.remote under "settings". Depending on those settings and the network, Launch is
 * expected to start MainActivity and pass on the package extra, to show a version message and
 * start nothing, to switch every list path to the fallback, or to stay put while offline. Launch
 * writes to static fields of Constants, so they are saved when each test instance is created and
 * written back after each test.
 */
package sollerex.gogoanime.kissanime.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import sollerex.gogoanime.kissanime.activity.MainActivity;
import stubs.StandIns;
import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final String[] paths = {Constants.genrePath, Constants.completedPath, Constants.newSeasonPath,
            Constants.popularPath, Constants.moviePath, Constants.recentPath, Constants.homePath, Constants.mode};

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    @After
    public void restore() throws Exception {
        // The remote settings are reset together with the statics, so a value set by one test
        // doesn't reach the next.
        StandIns.resetRemote();
        Constants.genrePath = paths[0];
        Constants.completedPath = paths[1];
        Constants.newSeasonPath = paths[2];
        Constants.popularPath = paths[3];
        Constants.moviePath = paths[4];
        Constants.recentPath = paths[5];
        Constants.homePath = paths[6];
        Constants.mode = paths[7];
    }

    private static ShadowActivity launch(Intent intent) {
        // The shadow is returned because the tests only read the activities that Launch started.
        return shadowOf(Robolectric.buildActivity(Launch.class, intent).setup().get());
    }

    @Test
    public void matchingSettingsOpenMainWithThePackage() throws Exception {
        ShadowActivity launch = launch(new Intent().putExtra("package", "some.app"));
        StandIns.await(() -> launch.peekNextStartedActivity() != null);
        Intent next = launch.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The "package" extra that Launch receives is passed to MainActivity as "sPackage".
        assertEquals("some.app", next.getStringExtra("sPackage"));
        // With the default remote settings, the paths and the mode keep their values.
        assertEquals("/genre/", Constants.genrePath);
        assertEquals("0", Constants.mode);
    }

    @Test
    public void anotherVersionShowsTheRemoteMessage() throws Exception {
        // A remote version of "6" is taken as different from the app's, so Launch stops at the
        // dialog.
        StandIns.remote("settings", "version", "6");
        ShadowActivity launch = launch(new Intent());
        StandIns.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new version of the app is out: please update it.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing is started while the message is shown.
        assertNull(launch.getNextStartedActivity());
    }

    @Test
    public void differingModeSwitchesEveryListToTheFallback() throws Exception {
        StandIns.remote("settings", "mode", "1");
        ShadowActivity launch = launch(new Intent());
        StandIns.await(() -> launch.peekNextStartedActivity() != null);
        for (String path : new String[] {Constants.genrePath, Constants.completedPath, Constants.newSeasonPath,
                Constants.popularPath, Constants.moviePath, Constants.recentPath, Constants.homePath}) {
            // Every one of the seven list paths, including the home path, becomes "/popular.html".
            assertEquals("/popular.html", path);
        }
        assertEquals("1", Constants.mode);
    }

    @Test
    public void offlineStaysOnTheSplash() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device appears to be offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Launch launch = Robolectric.buildActivity(Launch.class).setup().get();
        StandIns.idle(1000);
        assertNull(shadowOf(launch).getNextStartedActivity());
        // After idling, Launch has neither moved on nor finished.
        assertFalse(launch.isFinishing());
    }
}
