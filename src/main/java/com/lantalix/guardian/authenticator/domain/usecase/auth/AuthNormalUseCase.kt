/*
 * Sends a normal authentication through the SDK service. Unlike the cancel and complete calls, it
 * needs a FragmentActivity and an SdkAuthResponseCallback, and it passes the user key and the
 * isAuth flag along unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthCompleteResponse

/** 일반 인증 전송 */
class AuthNormalUseCase() {
    operator fun invoke(
        userKey: String,
        isAuth: Boolean,
        fragmentActivity: FragmentActivity,
        callback: SdkAuthResponseCallback<AuthCompleteResponse>
    ) {
        BsaSdk.getInstance().sdkService.normalAuthenticator(
            userKey,
            isAuth,
            fragmentActivity,
            callback
        )
    }

}
