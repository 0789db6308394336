/*
 * Turns the sign-up and device-registration events into one-shot actions that observers read from
 * action. Each call replaces the previous value with a fresh ConsumableValue.
 */
package com.lantalix.guardian.authenticator.presentation.view.unregistered

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class UnregisteredViewModel : ViewModel() {
  /**
   * Kept private and mutable so that only this class can post actions.
   */
  private val _action = MutableLiveData<ConsumableValue<Action>>()
  val action: LiveData<ConsumableValue<Action>>
    get() = _action


  fun onSignUp() {
    _action.value = ConsumableValue(Action.ActionSingUp)
  }

  fun onDeviceRegister(){
    _action.value = ConsumableValue(Action.ActionDeviceRegister)
  }

  sealed class Action {
    object ActionSingUp : Action()
    object ActionDeviceRegister : Action()
    object Close : Action()
  }
}
