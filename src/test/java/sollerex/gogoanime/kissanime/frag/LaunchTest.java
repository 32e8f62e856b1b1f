package sollerex.gogoanime.kissanime.frag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sollerex.gogoanime.kissanime.activity.MainActivity;
import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void matchingSettingsOpenMain() throws Exception {
        Launch launch = Robolectric.buildActivity(Launch.class, new Intent().putExtra("package", "some.app")).setup().get();
        ShadowActivity shadow = shadowOf(launch);
        StandIns.await(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("some.app", next.getStringExtra("sPackage"));
    }

    @Test
    public void matchingSettingsOpenMainAgain() throws Exception {
        Launch launch = Robolectric.buildActivity(Launch.class).setup().get();
        ShadowActivity shadow = shadowOf(launch);
        StandIns.await(() -> shadow.peekNextStartedActivity() != null);
    }
}
