// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging), which no
// registry here serves: a plain Android service whose two callbacks the push host calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called by the push host for every data message sent to this device's token. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called by the push host when this device's token changes. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
