// Stand-in for the mobile ads banner sizes, which are not rebuilt here.
package unnamed;

public class AdSizes {

    public static final AdSizes BANNER = new AdSizes();
    public static final AdSizes DEFAULT = BANNER;

    private AdSizes() {
    }
}
