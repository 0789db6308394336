/*
 * Authenticates with the device credential through the SDK service, using the given activity and
 * the same AuthBiometricResponse callback type as the biometric calls.
 */
package com.lantalix.guardian.authenticator.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse

class AuthDeviceCredentialUseCase {
    operator fun invoke(
        activity: FragmentActivity,
        callback: SdkResponseCallback<AuthBiometricResponse>
    ){
        BsaSdk.getInstance().sdkService.authDeviceCredential(activity, callback )
    }
}
