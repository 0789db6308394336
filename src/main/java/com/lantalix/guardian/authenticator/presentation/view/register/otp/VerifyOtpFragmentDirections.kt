/*
 * Builds NavDirections for the two navigation actions out of the OTP verification screen: one
 * leads to the other-registration destination and one to the biometric scan destination. Callers
 * use the companion factory functions, which return private action classes. Each action pairs a
 * fixed action id with a Bundle that holds the RegisterArgument under "registerUser", the same key
 * VerifyOtpFragmentArgs reads and writes.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the factory
 * functions in its companion.
 */
class VerifyOtpFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal registerUser values compare equal.
   */
  private data class ActionVerifyOtpToRegisterOther(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_verify_otp_to_register_other

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVerifyOtpToRegisterBiometricScan(
    val registerUser: RegisterArgument
  ) : NavDirections {
    /**
     * This is the same pattern as the other action; only the action id differs, and the argument
     * key and encoding rules are the same.
     */
    override val actionId: Int = R.id.action_verify_otp_to_register_biometric_scan

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so the private class behind it stays hidden
     * from callers.
     */
    fun actionVerifyOtpToRegisterOther(registerUser: RegisterArgument): NavDirections =
        ActionVerifyOtpToRegisterOther(registerUser)

    fun actionVerifyOtpToRegisterBiometricScan(registerUser: RegisterArgument): NavDirections =
        ActionVerifyOtpToRegisterBiometricScan(registerUser)
  }
}
