// Stand-in for Google's Firebase analytics, which is not rebuilt here: it records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // A new object for each call, unlike Firebase, whose getInstance gives one shared
        // instance.
        return new FirebaseAnalytics();
    }
}
