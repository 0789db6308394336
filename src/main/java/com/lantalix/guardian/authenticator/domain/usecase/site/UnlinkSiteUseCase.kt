/*
 * Unlinks the site with the given client key via the SDK's unlinkSite, which shares
 * SiteLinkResponse with LinkSiteUseCase, and the answer comes through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SiteLinkResponse

class UnlinkSiteUseCase() {
    operator fun invoke(
        clientKey: String,
        callback: SdkResponseCallback<SiteLinkResponse>
    ) {
        BsaSdk.getInstance().sdkService.unlinkSite(
            clientKey,
            callback
        )
    }
}
