/*
 * Calls the SDK service's resetBiometricChange with the hosting FragmentActivity and callback;
 * invoke returns nothing, so the AuthBiometricResponse in the callback is the only way the caller
 * learns the outcome.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse

/** 생체정보 초기화 및 설정 */
class ResetAuthBiometricUseCase() {
    operator fun invoke(
        fragmentActivity: FragmentActivity,
        callback: SdkResponseCallback<AuthBiometricResponse>
    ){
        BsaSdk.getInstance().sdkService.resetBiometricChange(
            fragmentActivity,
            callback
        )
    }
}
