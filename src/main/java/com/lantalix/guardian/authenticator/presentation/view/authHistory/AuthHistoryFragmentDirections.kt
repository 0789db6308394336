/*
 * Gives the argument-free navigation action from auth history to the registered main screen; the
 * private constructor leaves only this factory.
 */
package com.lantalix.guardian.authenticator.presentation.view.authHistory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class AuthHistoryFragmentDirections private constructor() {
  companion object {
    fun actionAuthHistoryToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_history_to_registered_main)
  }
}
