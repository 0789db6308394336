/*
 * Builds the navigation action from the biometric choice screen to the registration-complete
 * destination. The action carries the RegisterArgument under "registerUser", which is the same key
 * that RegisterBiometricChoiceFragmentArgs.fromBundle reads. The constructor is private, so the
 * companion factory is the only way to create directions.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterBiometricChoiceFragmentDirections private constructor() {
  private data class ActionBiometricChoiceToRegisterComplete(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_biometric_choice_to_register_complete

    /**
     * The Bundle is rebuilt each time it is read, using the same Parcelable-first rule as
     * toBundle.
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

  companion object {
    /**
     * The return type is NavDirections, so the private data class never leaks to callers.
     */
    fun actionBiometricChoiceToRegisterComplete(registerUser: RegisterArgument): NavDirections =
        ActionBiometricChoiceToRegisterComplete(registerUser)
  }
}
