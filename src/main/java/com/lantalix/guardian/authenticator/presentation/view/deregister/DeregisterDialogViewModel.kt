/*
 * Posts each dialog outcome as a ConsumableValue on one LiveData that the fragment observes.
 * postValue delivers on the main thread, and if several posts arrive before delivery, only the
 * last is dispatched.
 */
package com.lantalix.guardian.authenticator.presentation.view.deregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class DeregisterDialogViewModel : ViewModel() {

    sealed class Action {
        object Success : Action()
        object CancelAction : Action()
    }

    /**
     * Exposes only a read-only view of the mutable stream.
     */
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    private val _action = MutableLiveData<ConsumableValue<Action>>()

    fun onSuccess() {
        _action.postValue(ConsumableValue(Action.Success))
    }

    fun onCancel() {
        _action.postValue(ConsumableValue(Action.CancelAction))
    }
}
