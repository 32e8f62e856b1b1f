// Stand-in for the push service's settings, which are not rebuilt here.
package unnamed;

import android.content.Context;

public class PushConfig {

    public static PushConfig createDefault(Context context) {
        return new PushConfig();
    }
}
