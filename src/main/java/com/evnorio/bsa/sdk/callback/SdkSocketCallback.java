/*
 * Callback that receives a status flag and message for a socket result.
 */
package com.evnorio.bsa.sdk.callback;

public interface SdkSocketCallback {
    void onResult(boolean status, String message);
}
