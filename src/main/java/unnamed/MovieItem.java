package unnamed;

import java.io.Serializable;

/**
 * One title from a list page. It travels to DetailActivity as an extra and is kept in the
 * favourites as JSON.
 */
public class MovieItem implements Serializable {
    /**
     * Plain strings only, so both the Serializable extra and the Gson JSON carry every field.
     */
    public String id;
    /** Title and url start empty, so a row missing either is still checked by the list filters. */
    public String title = "";
    public String url = "";
    /**
     * These stay null until set; Gson leaves null fields out of the stored JSON by default.
     */
    public String image;
    /** Starts empty, as LinkFrag calls contains on the type it is handed. */
    public String type = "";
    public String info;
    public String description;
    public String released;
}
