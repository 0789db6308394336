/*
 * Links a site by client key through the SDK's linkSite. siteToken may be null and is passed on as
 * it is, and the result comes back only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SiteLinkResponse

class LinkSiteUseCase() {
    operator fun invoke(
        clientKey: String,
        siteToken: String?,
        callback: SdkResponseCallback<SiteLinkResponse>
    ) {
        BsaSdk.getInstance().sdkService.linkSite(
            clientKey,
            siteToken,
            callback
        )
    }
}
