/*
 * Reports the end of an authentication to the SDK service, passing the caller's isAuth flag
 * unchanged; the response comes back only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthCompleteResponse

/** 인증 완료 */
class AuthCompleteUseCase() {
    operator fun invoke(
        isAuth: Boolean,
        callback: SdkResponseCallback<AuthCompleteResponse>
    ) {
        BsaSdk.getInstance().sdkService.completeAuth(
            isAuth,
            callback
        )
    }

}
