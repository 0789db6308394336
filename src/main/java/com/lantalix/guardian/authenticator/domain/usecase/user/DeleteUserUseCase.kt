/*
 * Asks the SDK service to delete the user; no parameters are passed, so the SDK alone decides
 * which user that is.
 */
package com.lantalix.guardian.authenticator.domain.usecase.user

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.DeleteUserResponse

class DeleteUserUseCase {
    operator fun invoke(callback: SdkResponseCallback<DeleteUserResponse>) {
        BsaSdk.getInstance().sdkService.deleteUser(callback)
    }
}
