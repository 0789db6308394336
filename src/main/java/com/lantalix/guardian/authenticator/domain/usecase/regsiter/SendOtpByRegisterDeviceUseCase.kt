/*
 * Hands the caller's parameter map to the SDK service to send a one-time password by device
 * registration; unlike the notification use case, it adds no client key.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SendOtpResponse

class SendOtpByRegisterDeviceUseCase {
    operator fun invoke(params: HashMap<String, Any>, callback: SdkResponseCallback<SendOtpResponse>) {
        BsaSdk.getInstance().sdkService.sendOtpByRegisterDevice(params, callback)
    }
}
