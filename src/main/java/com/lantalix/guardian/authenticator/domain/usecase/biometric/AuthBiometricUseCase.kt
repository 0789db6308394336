/*
 * Runs a biometric authentication through the SDK service, which needs the hosting
 * FragmentActivity; unlike the auth-flow calls, the result is an AuthBiometricResponse on a plain
 * SdkResponseCallback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse

/** 생체인증 검증 */
class AuthBiometricUseCase() {
    operator fun invoke(
        fragmentActivity: FragmentActivity,
        callback: SdkResponseCallback<AuthBiometricResponse>
    ){
         BsaSdk.getInstance().sdkService.authenticate(
            fragmentActivity,
            callback
        )
    }
}
