/*
 * Declares registering and removing a push token, handling a received push message passed as a
 * string map, and getUUID, which is shared with the auth and user interfaces.
 */
package com.evnorio.bsa.sdk.service.able;

import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.response.TokenResponse;

import java.util.Map;

public interface PushServiceable {
    void registerPushToken(String pushToken, SdkResponseCallback<TokenResponse> callback);
    void deregisterPushToken(SdkResponseCallback<TokenResponse> callback);
    void responsePushMessage(Map<String, String> params);
    String getUUID();

}
