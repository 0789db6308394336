/*
 * Forwards an auth cancel to the SDK service; the outcome reaches the caller only through the
 * callback, since invoke returns nothing.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthCancelResponse

/** 인증 취소 */
class AuthCancelUseCase() {
    operator fun invoke(
        callback: SdkResponseCallback<AuthCancelResponse>
    ) {
        BsaSdk.getInstance().sdkService.cancelAuth(
            callback
        )
    }
}
