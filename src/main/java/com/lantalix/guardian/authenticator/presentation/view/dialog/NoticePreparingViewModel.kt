/*
 * Sends a cancel request to the notice dialog as a ConsumableValue wrapped in LiveData. onCancel
 * posts a new wrapper on every call, so repeated cancels arrive as separate values rather than one
 * object sent again.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class NoticePreparingViewModel : ViewModel() {

    sealed class Action {
        object CancelAction : Action()
    }

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    fun onCancel() = _action.postValue(ConsumableValue(Action.CancelAction))
}
