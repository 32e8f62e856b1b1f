/*
 * Handles the Firebase instance-ID token-refresh callback by calling c on the shared
 * FirebaseInstanceId instance.
 */
package sollerex.gogoanime.kissanime.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseID extends FirebaseInstanceIdService {
@Override
public void onTokenRefresh() {
    FirebaseInstanceId.getInstance().c();
}
}
