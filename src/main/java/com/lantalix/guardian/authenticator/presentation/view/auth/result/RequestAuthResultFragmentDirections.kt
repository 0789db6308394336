/*
 * Provides the navigation action from the result screen to the registered main screen. The private
 * constructor leaves only the companion factory, which carries no arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R

class RequestAuthResultFragmentDirections private constructor() {
    companion object {
        fun actionAuthResultToRegisteredMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_auth_result_to_registered_main)
    }
}
