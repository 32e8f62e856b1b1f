package sollerex.gogoanime.kissanime;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sollerex.gogoanime.kissanime.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void mainShowsSearch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tabLayout);
        assertEquals("Search", tabs.getTabAt(0).getText().toString());
    }
}
