/*
 * Asks the SDK's unRegisterDevice to unregister the device for one user key. invoke returns
 * nothing, and the response reaches the caller through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.user

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.UnRegisterDeviceResponse

class UnregisterDeviceUseCase() {
    operator fun invoke(
        userKey: String,
        callback: SdkResponseCallback<UnRegisterDeviceResponse>
    ) {
        BsaSdk.getInstance().sdkService.unRegisterDevice(
            userKey,
            callback
        )
    }
}
