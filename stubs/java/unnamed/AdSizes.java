// Stand-in for the mobile ads banner sizes, which are not rebuilt here.
package unnamed;

public class AdSizes {

    public static final AdSizes BANNER = new AdSizes(320, 50);
    public static final AdSizes DEFAULT = BANNER;

    public final int width;
    public final int height;

    private AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
