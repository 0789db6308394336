/*
 * Runs a version check by forwarding the caller's parameter map, unmodified, to the SDK service;
 * the VersionCheckResponse comes back only through the callback.
 */
package com.lantalix.guardian.authenticator.domain.usecase.regsiter

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.VersionCheckResponse

class VersionCheckUseCase {
    operator fun invoke(param: HashMap<String, Any>, callback: SdkResponseCallback<VersionCheckResponse>) {
        BsaSdk.getInstance().sdkService.versionCheck(param, callback)
    }
}
