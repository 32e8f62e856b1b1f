package unnamed;

/**
 * One episode of a title: its label and the address of its player page.
 */
public class Episode {
    public String title;
    /**
     * Handed to the player unchanged as its EXTRA_URL.
     */
    public String url;
}
