/*
 * Builds the navigation actions that leave the user-registration screen. Callers get a
 * NavDirections from the companion factories and pass it to a NavController, which reads actionId
 * to choose the destination and arguments to fill that destination's Bundle. Each action is a
 * private data class holding one value, so two actions are equal when their arguments are equal.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.user

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterUserFragmentDirections private constructor() {
  private data class ActionRegisterUserToVerifyOtp(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_user_to_verify_otp

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the class, not the instance, so one branch is fixed for every
        // call. Parcelable wins if RegisterArgument implements both interfaces, and the
        // "registerUser" key must match the key the destination reads.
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

  private data class ActionRegisterCountryCode(
    val countryCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_country_code

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The getter builds a new Bundle on each access, so changing it does not change the
        // action.
        result.putString("countryCode", this.countryCode)
        return result
      }
  }

  companion object {
    public fun actionRegisterUserToVerifyOtp(registerUser: RegisterArgument): NavDirections =
        ActionRegisterUserToVerifyOtp(registerUser)

    public fun actionRegisterCountryCode(countryCode: String): NavDirections =
        ActionRegisterCountryCode(countryCode)
  }
}
