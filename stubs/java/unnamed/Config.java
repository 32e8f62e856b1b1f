// Stand-in for the push service's shared configuration, which is not rebuilt here.
package unnamed;

import android.content.Context;

public class Config {

    public enum Type { APP }

    private static Config instance;

    public static void init(Context context) {
        instance = new Config();
    }

    public static Config getInstance() {
        return instance;
    }

    public void setType(Type type) {
    }
}
