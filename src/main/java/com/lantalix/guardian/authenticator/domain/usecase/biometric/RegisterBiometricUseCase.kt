/*
 * Registers biometric data through the SDK service using the given FragmentActivity; the class
 * holds no state, and the outcome is reported only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse

/** 생체정보 등록 */
class RegisterBiometricUseCase() {
    operator fun invoke(
        activity: FragmentActivity,
        callback: SdkResponseCallback<AuthBiometricResponse>
    ){
            BsaSdk.getInstance().sdkService.registerBiometric(
            activity,
            callback
        )
    }
}
