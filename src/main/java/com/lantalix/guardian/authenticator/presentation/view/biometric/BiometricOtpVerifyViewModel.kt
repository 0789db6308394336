/*
 * The view model starts its countdown when created and needs setArgument before resendOtpNumber or
 * verifyToOtpNumber, which read mArgument to pick the email or SMS use case and build the request.
 * Verification checks the entered code's length locally first, then waits for the SDK callback,
 * which posts the action from the SDK's thread. Resending restarts the countdown and sends a new
 * code on the same channel. Progress changes go through viewModelScope so they reach isOtpProgress
 * on the main thread.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SendOtpResponse
import com.evnorio.bsa.sdk.response.VerifyOtpResponse
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import java.util.Timer
import kotlin.concurrent.timer
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Checks the code sent for a biometric change. An empty or short code is refused before any server
 * call; a code the server refuses gives Failed, an accepted one SuccessVerify.
 */
class BiometricOtpVerifyViewModel(
    private val verifyOtpByEmailUseCase: VerifyOtpByEmailUseCase,
    private val verifyOtpBySmsUseCase: VerifyOtpBySmsUseCase,
    private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private val sendOtpBySmsUseCase: SendOtpBySmsUseCase,
    private val resourcesProvider: ResourcesProvider
) : ViewModel() {

    /**
     * Must be set through setArgument before a resend or verify, or reading it throws.
     */
    private lateinit var mArgument: BiometricOtpArgument

    private val _time = MutableLiveData<String>()
    val time: LiveData<String>
        get() = _time

    val isOtpProgress: MutableLiveData<Boolean> = MutableLiveData(true)

    private val _action = MutableLiveData<BiometricOtpVerifyAction>()
    val action: LiveData<BiometricOtpVerifyAction>
        get() = _action

    private var mTimer: Timer = Timer()

    sealed class BiometricOtpVerifyAction {
        object BackPress : BiometricOtpVerifyAction()
        object Empty : BiometricOtpVerifyAction()
        object MinLength : BiometricOtpVerifyAction()
        object SuccessSend : BiometricOtpVerifyAction()
        object SuccessVerify : BiometricOtpVerifyAction()
        object Failed : BiometricOtpVerifyAction()
    }

    init {
        startTimer()
    }

    fun setArgument(argument: BiometricOtpArgument) {
        mArgument = argument
    }

    /** Counts down ten minutes, once a second, on the timer's own thread. */
    private fun startTimer() {
        // Example: 600 is decremented before the first post, so the first text is "09" plus the
        // minute string, then " 59" plus the second string; the last, at 0, shows 00 and 00.
        var remainTime = 600
        mTimer = timer(initialDelay = 0, period = 1000) {
            remainTime--
            _time.postValue(
                (remainTime / 60).toString().padStart(2, '0') +
                        resourcesProvider.getString(R.string.minute) + " " +
                        (remainTime % 60).toString().padStart(2, '0') +
                        resourcesProvider.getString(R.string.sec)
            )
            if (remainTime == 0) {
                // This cancel belongs to the TimerTask and ends the ticks once 0 is shown.
                cancel()
            }
        }
    }

    fun stopTimer() {
        mTimer.cancel()
    }

    fun resendOtpNumber() {
        // The running countdown is stopped before the new one starts, so two countdowns never post
        // at once.
        stopTimer()
        startTimer()
        val callback = object : SdkResponseCallback<SendOtpResponse> {
            override fun onSuccess(response: SendOtpResponse?) {
                // Only rtCode 0 is reported; a refused send or an SDK failure leaves no action,
                // apart from the log.
                if (response?.rtCode == 0) {
                    _action.postValue(BiometricOtpVerifyAction.SuccessSend)
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                Timber.d("biometric otp resend failed %s", errorResult?.errorCode)
            }
        }
        // An otpType that matches neither channel sends nothing, though the countdown has already
        // restarted.
        if (mArgument.otpType == Constants.OtpType.CMMDUP001.toString()) {
            sendOtpByEmailUseCase(addressParams(), callback)
        } else if (mArgument.otpType == Constants.OtpType.CMMDUP002.toString()) {
            sendOtpBySmsUseCase(addressParams(), callback)
        }
    }

    fun verifyToOtpNumber(otpAuthNum: String) {
        // Empty is checked before length, so "" gives Empty rather than MinLength.
        if (otpAuthNum.isEmpty()) {
            _action.value = BiometricOtpVerifyAction.Empty
            return
        }
        // Example: "12345" has 5 characters, below OTP_LENGTH 6, and gives MinLength; a longer
        // code is not refused here and goes to the server.
        if (otpAuthNum.length < OTP_LENGTH) {
            _action.value = BiometricOtpVerifyAction.MinLength
            return
        }
        // A fresh map on each call keeps authNum out of later resend requests.
        val paramsMap = addressParams()
        paramsMap["authNum"] = otpAuthNum
        val callback = object : SdkResponseCallback<VerifyOtpResponse> {
            override fun onSuccess(response: VerifyOtpResponse?) {
                // Success needs both rtCode 0 and a true result; a null response fails the first
                // test.
                if (response?.rtCode == 0 && response.data.result) {
                    _action.postValue(BiometricOtpVerifyAction.SuccessVerify)
                } else {
                    verifyFailed()
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                verifyFailed()
            }
        }
        if (mArgument.otpType == Constants.OtpType.CMMDUP001.toString()) {
            verifyOtpByEmailUseCase(paramsMap, callback)
        } else if (mArgument.otpType == Constants.OtpType.CMMDUP002.toString()) {
            verifyOtpBySmsUseCase(paramsMap, callback)
        }
    }

    /** Email requests carry the email and phone number, SMS requests the phone number only. */
    private fun addressParams(): HashMap<String, String> {
        val paramsMap: HashMap<String, String> = HashMap()
        paramsMap["clientKey"] = "YOUR_CLIENT_KEY"
        if (mArgument.otpType == Constants.OtpType.CMMDUP001.toString()) {
            paramsMap["email"] = mArgument.email
        }
        paramsMap["phoneNum"] = mArgument.phoneNum
        return paramsMap
    }

    /**
     * Turns progress off before reporting Failed; it may run on the SDK's thread.
     */
    private fun verifyFailed() {
        setProgress(false)
        _action.postValue(BiometricOtpVerifyAction.Failed)
    }

    fun setProgress(value: Boolean) {
        // viewModelScope runs on the main dispatcher, so the value can be set here even when the
        // call comes from the SDK's thread.
        viewModelScope.launch {
            isOtpProgress.value = value
        }
    }

    /**
     * Publishes BackPress through action with a direct set, so it has to be called on the main
     * thread.
     */
    var backPress: OnBackPressClick = object : OnBackPressClick {
        override fun backPress() {
            _action.value = BiometricOtpVerifyAction.BackPress
        }
    }

    override fun onCleared() {
        // Stops the countdown so it doesn't outlive the view model.
        stopTimer()
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
