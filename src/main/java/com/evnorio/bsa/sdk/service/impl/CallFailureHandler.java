/*
 * Reports a failed Retrofit call to the SDK callback as a network error, then cancels that call.
 */
package com.evnorio.bsa.sdk.service.impl;

import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.common.SdkUtil;

import retrofit2.Call;

public final class CallFailureHandler {

    public static void handleFailure(Throwable t, SdkResponseCallback<?> callback, Call<?> call) {
        callback.onFailed(SdkUtil.getNetworkError(t));
        call.cancel();
    }
}
