/*
 * Closed set of authentication outcomes, so a when over AuthAction is exhaustive: cancel with no
 * data, a progress status, completion with arguments, or an error code and message.
 */
package com.lantalix.guardian.authenticator.presentation.action

import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

sealed class AuthAction {
    object Cancel : AuthAction()
    data class Complete(
        val args: AuthArgument
    ) : AuthAction()
    data class Process(
        val status: String
    ) : AuthAction()
    data class Error(
        val errorCode: Int,
        val errorMsg: String
    ) : AuthAction()
}
