/*
 * Builds the navigation requests that leave the biometric change detection screen. One carries a
 * BiometricOtpArgument in a Bundle to the change email destination. The other is an action with no
 * arguments to the terminate app dialog. The private constructor and the private data class leave
 * the companion factories as the only entry point, and callers see only NavDirections.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import java.io.Serializable

class BiometricChangeDetectFragmentDirections private constructor() {
  private data class ActionBiometricChangeDetectToBiometricChangeEmail(
    val biometricOtp: BiometricOtpArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_biometric_change_detect_to_biometric_change_email

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class is checked at run time and Parcelable is tried first, so a class implementing
        // both is stored as Parcelable. A class implementing neither throws when the arguments are
        // read, not when the directions object is built.
        if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
          result.putParcelable("biometricOtp", this.biometricOtp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
          result.putSerializable("biometricOtp", this.biometricOtp as Serializable)
        } else {
          throw UnsupportedOperationException(BiometricOtpArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBiometricChangeDetectToBiometricChangeEmail(biometricOtp: BiometricOtpArgument):
        NavDirections = ActionBiometricChangeDetectToBiometricChangeEmail(biometricOtp)

    fun actionBiometricChangeDetectToTerminateAppDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_biometricChangeDetect_to_terminateAppDialog)
  }
}
