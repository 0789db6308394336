/*
 * Returns the TOTP code the SDK computes for the given key directly, with no callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.auth

import com.evnorio.bsa.sdk.BsaSdk

class GetAuthTotpCodeUseCase() {
    operator fun invoke(
        key: String
    ): String {
        return BsaSdk.getInstance().sdkService.getTotpCode(key)
    }

}
