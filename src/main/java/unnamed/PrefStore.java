package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the favourites on the phone, as one JSON array string in the shared preferences.
 */
public class PrefStore {

    private static final String PREFS = "favorites";
    private static final String KEY_FAVORITES = "favorites";

    private final SharedPreferences prefs;

    public PrefStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Starts the store with an empty list on the first run; a stored list is left as it is.
     */
    public void init(Context context) {
        if (!prefs.contains(KEY_FAVORITES)) {
            saveFavorites("[]");
        }
    }

    public String getFavorites() {
        // Before init has run, this is the empty default rather than a JSON array.
        return prefs.getString(KEY_FAVORITES, "");
    }

    public void saveFavorites(String json) {
        // apply writes to disk in the background, but a read through the same preferences sees the
        // new value at once.
        prefs.edit().putString(KEY_FAVORITES, json).apply();
    }
}
