/*
 * Supplies the navigation action from the TOTP screen to the terminate-app dialog, built from its
 * action id with no arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.totp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class TotpFragmentDirections private constructor() {
    companion object {
        fun actionTotpFragmentToTerminateAppDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_totpFragment_to_terminateAppDialog)
    }
}
