/*
 * Turns a back-press callback into an Action posted on LiveData, which observers of action receive
 * as a one-off event.
 */
package com.lantalix.guardian.authenticator.presentation.view.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import kotlinx.coroutines.launch

class HelpViewModel: ViewModel() {
    private val _action = MutableLiveData<Action>()
    val action: LiveData<Action> get() = _action

    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                // viewModelScope runs on the main thread, so this assignment to value stays on the
                // main thread even if backPress is called from elsewhere.
                _action.value = Action.BackPress
            }
        }
    }

    sealed class Action{
        object BackPress : Action()
    }
}
