/*
 * Receives one async result: the parsed value, or an ErrorResult on failure.
 */
package com.evnorio.bsa.sdk.callback;

import com.evnorio.bsa.sdk.response.ErrorResult;

public interface SdkResponseCallback<T> {
    void onSuccess(T t);
    void onFailed(ErrorResult errorResult);
}
