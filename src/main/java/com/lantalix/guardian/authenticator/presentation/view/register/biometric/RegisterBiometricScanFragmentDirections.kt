/*
 * Builds the navigation action from the biometric scan screen to the registration-complete screen.
 * The action carries the RegisterArgument under the key "registerUser", and the destination must
 * read it with that same name.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * The private constructor and the private action class leave the companion factory as the only
 * entry point. Callers receive the action only as NavDirections.
 */
class RegisterBiometricScanFragmentDirections private constructor() {
    private data class ActionRegisterBiometricScanToRegisterComplete(
        val registerUser: RegisterArgument
    ) : NavDirections {
        override val actionId: Int = R.id.action_register_biometric_scan_to_register_complete

        /**
         * Each access builds a new Bundle, using the same Parcelable-then-Serializable choice as
         * RegisterBiometricScanFragmentArgs.toBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    result.putParcelable("registerUser", this.registerUser as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    result.putSerializable("registerUser", this.registerUser as Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionRegisterBiometricScanToRegisterComplete(registerUser: RegisterArgument): NavDirections = ActionRegisterBiometricScanToRegisterComplete(
            registerUser
        )
    }
}
