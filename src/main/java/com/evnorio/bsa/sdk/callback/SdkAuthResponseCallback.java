/*
 * Generic listener that receives progress flags, a typed success result, or an ErrorResult
 * failure.
 */
package com.evnorio.bsa.sdk.callback;

import com.evnorio.bsa.sdk.response.ErrorResult;

public interface SdkAuthResponseCallback<T> {
    void onProcess(boolean state, String message);
    void onSuccess(T t);
    void onFailed(ErrorResult errorResult);
}
