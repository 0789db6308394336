/*
 * Callback that receives device information as a string-keyed map of values.
 */
package com.evnorio.bsa.sdk.callback;

import java.util.Map;

public interface SdkDeviceInfoCallback {
    void onSuccess(Map<String, Object> result);
}
