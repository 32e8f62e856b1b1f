package unnamed;

/**
 * Addresses, paths, keys and switches that the screens share. Launch overwrites the site address,
 * the list paths and the mode from the remote settings before MainActivity opens.
 */
public class Constants {

    /** The video site; the stand-in site listens here on this machine. */
    public static String BASE_URL = "http://localhost:8181";
    /** The realtime database; the stand-in database listens here on this machine. */
    public static String firebaseUrl = "http://localhost:8182";
    public static final String firebaseNode = "settings";
    public static final String PROMO_NODE = "promo";

    public static final String APP_PACKAGE = "sollerex.gogoanime.kissanime";
    public static final String appVersion = "7";
    /** "1" shows every browse tab at start; otherwise they come with a search for "anime". */
    public static final String ALL_TABS_FLAG = "0";
    /** In mode "1" every list fetches the fixed recentPath page and the player the local source. */
    public static String mode = "0";

    /**
     * Not final, because the remote settings replace them at launch.
     */
    public static String genrePath = "/genre/";
    public static String popularPath = "/popular.html";
    public static String newSeasonPath = "/new-season.html";
    public static String completedPath = "/completed-anime.html";
    public static String recentPath = "/recent.html";
    public static String moviePath = "/anime-movies.html";
    public static String homePath = "/";
    public static String fallbackPath = "";
    public static final String SEARCH_PATH = "/search.html?keyword=";
    /**
     * Final fields built from BASE_URL when the class loads. A later change of BASE_URL does not
     * reach them.
     */
    public static final String SEARCH_URL = BASE_URL + SEARCH_PATH;
    public static final String ONGOING_URL = BASE_URL + "/ongoing-anime.html?page=";
    public static final String RECENT_URL = BASE_URL + "/recently-added.html?page=";
    public static final String LOCAL_SOURCE_URL = BASE_URL + "/vidstreaming/local";

    /** Remote settings that Launch reads, and the keys of their children. */
    public static String remoteValue = "";
    public static String remoteExtra = "";
    public static String remoteOption = "";
    public static String remoteSetting = "";
    public static final String remoteValueKey = "value";
    public static final String remoteExtraKey = "extra";
    public static final String fallbackPathKey = "fallback";
    public static final String remoteOptionKey = "option";
    public static final String remoteSettingKey = "setting";
    public static final String baseUrlKey = "base_url";
    public static final String versionKey = "version";
    public static final String modeKey = "mode";

    /**
     * Intent extra names. The sender and the receiving screen must use the same constant.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ITEM = "item";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ANIME_ID = "anime_id";

    public static final String AD_BANNER_ID = "banner";
    public static final String AD_INTERSTITIAL_ID = "interstitial";
}
