/*
 * Hands the parameter map to the SDK's isDuplicatedEmailOrPhoneNumber unchanged, so the caller
 * sets the keys it needs. The reply reaches only the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.CheckDuplicateEmailOrPhoneNumberReponse

class GetDuplicatedEmailOrPhoneNumberUseCase() {
    operator fun invoke(
        param: Map<String, Any>,
        callback: SdkResponseCallback<CheckDuplicateEmailOrPhoneNumberReponse>
    ) {
        BsaSdk.getInstance().sdkService.isDuplicatedEmailOrPhoneNumber(
            param,
            callback
        )
    }
}
