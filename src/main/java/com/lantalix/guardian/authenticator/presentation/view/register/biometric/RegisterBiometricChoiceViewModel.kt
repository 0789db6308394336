package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs the biometric choice step of registration. setArgument must be called before init or
 * onNext, because both read the lateinit mArgument. The chosen type starts at the BIOMETRIC code
 * and changes through selectedBiometric. Outcomes reach the fragment through action as
 * ConsumableValue events, so each event is handled only once.
 */
class RegisterBiometricChoiceViewModel : ViewModel() {
    private lateinit var mArgument: RegisterArgument
    private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()

    /**
     * The value stays at the BIOMETRIC code until selectedBiometric replaces it.
     */
    private val _authType = MutableLiveData<Int>().apply {
        postValue(Constants.BiometricType.BIOMETRIC.code)
    }

    val action: LiveData<ConsumableValue<RegisterAction>>
        get() = _action

    val authType: LiveData<Int>
        get() = _authType

    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
    }

    fun init() {
        // A successful check emits nothing. Only failures lead to an action, and those are sent
        // with postValue, which can be called from any thread.
        BsaSdk.getInstance().sdkService.hasNewBiometricEnrolled(object : SdkResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(result: AuthBiometricResponse?) {
                // Nothing to do.
            }

            override fun onFailed(errorResult: ErrorResult?) {
                Timber.d("hasNewBiometricEnrolled onFailed : %s", errorResult!!.errorCode)
                // Server codes for missing hardware or no device enrollment are mapped to the
                // matching Local error codes. Any other code emits no action.
                when (errorResult.errorCode) {
                    ResultCode.Server.BIOMETRIC_NOT_SUPPORT_HARDWARE -> {
                        actionError(ResultCode.Local.BIOMETRIC_NOT_SUPPORT_HARDWARE)
                    }
                    ResultCode.Server.BIOMETRIC_NOT_ENROLLED_DEVICE -> {
                        actionError(ResultCode.Local.BIOMETRIC_NOT_ENROLLED_DEVICE)
                    }
                    // When biometrics are not enrolled for the app, registration completes right
                    // away with whatever type is currently selected, without waiting for onNext.
                    ResultCode.Server.BIOMETRIC_NOT_ENROLLED_APP -> {
                        mArgument.setAuthType(authType.value!!)
                        actionComplete(mArgument)
                    }
                }
            }
        })
    }

    fun selectedBiometric(authType: Int) {
        // This uses setValue, so it has to be called on the main thread.
        _authType.value = authType
    }

    fun onNext() {
        mArgument.setAuthType(authType.value!!)
        actionComplete(mArgument)
    }

    var backPress: OnBackPressClick = object : OnBackPressClick {
        override fun backPress() {
            // The coroutine runs on viewModelScope's main dispatcher, which is what makes the
            // direct assignment to value allowed.
            viewModelScope.launch {
                _action.value = ConsumableValue(RegisterAction.BackPress)
            }
        }
    }

    /**
     * OnComplete carries the same argument instance that was just updated with the auth type.
     */
    private fun actionComplete(args: RegisterArgument) {
        _action.postValue(ConsumableValue(RegisterAction.OnComplete(args)))
    }

    private fun actionError(code: ResultCode.Local) {
        _action.postValue(ConsumableValue(RegisterAction.OnError(code)))
    }
}
