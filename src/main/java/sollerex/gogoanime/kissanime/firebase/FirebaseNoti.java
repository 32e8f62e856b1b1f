/*
 * Firebase messaging service whose onMessageReceived body is empty, so every received message is
 * dropped.
 */
package sollerex.gogoanime.kissanime.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseNoti extends FirebaseMessagingService {
@Override
public void onMessageReceived(RemoteMessage remoteMessage) {
}
}
