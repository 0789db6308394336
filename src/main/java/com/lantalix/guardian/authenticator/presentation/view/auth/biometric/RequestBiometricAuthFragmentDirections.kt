/*
 * Builds the navigation actions that leave the biometric request screen. One action carries an
 * AuthArgument in its arguments Bundle, and the others carry only an action id. Callers hand the
 * returned NavDirections to navigation, which reads actionId and arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

/**
 * The private constructor leaves the class as a holder for the companion factories.
 */
class RequestBiometricAuthFragmentDirections private constructor() {
  /**
   * Being private, it can only be obtained as NavDirections through
   * actionRequestBiometricToAuthResult. As a data class, two instances with equal authArgument are
   * equal.
   */
  private data class ActionRequestBiometricToAuthResult(
    val authArgument: AuthArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_request_biometric_to_auth_result

    /**
     * The Bundle is rebuilt on each read, and its "authArgument" key must match the key the
     * destination's argument reader looks up.
     */
    override val arguments: Bundle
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
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so these destinations receive
     * nothing from this screen.
     */
    public fun actionRequestBiometricToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_splash)

    public fun actionRequestBiometricToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_registered_main)

    /**
     * This is the only action here that requires an argument.
     */
    public fun actionRequestBiometricToAuthResult(authArgument: AuthArgument): NavDirections =
        ActionRequestBiometricToAuthResult(authArgument)

    public fun actionRequestBiometricToViewOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_view_otp)

    public fun actionRequestBiometricToAuthHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_auth_history)

    public fun actionRequestBiometricToMyInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_my_info)

    public fun actionRequestBiometricToSite(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_site)

    public fun actionRequestBiometricToAuthType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_auth_type)

    public fun actionRequestBiometricToNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_notification)
  }
}
