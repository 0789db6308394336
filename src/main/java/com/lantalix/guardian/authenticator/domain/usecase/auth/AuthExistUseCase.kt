/*
 * Asks the SDK service whether an authentication exists for the given user key; the answer arrives
 * only through the callback, as invoke returns nothing.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthExistResponse

/** 인증 존재 유무 */
class AuthExistUseCase() {
    operator fun invoke(
        userKey: String,
        callback: SdkResponseCallback<AuthExistResponse>
    ) {
        BsaSdk.getInstance().sdkService.existAuth(
            userKey,
            callback
        )
    }

}
