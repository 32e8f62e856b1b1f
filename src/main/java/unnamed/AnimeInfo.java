package unnamed;

/**
 * The header of a title's page: its name, cover and the paragraphs shown as its description.
 */
public class AnimeInfo {
    /**
     * Unlike the paragraphs, these have no default and stay null until set.
     */
    public String title;
    public String imageUrl;
    /** The paragraphs start empty, so a missing one adds nothing to the description. */
    public String paragraph1 = "";
    public String paragraph2 = "";
    public String paragraph3 = "";
    public String paragraph4 = "";
}
