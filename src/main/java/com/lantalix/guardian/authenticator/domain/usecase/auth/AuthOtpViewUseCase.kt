/*
 * Runs the SDK's OTP-view authenticator for a user key, passing the isAuth flag, hosting activity
 * and AuthResultResponse callback through untouched; the class holds no fields and invoke returns
 * nothing.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthResultResponse

/** OTP 인증-조회 */
class AuthOtpViewUseCase() {
    operator fun invoke(
        userKey: String,
        isAuth: Boolean,
        fragmentActivity: FragmentActivity,
        callback: SdkAuthResponseCallback<AuthResultResponse>
    ) {
        BsaSdk.getInstance().sdkService.otpViewAuthenticator(
            userKey,
            isAuth,
            fragmentActivity,
            callback
        )
    }

}
