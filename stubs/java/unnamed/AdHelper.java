// Stand-in for the ads helper, which is not rebuilt here: it keeps its unit id and loads nothing.
package unnamed;

import android.content.Context;

public class AdHelper {

    private String adUnitId;

    public AdHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
