/*
 * Builds the navigation actions that leave the splash screen, each returned as NavDirections
 * holding an action id and, for two of them, an argument Bundle. Callers can only get them through
 * the companion factory methods, because the outer constructor and both argument-carrying classes
 * are private. The Bundle is built anew each time arguments is read.
 */
package com.lantalix.guardian.authenticator.presentation.view.a_splash

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CallSuper
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes
import java.io.Serializable

public class SplashFragmentDirections private constructor() {
  private data class ActionSplashToDevicePermissionDialog(
    public val type: PermissionTypes
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splash_to_device_permission_dialog

    public override val arguments: Bundle
      @CallSuper
      get() {
        val result = Bundle()
        // The check looks at the PermissionTypes class, not at the value, so every value takes the
        // same branch; Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Because this is thrown inside the getter, the failure shows up only when arguments is
          // read, not when the action is created.
          throw UnsupportedOperationException(PermissionTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSplashToUpdateCheck3Dialog(
    public val emergencyMsg: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splash_to_update_check_3_dialog

    public override val arguments: Bundle
      @CallSuper
      get() {
        val result = Bundle()
        // The key "emergencyMsg" must match the argument name the destination reads back.
        result.putString("emergencyMsg", this.emergencyMsg)
        return result
      }
  }

  public companion object {
    public fun actionSplashToDevicePermissionDialog(type: PermissionTypes): NavDirections =
        ActionSplashToDevicePermissionDialog(type)

    /**
     * ActionOnlyNavDirections carries only the action id and supplies an empty Bundle as its
     * arguments.
     */
    public fun actionSplashToPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_permission)

    public fun actionSplashToUnregistered(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_unregistered)

    public fun actionSplashToOffline(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_offline)

    public fun actionSplashToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_registered_main)

    public fun actionSplashToUpdateCheck1Dialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_update_check_1_dialog)

    public fun actionSplashToUpdateCheck2Dialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_update_check_2_dialog)

    public fun actionSplashToUpdateCheck3Dialog(emergencyMsg: String): NavDirections =
        ActionSplashToUpdateCheck3Dialog(emergencyMsg)
  }
}
