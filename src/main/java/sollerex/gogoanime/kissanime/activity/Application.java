/*
 * Sets up process-wide services when the app process starts: multidex support before anything else
 * loads, then the shared Config, the Firebase context, analytics and push registration in
 * onCreate.
 */
package sollerex.gogoanime.kissanime.activity;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.firebase.client.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.Config;
import android.support.multidex.MultiDex;
import unnamed.PushConfig;
import unnamed.PushManager;

public class Application extends MultiDexApplication {

    private FirebaseAnalytics analytics;

    public static final String TAG = Application.class
            .getSimpleName();

    private static Application instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Config is initialised before its instance is read on the next line, which sets the app
        // type.
        Config.init(this);
        Config.getInstance().setType(Config.Type.APP);

        Firebase.setAndroidContext(this);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        PushManager.getInstance().init(PushConfig.createDefault(this));
    }

}
