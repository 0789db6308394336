/*
 * Forwards an agreement-detail request, identified by client key and sequence number, to the SDK
 * service; the response comes back through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AgreementDetailResponse

class GetAgreementDetailUseCase {
    operator fun invoke(clientKey: String, seq: Int, callback: SdkResponseCallback<AgreementDetailResponse>) {
        BsaSdk.getInstance().sdkService.getAgreementDetail(clientKey, seq, callback)
    }
}
