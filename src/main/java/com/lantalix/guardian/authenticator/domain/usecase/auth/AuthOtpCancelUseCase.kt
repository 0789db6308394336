/*
 * Cancels an OTP request by passing the given OTP code to the SDK service; the result is delivered
 * only to the callback, never returned.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.OtpCancelResponse

/** OTP 요청 취소 */
class AuthOtpCancelUseCase() {
    operator fun invoke(
        otpCode: String,
        callback: SdkResponseCallback<OtpCancelResponse>
    ) {
        BsaSdk.getInstance().sdkService.cancelOtp(
            otpCode,
            callback
        )
    }
}
