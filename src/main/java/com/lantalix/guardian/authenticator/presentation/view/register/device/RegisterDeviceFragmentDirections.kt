/*
 * Builds the navigation requests that lead away from the register-device screen, using factories
 * on a class that cannot be instantiated. Two actions carry a RegisterArgument under the key
 * "registerUser": one to OTP verification and one to register-complete. A third passes a country
 * code string. Each private action class supplies a fixed actionId and rebuilds its argument
 * Bundle whenever arguments is read.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterDeviceFragmentDirections private constructor() {
  companion object {
    fun actionRegisterDeviceToVerifyOtp(registerUser: RegisterArgument): NavDirections =
        ActionRegisterDeviceToVerifyOtp(registerUser)

    /**
     * countryCode is a non-null String parameter, so Kotlin callers cannot pass null here.
     */
    fun actionRegisterDeviceToCountryCode(countryCode: String): NavDirections =
        ActionRegisterDeviceToCountryCode(countryCode)

    fun actionRegisterDeviceToRegisterComplete(registerUser: RegisterArgument): NavDirections =
        ActionRegisterDeviceToRegisterComplete(registerUser)
  }

  /**
   * This holds the same payload and key as the register-complete action below; only actionId tells
   * them apart.
   */
  private data class ActionRegisterDeviceToVerifyOtp(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_device_to_verify_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Branch choice depends only on the declared type RegisterArgument, so it is the same for
        // every instance; Parcelable is tried first.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          // Thrown from the getter if RegisterArgument implements neither interface, so creating
          // the action succeeds and the error appears only when its arguments are read.
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRegisterDeviceToCountryCode(
    val countryCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_device_to_country_code

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A String goes into a Bundle directly, so this action needs no Parcelable or Serializable
        // check.
        result.putString("countryCode", this.countryCode)
        return result
      }
  }

  private data class ActionRegisterDeviceToRegisterComplete(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_device_to_register_complete

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same check order as the verify-OTP action, so both destinations receive
        // "registerUser" in the same form.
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
}
