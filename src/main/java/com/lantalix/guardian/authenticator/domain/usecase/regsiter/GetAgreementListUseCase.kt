/*
 * Fetches the agreement list for a client key in one language through the SDK's getAgreements, and
 * delivers the response only to the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AgreementListResponse

class GetAgreementListUseCase() {
    operator fun invoke(
        clientKey: String,
        lang: String,
        callback: SdkResponseCallback<AgreementListResponse>
    ) {
        BsaSdk.getInstance().sdkService.getAgreements(
            clientKey,
            lang,
            callback
        )
    }
}
