/*
 * Unregisters the device through an SDK-style callback and reports each outcome to the view as a
 * one-shot Action on LiveData. executeUnregisterDevice reads the user key and calls the unregister
 * use case on the IO dispatcher. The callback clears stored credentials where needed before
 * posting Success or Failed. Every emission goes through a viewModelScope launch so that LiveData
 * is written on the main thread.
 */
package com.lantalix.guardian.authenticator.presentation.view.deregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.UnRegisterDeviceResponse
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UnregisterDeviceUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeregisterViewModel(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    internal val getUserUseCase: GetUserUseCase,
    internal val clearBiometricAuthUseCase: ClearBiometricAuthUseCase,
    internal val clearAuthTokenUseCase: ClearAuthTokenUseCase,
    internal val unregisterDeviceUseCase: UnregisterDeviceUseCase
) : ViewModel() {

    /**
     * Written here only from viewModelScope coroutines; action exposes it read-only to observers.
     */
    internal val _action: MutableLiveData<ConsumableValue<Action>> = MutableLiveData()
    val action: LiveData<ConsumableValue<Action>> get() = _action

    fun executeUnregisterDevice() {
        // IO dispatcher keeps the user lookup and the unregister call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            unregisterDeviceUseCase(
                userKey = getUserUseCase().userKey,
                callback = object : SdkResponseCallback<UnRegisterDeviceResponse> {
                    // Only rtCode 0 clears biometric state and the token and then emits Success; a
                    // null result or any other rtCode emits nothing.
                    override fun onSuccess(result: UnRegisterDeviceResponse?) = result?.let {
                        if (it.rtCode == 0) {
                            clearBiometricAuthUseCase()
                            clearAuthTokenUseCase()
                            actionValue(Action.Success)
                        }
                    } ?: Unit

                    override fun onFailed(errorResult: ErrorResult?) {
                        // These failure codes also invalidate the stored auth token
                        when (errorResult?.errorCode) {
                            // For example, code 2106 clears the token and then emits Failed(2106),
                            // while code 2000 emits only Failed(2000).
                            2105,
                            2106,
                            2107 -> {
                                clearAuthTokenUseCase()
                            }
                        }
                        actionValue(Action.Failed(errorCode = errorResult?.errorCode!!))
                    }
                }
            )
        }
    }

    /**
     * Callbacks may arrive off the main thread, so the value is set inside a viewModelScope
     * launch, which runs on the main dispatcher as LiveData.value requires.
     */
    private fun actionValue(action: Action) {
        viewModelScope.launch {
            _action.value = ConsumableValue(action)
        }
    }

    /**
     * Handed to the view as its back handler; it emits BackPress on the same main-thread path as
     * actionValue.
     */
    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = ConsumableValue(Action.BackPress)
            }
        }
    }

    sealed class Action {
        object Success: Action()
        data class Failed(val errorCode: Int): Action()
        object Dialog : Action()
        object BackPress : Action()
    }

    /**
     * Emits Dialog through actionValue, the same path the unregister results use.
     */
    fun toDialog() = actionValue(Action.Dialog)
}
