/*
 * Asks the SDK service to generate an OTP code; the code is not returned but handed to the
 * callback as an OtpGenerateResponse.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.OtpGenerateResponse

/** OTP 코드 생성 */
class GetAuthOtpCodeUseCase() {
    operator fun invoke(
        callback: SdkResponseCallback<OtpGenerateResponse>
    ) {
        BsaSdk.getInstance().sdkService.getAuthOtpCode(
            callback
        )
    }
}
