/*
 * Builds the navigation actions that leave the request-auth screen. The eight actions without
 * arguments wrap only an action id in ActionOnlyNavDirections, while the two that carry an
 * AuthArgument use private data classes that pack it into a Bundle under the key "authArgument".
 * The private constructor keeps the outer class from being created, so callers go through the
 * companion factories.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

class RequestAuthFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal arguments compare equal; the action id is fixed
     * per class and never taken from the caller.
     */
    private data class ActionRequestAuthToBiometricAuth(
        val authArgument: AuthArgument
    ) : NavDirections {
        override val actionId: Int = R.id.action_request_auth_to_biometric_auth

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The choice is made at run time from AuthArgument's class: Parcelable is tried
                // first, then Serializable. If it is neither, the exception is thrown when the
                // arguments are read during navigation, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    result.putParcelable("authArgument", this.authArgument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    result.putSerializable("authArgument", this.authArgument as Serializable)
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Packs the argument exactly as the biometric action does, under the same key, but with a
     * different action id; the result destination must read "authArgument" with the matching type.
     */
    private data class ActionRequestAuthToAuthResult(
        val authArgument: AuthArgument
    ) : NavDirections {
        override val actionId: Int = R.id.action_request_auth_to_auth_result

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    result.putParcelable("authArgument", this.authArgument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    result.putSerializable("authArgument", this.authArgument as Serializable)
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Action-only directions give an empty argument Bundle, so the target receives no values
         * from this screen.
         */
        fun actionRequestAuthToSplash(): NavDirections =
                ActionOnlyNavDirections(R.id.action_request_auth_to_splash)

        fun actionRequestAuthToBiometricAuth(authArgument: AuthArgument): NavDirections =
                ActionRequestAuthToBiometricAuth(authArgument)

        fun actionRequestAuthToRegisteredMain(): NavDirections =
                ActionOnlyNavDirections(R.id.action_request_auth_to_registered_main)

        /**
         * Returns the private class as NavDirections, so callers can pass it to navigation but
         * cannot reach its fields.
         */
        fun actionRequestAuthToAuthResult(authArgument: AuthArgument): NavDirections =
                ActionRequestAuthToAuthResult(authArgument)

        fun actionRequestAuthToMyInfo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_request_auth_to_my_info)

        fun actionRequestAuthToAuthHistory(): NavDirections =
                ActionOnlyNavDirections(R.id.action_request_auth_to_auth_history)

        fun actionRequestAuthToViewOtpCode(): NavDirections =
                ActionOnlyNavDirections(R.id.action_request_auth_to_view_otp_code)

        fun actionRequestAuthToSite(): NavDirections =
                ActionOnlyNavDirections(R.id.action_request_auth_to_site)

        fun actionRequestAuthToAuthType(): NavDirections =
                ActionOnlyNavDirections(R.id.action_request_auth_to_auth_type)

        /**
         * The action id follows a different naming pattern from the others, so the name in the
         * navigation resource must match it exactly.
         */
        fun actionRequestAuthFragmentToNotificationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_requestAuthFragment_to_notification_fragment)
    }
}
