/*
 * Exposes the navigation action from the re-registration result screen to the registered main
 * screen as argument-free NavDirections; the private constructor leaves only the companion
 * factory.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class ReRegisterBiometricResultFragmentDirections private constructor() {
    companion object {
        fun actionReBiometricResultToRegisteredMain(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_re_biometric__result_to_registered_main
            )
    }
}
