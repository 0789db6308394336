/*
 * Asks the SDK's resultAuth for an auth outcome. invoke returns nothing, so the response comes
 * only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthResultResponse

/** 인증 결과 */
class AuthResultUseCase() {
    operator fun invoke(
        callback: SdkResponseCallback<AuthResultResponse>
    ) {
        BsaSdk.getInstance().sdkService.resultAuth(
            callback
        )
    }
}
