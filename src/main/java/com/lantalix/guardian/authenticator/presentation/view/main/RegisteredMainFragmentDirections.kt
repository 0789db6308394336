/*
 * Builds NavDirections for each navigation action that leaves the registered main screen, ready to
 * be passed to a NavController. Actions with arguments use private data classes that pack their
 * fields into a new Bundle under fixed string keys. Actions without arguments return
 * ActionOnlyNavDirections, which carries only the action id. Callers can reach these only through
 * the companion factory functions.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R

/**
 * The private constructor prevents instances, so the companion functions are the only entry
 * points.
 */
class RegisteredMainFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal arguments compare equal. Only loginType is
   * required, and the other defaults match those of the factory function.
   */
  private data class ActionRegisterMainToRequestAuth(
    val loginType: Int,
    val clientKey: String = "",
    val qrId: String = "",
    val isForeground: Boolean = true,
    val isRedirectAction: Boolean = false,
    val redirectAction: Int = 0,
    val forceMfa: Boolean = false,
    val viewType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_main_to_request_auth

    /**
     * The Bundle is rebuilt on each read, so a receiver that changes one Bundle does not affect
     * later reads. The key strings must match what the receiving side reads, so renaming a key
     * here alone breaks that argument.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("loginType", this.loginType)
        result.putString("clientKey", this.clientKey)
        result.putString("qrId", this.qrId)
        result.putBoolean("isForeground", this.isForeground)
        result.putBoolean("isRedirectAction", this.isRedirectAction)
        result.putInt("redirectAction", this.redirectAction)
        result.putBoolean("forceMfa", this.forceMfa)
        result.putInt("viewType", this.viewType)
        return result
      }
  }

  private data class ActionRegisterMainToQrScan(
    val viewType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_main_to_qr_scan

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewType", this.viewType)
        return result
      }
  }

  companion object {
    /**
     * For example, actionRegisterMainToRequestAuth(1) yields a Bundle with loginType 1, empty
     * clientKey and qrId, isForeground true, isRedirectAction false, redirectAction 0, forceMfa
     * false and viewType 0.
     */
    fun actionRegisterMainToRequestAuth(
      loginType: Int,
      clientKey: String = "",
      qrId: String = "",
      isForeground: Boolean = true,
      isRedirectAction: Boolean = false,
      redirectAction: Int = 0,
      forceMfa: Boolean = false,
      viewType: Int = 0
    ): NavDirections = ActionRegisterMainToRequestAuth(loginType, clientKey, qrId, isForeground,
        isRedirectAction, redirectAction, forceMfa, viewType)

    /**
     * Actions without arguments share ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    fun actionRegisterMainToViewOtp(): NavDirections = ActionOnlyNavDirections(R.id.action_register_main_to_view_otp)

    fun actionRegisterMainToQrScan(viewType: Int = 0): NavDirections = ActionRegisterMainToQrScan(viewType)

    fun actionRegisterToBiometricChangeDetect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_to_biometric_change_detect)

    fun actionRegisteredMainFragmentToNoticePreparingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registeredMainFragment_to_noticePreparingDialog)

    fun actionRegisterMainToAuthHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_auth_history)

    fun actionRegisterMainToMyInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_register_main_to_my_info)

    fun actionRegisterMainToSite(): NavDirections = ActionOnlyNavDirections(R.id.action_register_main_to_site)

    fun actionRegisterMainToAuthType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_auth_type)

    fun actionRegisterMainToHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_register_main_to_help)

    fun actionRegisteredMainFragmentToOfflineNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registeredMainFragment_to_offline_nav_graph)

    fun actionRegisteredMainFragmentToTerminateAppDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registeredMainFragment_to_terminateAppDialog)

    fun actionRegisteredMainFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registeredMainFragment_to_notificationFragment)
  }
}
