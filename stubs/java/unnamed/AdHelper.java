// Stand-in for the ads helper, which is not rebuilt here: it loads nothing.
package unnamed;

import android.content.Context;

public class AdHelper {

    public AdHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
