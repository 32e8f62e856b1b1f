// Stand-in for Google's Firebase instance id, which is not rebuilt here: without Google's service
// there is no token, so c() gives null.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String c() {
        return null;
    }
}
