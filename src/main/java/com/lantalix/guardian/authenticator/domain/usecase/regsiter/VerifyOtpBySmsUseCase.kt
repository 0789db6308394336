/*
 * Same shape as the email verification use case, but the parameters go to the SDK's SMS
 * verification call, with the result delivered through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.VerifyOtpResponse

class VerifyOtpBySmsUseCase {
    operator fun invoke(params: Map<String, Any>, callback: SdkResponseCallback<VerifyOtpResponse>) {
        BsaSdk.getInstance().sdkService.verifyOtpBySms(params, callback)
    }
}
