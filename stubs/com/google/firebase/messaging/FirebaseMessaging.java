// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging), which no registry
// here serves: hands out this install's push token through a play-services Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    // One token per install (here: per process), created on first request.
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = "fcm-" + UUID.randomUUID();
        }
        // Already complete, unlike the real getToken, whose Task finishes later.
        return Tasks.forResult(token);
    }
}
