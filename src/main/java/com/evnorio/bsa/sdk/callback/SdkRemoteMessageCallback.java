/*
 * Callback that receives a status flag and message for a remote notification.
 */
package com.evnorio.bsa.sdk.callback;

public interface SdkRemoteMessageCallback {
    void onNotifyMessage(boolean status, String message);
}
