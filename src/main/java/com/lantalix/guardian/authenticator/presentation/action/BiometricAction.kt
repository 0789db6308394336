/*
 * Biometric outcomes are limited to two: completion carrying an AuthArgument, or failure with a
 * numeric code and message; there is no cancel case.
 */
package com.lantalix.guardian.authenticator.presentation.action

import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

sealed class BiometricAction {
    data class Complete(
        val args: AuthArgument
    ) : BiometricAction()
    data class Failed(
        val errorCode: Int,
        val errorMsg: String
    ) : BiometricAction()
}
