/*
 * Drives a one-time-code screen in the registration flow: it counts down a ten-minute window,
 * resends a code, and checks the code the user enters. The caller must pass a RegisterArgument to
 * setArgument before resending or verifying, because those paths read the lateinit fields it
 * fills. Each request runs in a viewModelScope coroutine on the IO dispatcher, calls a use case
 * with a parameter map and an SDK callback, and reports back through the action LiveData. The
 * isLoading and isOtpProgress LiveData are updated alongside those actions.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SendOtpResponse
import com.evnorio.bsa.sdk.response.VerifyOtpResponse
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import java.util.HashMap
import java.util.Timer

import kotlin.concurrent.timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyOtpViewModel(
    private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private val sendOtpBySmsUseCase: SendOtpBySmsUseCase,
    private val verifyOtpByEmailUseCase: VerifyOtpByEmailUseCase,
    private val verifyOtpBySmsUseCase: VerifyOtpBySmsUseCase,
    private val resourcesProvider: ResourcesProvider
) : ViewModel() {

    /**
     * Filled only by setArgument; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mArgument: RegisterArgument
    private lateinit var mOtpType: String
    private lateinit var mEmail: String
    private lateinit var mPhoneNumber: String

    /**
     * Holds the countdown text, posted from the timer thread once a second.
     */
    private val _time = MutableLiveData<String>()
    val time: LiveData<String>
        get() {return _time}

    /**
     * Both are public and mutable, and setLoading and setProgress write them on the main
     * dispatcher.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isOtpProgress: MutableLiveData<Boolean> = MutableLiveData()

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    /**
     * Starts as an empty Timer with no tasks, and startTimer replaces it once its coroutine has
     * created the countdown timer.
     */
    private var mTimer: Timer = Timer()

    /**
     * Kinds of one-shot event the screen reacts to; IsLoading repeats the isLoading value as an
     * action.
     */
    sealed class Action {
        object BackPress: Action()
        data class OnComplete(val args: RegisterArgument): Action()
        data class OnError(val code: ResultCode.Local): Action()
        data class IsLoading(val loading: Boolean): Action()
    }

    /**
     * The countdown starts when the ViewModel is constructed, before setArgument is called;
     * postValue is used so these writes work from any thread.
     */
    init {
        isLoading.postValue(false)
        isOtpProgress.postValue(true)
        startTimer()
    }

    /**
     * Must run before resendOtpNumber or verifyToOtpNumber; the OTP type chosen here picks the
     * email or SMS path for both.
     */
    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
        mOtpType = argument.otpType
        mEmail = argument.email
        mPhoneNumber = argument.phoneNumber
    }

    /**
     * Counts down from 600 seconds on a kotlin.concurrent timer thread, firing immediately and
     * then every 1000 ms.
     */
    private fun startTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            var remainTime = 600
            val newTimer = timer(initialDelay = 0, period = 1000) {
                // Decrements before posting, so the first tick shows 599. For 125 seconds left,
                // 125 / 60.0 gives 2.08, which becomes "02", and 125 rem 60 gives "05", so the
                // text reads "02" plus the minute string, a space, then "05" plus the second
                // string.
                remainTime--

                _time.postValue(
                    (remainTime / 60.0).toInt().toString().padStart(2, '0') +
                            resourcesProvider.getString(R.string.minute)  + " " +
                            (remainTime.rem(60)).toString().padStart(2, '0') +
                            resourcesProvider.getString(R.string.sec) )

                // At zero the last "00 00" text has already been posted, and the countdown then
                // cancels itself.
                if (remainTime == 0) {
                    stopTimer()
                }
            }

            // stopTimer cancels whatever timer mTimer holds at the moment it is called, so only a
            // timer stored here can be stopped.
            mTimer = newTimer
        }
    }

    fun stopTimer() {
        mTimer.cancel()
    }

    /**
     * Restarts the ten-minute countdown from 600 and then requests a new code over the channel
     * chosen by the stored OTP type.
     */
    fun resendOtpNumber() {
        stopTimer()
        startTimer()
        sendToOtp()
    }

    /**
     * An OTP type that matches neither constant sends nothing and raises no error.
     */
    private fun sendToOtp() {
        if (mOtpType == Constants.OtpType.CMMDUP001.toString()) {
            sendToMail(mEmail, mPhoneNumber)
        } else if (mOtpType == Constants.OtpType.CMMDUP002.toString()) {
            sendToSms(mPhoneNumber)
        }
    }

    /**
     * The email request also carries the phone number.
     */
    private fun sendToMail(email: String, phoneNumber: String) {
        val paramsMap: HashMap<String, String> = HashMap()
        paramsMap["clientKey"] = "YOUR_CLIENT_KEY"
        paramsMap["email"] = email
        paramsMap["phoneNum"] = phoneNumber

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)

                sendOtpByEmailUseCase.invoke(paramsMap, object : SdkResponseCallback<SendOtpResponse> {
                    override fun onSuccess(response: SendOtpResponse?) {
                        // A null response compares as not equal to 0, so it is also reported as
                        // SEND_OTP_FAILED; success raises no action.
                        if (response?.rtCode != 0) {
                            actionError(ResultCode.Local.SEND_OTP_FAILED)
                        }
                    }

                    override fun onFailed(errorResult: ErrorResult) {
                        actionError(ResultCode.Local.SEND_OTP_FAILED)
                    }

                })
            } catch (e: Exception) {
                setLoading(false)
                actionError(ResultCode.Local.SEND_OTP_FAILED)
            } finally {
                // The finally block clears loading as soon as invoke returns, whether or not the
                // callback has fired by then. The catch only sees exceptions thrown while invoke
                // runs.
                setLoading(false)
            }
        }
    }

    private fun sendToSms(phoneNumber: String) {
        val paramsMap: HashMap<String, String> = HashMap()
        paramsMap["clientKey"] = "YOUR_CLIENT_KEY"
        paramsMap["phoneNum"] = phoneNumber

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)

                sendOtpBySmsUseCase.invoke(paramsMap, object : SdkResponseCallback<SendOtpResponse> {
                    // For SMS the success response is not inspected; only onFailed or a thrown
                    // exception reports SEND_OTP_FAILED.
                    override fun onSuccess(response: SendOtpResponse?) {
                    }

                    override fun onFailed(errorResult: ErrorResult) {
                        actionError(ResultCode.Local.SEND_OTP_FAILED)
                    }

                })
            } catch (e: Exception) {
                setLoading(false)
                actionError(ResultCode.Local.SEND_OTP_FAILED)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Routes the entered code by the same OTP type rule as sendToOtp; an unmatched type does
     * nothing.
     */
    fun verifyToOtpNumber(otpAuthNum: String) {
        if (mOtpType == Constants.OtpType.CMMDUP001.toString()) {
            verifyOtpByEmail(otpAuthNum)
        } else if (mOtpType == Constants.OtpType.CMMDUP002.toString()) {
            verifyOtpBySms(otpAuthNum)
        }
    }

    private fun verifyOtpByEmail(otpAuthNum: String) {
        val paramsMap: HashMap<String, String> = HashMap()
        paramsMap["clientKey"] = "YOUR_CLIENT_KEY"
        paramsMap["email"] = mEmail
        paramsMap["phoneNum"] = mPhoneNumber
        paramsMap["authNum"] = otpAuthNum

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)

                verifyOtpByEmailUseCase.invoke(paramsMap, object : SdkResponseCallback<VerifyOtpResponse>{
                    override fun onSuccess(response: VerifyOtpResponse?) {
                        // Only rtCode 0 goes on. A null response fails the check and is
                        // reported as an error.
                        if (response?.rtCode == 0) {
                            // Even with rtCode 0, a false result is treated as a wrong code.
                            val result = response.data.result
                            if (result) {
                                // On success the server's disposeToken is stored on the shared
                                // argument before it is handed on. A null token makes !! throw,
                                // and the action is not completed.
                                mArgument.disposeToken = response.data.disposeToken!!
                                actionComplete(mArgument)

                            } else {
                                // Failure paths on the email route also clear isOtpProgress before
                                // raising CHECKED_OTP_NUMBER.
                                setProgress(false)
                                actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                            }
                        } else {
                            setProgress(false)
                            actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                        }
                    }

                    override fun onFailed(errorResult: ErrorResult) {
                        setProgress(false)
                        actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                    }
                })

            } catch (e: Exception) {
                setProgress(false)
                actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                setLoading(false)
            } finally {
                setLoading(false)
            }
        }
    }

    private fun verifyOtpBySms(otpAuthNum: String) {
        val paramsMap: HashMap<String, String> = HashMap()
        paramsMap["clientKey"] = "YOUR_CLIENT_KEY"
        paramsMap["phoneNum"] = mPhoneNumber
        paramsMap["authNum"] = otpAuthNum

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)

                verifyOtpBySmsUseCase.invoke(paramsMap, object : SdkResponseCallback<VerifyOtpResponse>{
                    override fun onSuccess(response: VerifyOtpResponse?) {
                        if (response?.rtCode == 0) {
                            val result = response.data.result
                            if (result) {
                                mArgument.disposeToken = response.data.disposeToken!!
                                actionComplete(mArgument)

                            } else {
                                // Unlike the email route, SMS failures leave isOtpProgress
                                // unchanged and only emit the error action.
                                actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                            }
                        } else {
                            actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                        }
                    }

                    override fun onFailed(errorResult: ErrorResult) {
                        actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                    }
                })

            } catch (e: Exception) {
                actionError(ResultCode.Local.CHECKED_OTP_NUMBER)
                setLoading(false)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Launches on viewModelScope's main dispatcher, so the plain value setters are safe to call
     * from the IO callbacks. It updates both the LiveData and the IsLoading action.
     */
    internal fun setLoading(value: Boolean) {
        viewModelScope.launch {
            isLoading.value = value
            _action.value = ConsumableValue(Action.IsLoading(value))
        }
    }

    fun setProgress(value: Boolean) {
        viewModelScope.launch {
            isOtpProgress.value = value
        }
    }

    /**
     * Called from the SDK callback threads, it wraps the argument, with its new disposeToken, in
     * an OnComplete action.
     */
    internal fun actionComplete(args: RegisterArgument) {
        viewModelScope.launch {
            _action.postValue(ConsumableValue(Action.OnComplete(args)))
        }
    }

    internal fun actionError(code: ResultCode.Local) {
        viewModelScope.launch {
            _action.postValue(ConsumableValue(Action.OnError(code)))
        }
    }

    /**
     * Exposed for the view to invoke; it emits BackPress on the main dispatcher without stopping
     * the timer.
     */
    var backPress: OnBackPressClick = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = ConsumableValue(Action.BackPress)
            }
        }
    }
}
