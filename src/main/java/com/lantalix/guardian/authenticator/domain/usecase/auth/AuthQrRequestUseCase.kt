/*
 * Checks a QR authentication's state by sending the user key and QR id to the SDK service; no
 * activity is needed, and the AuthRequestResponse arrives only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthRequestResponse

/** QR 인증상태 확인-요청 */
class AuthQrRequestUseCase() {
    operator fun invoke(
        userKey: String,
        qrId: String,
        callback: SdkResponseCallback<AuthRequestResponse>
    ) {
        BsaSdk.getInstance().sdkService.requestQrAuth(
            userKey,
            qrId,
            callback
        )
    }
}
