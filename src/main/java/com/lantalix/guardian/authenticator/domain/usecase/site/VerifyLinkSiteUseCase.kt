/*
 * Sends a client key, id and password to the SDK's verifyLinkSite. The class keeps none of them,
 * since it has no fields, and the verify response arrives only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SiteLinkVerifyResponse

class VerifyLinkSiteUseCase() {
    operator fun invoke(
        clientKey: String,
        id: String,
        password: String,
        callback: SdkResponseCallback<SiteLinkVerifyResponse>
    ) {
        BsaSdk.getInstance().sdkService.verifyLinkSite(
            clientKey,
            id,
            password,
            callback
        )
    }
}
