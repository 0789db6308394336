/*
 * Passes the given parameter map unchanged to the SDK service to send a one-time password by
 * email, and reports the outcome through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SendOtpResponse

class SendOtpByEmailUseCase {
    operator fun invoke(param: Map<String, Any>, callback: SdkResponseCallback<SendOtpResponse>) {
        BsaSdk.getInstance().sdkService.sendOtpByEmail(param, callback)
    }
}
