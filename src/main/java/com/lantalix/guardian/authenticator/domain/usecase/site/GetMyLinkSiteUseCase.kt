/*
 * Requests the linked-site list from the SDK's getMyLinkSite. invoke returns nothing, so the reply
 * comes only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse

class GetMyLinkSiteUseCase() {
    operator fun invoke(
        callback: SdkResponseCallback<SiteLinkInfoResponse>
    ) {
        BsaSdk.getInstance().sdkService.getMyLinkSite(
            callback
        )
    }
}
