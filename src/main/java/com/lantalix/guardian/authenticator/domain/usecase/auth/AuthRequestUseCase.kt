/*
 * Passes a user key to the SDK's requestAuth. invoke returns nothing, so the outcome reaches the
 * caller only through the callback, whose response may be null.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthRequestResponse

/** 인증 요청 */
class AuthRequestUseCase() {
    operator fun invoke(
        userKey: String,
        callback: SdkResponseCallback<AuthRequestResponse?>
    ) {
        BsaSdk.getInstance().sdkService.requestAuth(
            userKey,
            callback
        )
    }
}
