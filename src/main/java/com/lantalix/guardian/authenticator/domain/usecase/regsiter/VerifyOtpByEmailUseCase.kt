/*
 * Verifies an emailed one-time password by passing the parameter map unchanged to the SDK service;
 * the VerifyOtpResponse is delivered through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.VerifyOtpResponse

class VerifyOtpByEmailUseCase {
    operator fun invoke(params: Map<String, Any>, callback: SdkResponseCallback<VerifyOtpResponse>) {
        BsaSdk.getInstance().sdkService.verifyOtpByEmail(params, callback)
    }
}
