/*
 * Runs the SDK's app-authenticator flow as a callable object with no fields: userKey, isAuth, the
 * FragmentActivity and the typed result callback go straight to the SDK service, and nothing is
 * returned.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthResultResponse

class AuthAppUseCase() {
    operator fun invoke(
        userKey: String,
        isAuth: Boolean,
        fragmentActivity: FragmentActivity,
        callback: SdkAuthResponseCallback<AuthResultResponse>
    ) {
        BsaSdk.getInstance().sdkService.appAuthenticator(
            userKey,
            isAuth,
            fragmentActivity,
            callback
        )
    }
}
