/*
 * Builds the two argument-free navigation actions out of the offline dialog, each wrapping an
 * action ID; the private constructor leaves the companion functions as the only entry point.
 */
package com.lantalix.guardian.authenticator.presentation.view.offline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class OfflineFragmentDirections private constructor() {
    companion object {
        fun actionOfflineToTotp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_offline_to_totp)

        fun actionOfflineToSplash(): NavDirections =
            ActionOnlyNavDirections(R.id.action_offline_to_splash)
    }
}
