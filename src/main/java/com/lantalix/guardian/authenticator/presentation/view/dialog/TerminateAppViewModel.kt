/*
 * Turns the dialog's button choices into actions that the dialog observes. onTerminate first runs
 * the biometric-clearing and token-clearing use cases and then posts TerminateAction. onCancel
 * posts CancelAction and clears nothing.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearBiometricAuthUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class TerminateAppViewModel(
    private val clearBiometricAuthUseCase: ClearBiometricAuthUseCase,
    private val clearAuthTokenUseCase: ClearAuthTokenUseCase
) : ViewModel() {
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>> = _action
    fun onTerminate() {
        clearBiometricAuthUseCase.invoke()
        clearAuthTokenUseCase.invoke()
        // postValue hands the value to the main thread later, so both clearing calls have returned
        // before the observer finishes the activity.
        _action.postValue(ConsumableValue(Action.TerminateAction))
    }

    fun onCancel() {
        _action.postValue(ConsumableValue(Action.CancelAction))
    }

    sealed class Action {
        object TerminateAction : Action()
        object CancelAction : Action()
    }
}
