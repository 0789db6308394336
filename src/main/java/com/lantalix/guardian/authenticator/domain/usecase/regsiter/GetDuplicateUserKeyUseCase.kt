/*
 * Asks the SDK service whether a user key is already taken; the answer arrives as a
 * CheckDuplicateUserKeyResponse through the callback, and nothing is returned.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.CheckDuplicateUserKeyResponse

class GetDuplicateUserKeyUseCase {
    operator fun invoke(userKey: String, callback: SdkResponseCallback<CheckDuplicateUserKeyResponse>) {
        BsaSdk.getInstance().sdkService.isDuplicateUserKey(userKey, callback)
    }
}
