/*
 * Sets the auth type through the SDK's setAuthType with a raw Int that is not checked here, and
 * the reply comes through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.user

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SetAuthTypeResponse

class UpdateAuthTypeUseCase() {
    operator fun invoke(
        authType: Int,
        callback: SdkResponseCallback<SetAuthTypeResponse>
    ) {
        BsaSdk.getInstance().sdkService.setAuthType(
            authType,
            callback
        )
    }
}
