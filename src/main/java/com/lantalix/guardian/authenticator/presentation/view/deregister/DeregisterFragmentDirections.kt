/*
 * Builds the navigation actions that leave the deregister screen. Each factory wraps one action id
 * in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.deregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class DeregisterFragmentDirections private constructor() {
    companion object {
        fun actionDeregisterToRegisteredMain(): NavDirections = ActionOnlyNavDirections(R.id.action_deregister_to_registered_main
        )

        fun actionDeregisterToUnregistered(): NavDirections = ActionOnlyNavDirections(R.id.action_deregister_to_unregistered
        )

        fun actionDeregisterToDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_deregister_to_dialog
        )
    }
}
