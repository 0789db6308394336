/*
 * Events the registration flow emits for its screen to handle, kept sealed so a when stays
 * exhaustive; progress and error both carry a ResultCode.Local rather than raw text.
 */
package com.lantalix.guardian.authenticator.presentation.action

import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument

sealed class RegisterAction {
    object ClearVerify : RegisterAction()
    /**
     * One case covers both showing and hiding the loading state, told apart by the flag.
     */
    data class IsLoading(val loading: Boolean) : RegisterAction()
    object BackPress : RegisterAction()
    data class OnProcess(
        val code: ResultCode.Local
    ) : RegisterAction()
    data class OnComplete(
        val args: RegisterArgument
    ) : RegisterAction()
    data class OnError(
        val code: ResultCode.Local
    ) : RegisterAction()
}
