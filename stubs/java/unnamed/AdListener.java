// Stand-in for the mobile ads listener, which is not rebuilt here: as no ad loads, it is never
// called.
package unnamed;

public class AdListener {

    public void onAdClosed() {
    }
}
