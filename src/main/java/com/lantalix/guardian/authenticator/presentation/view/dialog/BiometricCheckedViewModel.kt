/*
 * Turns the dialog's check and close events into one action LiveData. Each method launches in
 * viewModelScope and posts its action, so observers receive it on the main thread. LiveData keeps
 * the last action and delivers it again to any newly attached observer.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BiometricCheckedViewModel() : ViewModel() {

    sealed class Action {
        object Checked : Action()
        object Close : Action()
    }

    private val _action = MutableLiveData<Action>()
    val action: LiveData<Action>
        get() = _action

    fun onChecked(): Job = viewModelScope.launch {
        _action.postValue(Action.Checked)
    }

    fun onClose(): Job = viewModelScope.launch {
        _action.postValue(Action.Close)
    }
}
