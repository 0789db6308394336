/*
 * Runs the SDK service's hasNewBiometricEnrolled check, which needs no activity; the answer comes
 * only through the AuthBiometricResponse callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse

/** 생체 정보 변경 유무 확인 */
class HasNewBiometricEnrolledUseCase() {
    operator fun invoke(
        callback: SdkResponseCallback<AuthBiometricResponse>
    ){
        BsaSdk.getInstance().sdkService.hasNewBiometricEnrolled(
            callback
        )
    }

}
