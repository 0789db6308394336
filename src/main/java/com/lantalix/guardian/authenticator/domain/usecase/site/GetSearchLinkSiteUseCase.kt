/*
 * Searches sites by client name through the SDK's getSearchLinkSite, which answers through the
 * callback with the same SiteLinkInfoResponse type as getMyLinkSite.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse

class GetSearchLinkSiteUseCase() {
    operator fun invoke(
        clientName: String,
        callback: SdkResponseCallback<SiteLinkInfoResponse>
    ) {
        BsaSdk.getInstance().sdkService.getSearchLinkSite(
            clientName,
            callback
        )
    }
}
