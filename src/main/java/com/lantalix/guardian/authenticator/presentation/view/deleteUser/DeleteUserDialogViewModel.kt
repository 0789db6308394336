/*
 * Runs the delete-user request on the IO dispatcher and turns the SDK callback into one-shot
 * Action values on the action LiveData. deleteUser and onCancel are the entry points, and every
 * outcome goes through actionValue, which moves back onto viewModelScope's main dispatcher before
 * setting the LiveData. Local biometric and token state is cleared in full only when the server
 * answers rtCode 0.
 */
package com.lantalix.guardian.authenticator.presentation.view.deleteUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.DeleteUserResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.DeleteUserUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The delete-user sheet: asks the server to delete the account; on success the local biometric
 * setting and auth token are cleared, as deregistering the device does.
 */
class DeleteUserDialogViewModel(
    private val deleteUserUseCase: DeleteUserUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val clearBiometricAuthUseCase: ClearBiometricAuthUseCase,
    private val clearAuthTokenUseCase: ClearAuthTokenUseCase
) : ViewModel() {

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    fun deleteUser() {
        viewModelScope.launch(Dispatchers.IO) {
            deleteUserUseCase(object : SdkResponseCallback<DeleteUserResponse> {
                override fun onSuccess(result: DeleteUserResponse?) {
                    // A null result counts as failure: result?.rtCode is then null, not 0, so it
                    // takes the else branch and reports -1.
                    if (result?.rtCode == 0) {
                        // Both local clears run before Success is posted.
                        clearBiometricAuthUseCase()
                        clearAuthTokenUseCase()
                        actionValue(Action.Success)
                    } else {
                        actionValue(Action.Error(result?.rtCode ?: -1))
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    when (errorResult?.errorCode) {
                        // For these three codes only the auth token is cleared and the biometric
                        // setting stays. Any other code, or a null ErrorResult (reported as -1),
                        // clears nothing.
                        2105, 2106, 2107 -> clearAuthTokenUseCase()
                    }
                    actionValue(Action.Error(errorResult?.errorCode ?: -1))
                }
            })
        }
    }

    fun onCancel() {
        actionValue(Action.CancelAction)
    }

    /**
     * The SDK callbacks run inside the IO coroutine, and setValue is only allowed on the main
     * thread, so the write is relaunched on viewModelScope's main dispatcher.
     */
    private fun actionValue(action: Action) {
        viewModelScope.launch {
            _action.value = ConsumableValue(action)
        }
    }

    sealed class Action {
        object Success : Action()
        object CancelAction : Action()
        data class Error(val errorCode: Int) : Action()
    }
}
