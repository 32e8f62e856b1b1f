// Stand-in for Google's Firebase push message, which is not rebuilt here: it carries nothing.
package com.google.firebase.messaging;

public class RemoteMessage {
}
