/*
 * Offers a single navigation action with no arguments, from the OTP verify screen to
 * re-registration, exposed only through the companion factory.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class BiometricOtpVerifyFragmentDirections private constructor() {
  companion object {
    fun actionBiometricOtpVerifyToReRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_biometric_otp_verify_to_re_register)
  }
}
