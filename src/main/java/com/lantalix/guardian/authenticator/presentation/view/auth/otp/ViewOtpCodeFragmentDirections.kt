/*
 * Provides the navigation directions out of the OTP code view, with one action that leads to the
 * registered main screen.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R

class ViewOtpCodeFragmentDirections private constructor() {
  companion object {
    fun actionViewOtpCodeToRegisteredMain(): NavDirections = ActionOnlyNavDirections(R.id.action_view_otp_code_to_registered_main)
  }
}
