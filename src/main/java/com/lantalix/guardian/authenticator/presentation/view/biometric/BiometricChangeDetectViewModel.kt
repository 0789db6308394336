/*
 * toAuth reads the stored user, builds the request for the chosen channel and hands the SDK a
 * callback that already holds the argument for the next screen. The SDK's answer becomes SendOtp
 * or SendFailed, and a missing choice becomes NotSelected, all published as one-shot
 * ConsumableValue actions that the fragment observes. toTerminate only publishes Terminate.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SendOtpResponse
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import timber.log.Timber

/**
 * Biometric change detected: the user picks email (1) or SMS (2), a code is sent to the registered
 * address, and the OTP screen follows; or the user ends the app.
 */
class BiometricChangeDetectViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private val sendOtpBySmsUseCase: SendOtpBySmsUseCase
) : ViewModel() {

    /** 0 nothing chosen, 1 email, 2 SMS; the layout highlights the chosen box. */
    val authType: MutableLiveData<Int> = MutableLiveData(0)

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    sealed class Action {
        data class SendOtp(val argument: BiometricOtpArgument) : Action()
        object NotSelected : Action()
        object SendFailed : Action()
        object Terminate : Action()
    }

    /**
     * Called from the layout with EMAIL or SMS; any other number leaves toAuth answering
     * NotSelected.
     */
    fun selectedType(type: Int) {
        authType.value = type
    }

    fun toTerminate() {
        _action.value = ConsumableValue(Action.Terminate)
    }

    fun toAuth() {
        // The user is read again on each call, so the addresses are taken at send time.
        val user = getUserUseCase()
        when (authType.value) {
            // Email sends carry both addresses; the argument's second value is the email here and
            // the phone number in the SMS branch.
            EMAIL -> {
                val paramsMap: HashMap<String, String> = HashMap()
                paramsMap["clientKey"] = "YOUR_CLIENT_KEY"
                paramsMap["email"] = user.email
                paramsMap["phoneNum"] = user.phoneNum
                sendOtpByEmailUseCase(paramsMap, sendCallback(
                    BiometricOtpArgument(Constants.OtpType.CMMDUP001.toString(), user.email, user.email, user.phoneNum)
                ))
            }
            // SMS sends carry only the phone number, but the argument still holds both addresses
            // after the type and phone number.
            SMS -> {
                val paramsMap: HashMap<String, String> = HashMap()
                paramsMap["clientKey"] = "YOUR_CLIENT_KEY"
                paramsMap["phoneNum"] = user.phoneNum
                sendOtpBySmsUseCase(paramsMap, sendCallback(
                    BiometricOtpArgument(Constants.OtpType.CMMDUP002.toString(), user.phoneNum, user.email, user.phoneNum)
                ))
            }
            else -> _action.value = ConsumableValue(Action.NotSelected)
        }
    }

    /** The SDK answers on its own thread, so results are posted. */
    private fun sendCallback(argument: BiometricOtpArgument) = object : SdkResponseCallback<SendOtpResponse> {
        override fun onSuccess(response: SendOtpResponse?) {
            // A null response compares as null against 0, so it counts as a failed send, like any
            // non-zero rtCode.
            if (response?.rtCode == 0) {
                _action.postValue(ConsumableValue(Action.SendOtp(argument)))
            } else {
                _action.postValue(ConsumableValue(Action.SendFailed))
            }
        }

        // Only the error code is logged; the user sees the same SendFailed as for a refused send.
        override fun onFailed(errorResult: ErrorResult?) {
            Timber.d("biometric change send otp failed %s", errorResult?.errorCode)
            _action.postValue(ConsumableValue(Action.SendFailed))
        }
    }

    companion object {
        const val EMAIL = 1
        const val SMS = 2
    }
}
