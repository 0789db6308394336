/*
 * Builds the navigation request from the registration screen to the biometric choice screen by
 * pairing an action id with a Bundle that holds registerUser. The outer class has a private
 * constructor and the action class is private, so callers can obtain the request only through the
 * companion factory, typed as NavDirections. The Bundle uses the key "registerUser" and the same
 * Parcelable-then-Serializable choice as RegisterOtherFragmentArgs.toBundle.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterOtherFragmentDirections private constructor() {
  private data class ActionRegisterOtherToRegisterBiometricChoice(
    val registerUser: com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument,
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_other_to_register_biometric_choice

    /**
     * A getter, so a fresh Bundle is built from registerUser on every access, not cached.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Decided by the declared class, so every instance takes the same branch; a type that is
        // neither form throws on every access to arguments.
        if (Parcelable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          throw UnsupportedOperationException(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type hides the private data class, so the fragment can pass the result to
     * navigate but cannot build or inspect it directly.
     */
    fun actionRegisterOtherToRegisterBiometricChoice(registerUser: RegisterArgument):
        NavDirections = ActionRegisterOtherToRegisterBiometricChoice(registerUser)
  }
}
