/*
 * Offers one argument-free navigation action, actionUpdate1ToSplash; the private constructor
 * leaves the companion object as the only way to reach it.
 */
package com.lantalix.guardian.authenticator.presentation.view.version

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class VersionUpdate3DialogFragmentDirections private constructor() {
  companion object {
    fun actionUpdate1ToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_update_1_to_splash)
  }
}
