// Stand-in for the push sender's delivery leg (Firebase Cloud Messaging's servers and the device's
// push system). The host installs a sink; the stand-in server hands it every data message it sends.
package standin.server;

import java.util.Map;

public interface PushSink {
    /** Delivers one data message to the device that registered {@code fcmToken}. */
    void push(String fcmToken, Map<String, String> data);
}
