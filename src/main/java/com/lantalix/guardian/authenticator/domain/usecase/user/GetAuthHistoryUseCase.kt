/*
 * Fetches one page of auth history through the SDK's getAuthHistory, with page and size passed
 * unchecked. The response comes back only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.user

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthHistoryResponse

class GetAuthHistoryUseCase() {
    operator fun invoke(
        page: Int,
        size: Int,
        callback: SdkResponseCallback<AuthHistoryResponse>
    ) {
        BsaSdk.getInstance().sdkService.getAuthHistory(
            page,
            size,
            callback
        )
    }
}
