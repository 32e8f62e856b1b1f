// Stand-in for the push service, which is not rebuilt here: init registers nothing and no push
// ever arrives.
package unnamed;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(PushConfig config) {
    }
}
