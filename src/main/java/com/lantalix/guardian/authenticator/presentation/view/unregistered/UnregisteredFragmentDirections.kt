/*
 * Builds the navigation directions for leaving the unregistered screen. Three actions carry no
 * arguments and are wrapped in ActionOnlyNavDirections. The move to the complete screen also
 * carries a RegisterArgument, which is packed into a new Bundle under the key "registerUser" each
 * time arguments is read.
 */
package com.lantalix.guardian.authenticator.presentation.view.unregistered

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * The private constructor means directions are obtained only through the companion's factory
 * functions.
 */
class UnregisteredFragmentDirections private constructor() {
  private data class ActionUnregisteredToComplete(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_unregistered_to_complete

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the declared class, so every instance takes the same branch, and
      // Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
        result.putParcelable("registerUser", this.registerUser as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
        result.putSerializable("registerUser", this.registerUser as Serializable)
      } else {
        // Reached only if RegisterArgument implements neither interface, and then only when
        // arguments is read, not when the directions are created.
        throw UnsupportedOperationException(RegisterArgument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionUnregisteredToRegisterUser(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregistered_to_register_user)

    fun actionUnregisteredToRegisterDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregistered_to_register_device)

    fun actionUnregisteredToTermsOfService(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregistered_to_terms_of_service)

    fun actionUnregisteredToComplete(registerUser: RegisterArgument): NavDirections =
        ActionUnregisteredToComplete(registerUser)
  }
}
