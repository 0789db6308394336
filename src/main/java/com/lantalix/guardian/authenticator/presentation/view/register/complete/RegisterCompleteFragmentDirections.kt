/*
 * Builds the navigation requests that lead away from the register-complete screen. The constructor
 * is private, so callers use the companion factories. Three of them return argument-free actions
 * that hold only a destination action id. The other two wrap a PermissionTypes value in a private
 * class whose arguments getter packs it under the key "type". The navigation controller then reads
 * actionId and arguments from the returned object.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes
import java.io.Serializable

class RegisterCompleteFragmentDirections private constructor() {
  companion object {
    fun actionRegisterCompleteToRegisterUser(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_complete_to_register_user)

    fun actionRegisterCompleteToRegisterDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_complete_to_register_device)

    /**
     * The device-permission and require-permission actions put their value under the same key
     * "type" and differ only in actionId.
     */
    fun actionRegisterCompleteToDevicePermission(type: PermissionTypes): NavDirections =
        ActionRegisterCompleteToDevicePermission(type)

    fun actionRegisterCompleteToRequirePermission(type: PermissionTypes): NavDirections =
        ActionRegisterCompleteToRequirePermission(type)

    fun actionRegisterCompleteToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_complete_to_splash)
  }

  /**
   * As a data class, two instances with equal type compare equal; no Bundle is stored, and a new
   * one is built on every read of arguments.
   */
  private data class ActionRegisterCompleteToDevicePermission(
    val type: PermissionTypes
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_complete_to_device_permission

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the runtime value, so every value takes the
        // same branch; when the class implements both interfaces, Parcelable is chosen.
        if (Parcelable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only if PermissionTypes implements neither interface, so the failure shows up
          // when arguments is read, not when the action is created.
          throw UnsupportedOperationException(PermissionTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRegisterCompleteToRequirePermission(
    val type: PermissionTypes
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_complete_to_require_permission

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same branch order as the device-permission action, so both write "type" in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(PermissionTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
