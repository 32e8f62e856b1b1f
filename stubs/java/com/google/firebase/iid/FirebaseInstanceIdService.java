// Stand-in for Google's Firebase instance id service, which is not rebuilt here: a bound client
// gets nothing, and onTokenRefresh is the app's to override.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
