/*
 * Sends a QR authentication result to the SDK service. Like the QR state check, it takes a qrId,
 * but it also needs isAuth and a FragmentActivity, and it hands all of them, in this order, to
 * qrAuthenticator without change.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthCompleteResponse

/** QR 인증 결과 전송 */
class AuthQrUseCase() {
    operator fun invoke(
        userKey: String,
        qrId: String,
        isAuth: Boolean,
        fragmentActivity: FragmentActivity,
        callback: SdkAuthResponseCallback<AuthCompleteResponse>
    ) {
        BsaSdk.getInstance().sdkService.qrAuthenticator(
            userKey,
            qrId,
            isAuth,
            fragmentActivity,
            callback
        )
    }
}
