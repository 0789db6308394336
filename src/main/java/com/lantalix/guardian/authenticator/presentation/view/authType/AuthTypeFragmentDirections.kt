/*
 * Provides the single navigation action AuthTypeFragment uses to reach the registered main
 * destination.
 */
package com.lantalix.guardian.authenticator.presentation.view.authType

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

/**
 * The private constructor allows access only through the companion factory.
 */
class AuthTypeFragmentDirections private constructor() {
    companion object {
        fun actionAuthTypeToRegisteredMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_auth_type_to_registered_main)
    }
}
