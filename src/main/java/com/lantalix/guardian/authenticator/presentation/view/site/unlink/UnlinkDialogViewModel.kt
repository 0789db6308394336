/*
 * Holds the unlink dialog's outcome as a single LiveData stream of wrapped actions. The dialog
 * fragment observes it to decide whether to report success or just close.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.unlink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class UnlinkDialogViewModel(): ViewModel() {
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>> get() = _action

    /**
     * 연결 해제 성공
     */
    fun onSuccess() {
        // postValue can be called off the main thread. If several posts land before dispatch, only
        // the last one reaches observers.
        _action.postValue(ConsumableValue(Action.Success))
    }

    /**
     * 사용자 액션
     */
    fun onCancel() {
        _action.postValue(ConsumableValue(Action.CancelAction))
    }

    sealed class Action {
        object Success: Action()

        object CancelAction: Action()
    }
}
