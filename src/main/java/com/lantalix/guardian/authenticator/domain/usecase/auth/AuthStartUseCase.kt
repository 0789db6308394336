/*
 * Starts an authentication through the SDK service; the AuthStartResponse reaches the caller only
 * through the callback, since invoke returns nothing.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthStartResponse

/** 인증 시작 */
class AuthStartUseCase() {
    operator fun invoke(
        callback: SdkAuthResponseCallback<AuthStartResponse>
    ) {
        BsaSdk.getInstance().sdkService.startAuth(
            callback
        )
    }
}
