/*
 * Declares biometric and device-credential operations. Four of them take a FragmentActivity that
 * hosts the prompt, while hasNewBiometricEnrolled takes only a callback, and each one reports an
 * AuthBiometricResponse through SdkResponseCallback.
 */
package com.evnorio.bsa.sdk.service.able;

import androidx.fragment.app.FragmentActivity;

import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.response.AuthBiometricResponse;

public interface BiometricServiceable {
    void authenticate(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback);
    void authDeviceCredential(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback);
    void registerBiometric(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback);
    void resetBiometricChange(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback);
    void hasNewBiometricEnrolled(SdkResponseCallback<AuthBiometricResponse> callback);

}
