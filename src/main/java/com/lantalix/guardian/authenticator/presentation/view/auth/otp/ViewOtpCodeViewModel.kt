/*
 * Fetches a one-time code through the auth SDK, splits it into six single-character LiveData
 * fields and counts down its lifetime. getAuthTopCode sends the request; on success it starts a
 * timer, stores the full code and emits Complete, and failures emit Failed. The timer thread posts
 * a minutes-and-seconds label each second and, at zero, hides progress and cancels the code. Back
 * press, deleteOtpNumber and resendOtpNumber all depend on the shared fullOtpCode and mTimer state
 * that these steps set.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.OtpCancelResponse
import com.evnorio.bsa.sdk.response.OtpGenerateResponse
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthOtpCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthOtpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

class ViewOtpCodeViewModel(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getAuthOtpCodeUseCase: GetAuthOtpCodeUseCase,
    internal val authOtpCancelUseCase: AuthOtpCancelUseCase,
    internal val clearAuthTokenUseCase: ClearAuthTokenUseCase,
    internal var resourcesProvider: ResourcesProvider,
    ) : ViewModel() {

    /**
     * Written from the timer thread with postValue and read by the view through the read-only time
     * and action properties.
     */
    internal val _time = MutableLiveData<String>()
    internal val _action = MutableLiveData<AuthOtpAction>()
    val time: LiveData<String>
        get() = _time
    val action: LiveData<AuthOtpAction>
        get() = _action

    /**
     * Starts as true so progress is shown before any code arrives; only setProgress changes it.
     */
    val isOtpProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(true)
    }
    /**
     * Stays empty until the first successful fetch; deleteOtpNumber skips the cancel call while it
     * is blank.
     */
    private var fullOtpCode: String = ""
    val otpCode1 = MutableLiveData<String>()
    val otpCode2 = MutableLiveData<String>()
    val otpCode3 = MutableLiveData<String>()
    val otpCode4 = MutableLiveData<String>()
    val otpCode5 = MutableLiveData<String>()
    val otpCode6 = MutableLiveData<String>()

    val backPress: OnBackPressClick = object : OnBackPressClick {
        override fun backPress() {
            onBackPress()
        }
    }

    fun onBackPress() {
        viewModelScope.launch {
            // The cancel outcome is ignored in both callbacks; Close is emitted regardless.
            authOtpCancelUseCase.invoke(fullOtpCode, object: SdkResponseCallback<OtpCancelResponse> {
                override fun onSuccess(response: OtpCancelResponse?) { }
                override fun onFailed(errorResult: ErrorResult?) { }
            })
            _action.value = AuthOtpAction.Close
        }
    }

    sealed class AuthOtpAction {
        data class Complete(val otpCode: String) : AuthOtpAction()
        data class Failed(val errorCode: Int) : AuthOtpAction()
        object Close : AuthOtpAction()
    }

    fun getAuthTopCode() {
        setProgress(true)
        viewModelScope.launch {
            getAuthOtpCodeUseCase.invoke(object : SdkResponseCallback<OtpGenerateResponse> {
                override fun onSuccess(result: OtpGenerateResponse?) {
                    // A non-zero rtCode is reported as Failed carrying that code.
                    if (result == null || result.rtCode != 0) {
                        _action.postValue(AuthOtpAction.Failed(result!!.rtCode))
                    } else {
                        // The six substring calls need a code at least six characters long. The
                        // fields are set with value, so this callback must run on the main thread.
                        result.data?.let {
                            startTimer()
                            fullOtpCode = result.data
                            otpCode1.value = it.substring(0, 1)
                            otpCode2.value = it.substring(1, 2)
                            otpCode3.value = it.substring(2, 3)
                            otpCode4.value = it.substring(3, 4)
                            otpCode5.value = it.substring(4, 5)
                            otpCode6.value = it.substring(5, 6)
                            _action.postValue(AuthOtpAction.Complete(it))
                        }
                    }
                }
                override fun onFailed(errorResult: ErrorResult?) {
                    // Only error codes 2105, 2106 and 2107 also clear the stored auth token before
                    // Failed is posted.
                    if (errorResult?.errorCode == 2105 || errorResult?.errorCode == 2106 || errorResult?.errorCode == 2107) {
                        clearAuthTokenUseCase.invoke()
                    }
                    _action.postValue(AuthOtpAction.Failed(errorResult!!.errorCode))
                }
            })
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so startTimer replaces this instance each time.
     */
    private var mTimer: Timer = Timer()

    internal fun startTimer() {
        var time = 60
        mTimer = Timer(false)
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                // The first run happens at once, so the label starts at 59. For example, time 59
                // gives (59 / 60.0).toInt() = 0, shown as "00", and 59 % 60 = 59, so the label
                // reads 00 minutes 59 seconds.
                time -= 1
                _time.postValue(
                    "${(time / 60.0).toInt().toString().padStart(2, '0')}" +
                        "${resourcesProvider.getString(R.string.minute)} " +
                        "${(time % 60).toString().padStart(2, '0')}" +
                        resourcesProvider.getString(R.string.sec)
                )
                // The count reaches zero on the sixtieth run, about 59 seconds after the start.
                if (time == 0) {
                    stopTimer()
                    // setProgress launches on viewModelScope, so the plain value assignment runs
                    // off this timer thread.
                    setProgress(false)
                    deleteOtpNumber()
                }
            }
        }, 0, 1000)
    }

    fun stopTimer() {
        mTimer.cancel()
    }

    /**
     * Stopping first keeps two timers from posting labels to _time at once.
     */
    fun resendOtpNumber() {
        stopTimer()
        getAuthTopCode()
    }

    /**
     * Switches to the coroutine scope so callers on any thread, such as the timer, can set the
     * LiveData value.
     */
    internal fun setProgress(value: Boolean) {
        viewModelScope.launch {
            isOtpProgress.value = value
        }
    }

    /**
     * Cancels the stored code with the SDK and ignores the result. fullOtpCode is not cleared, so
     * a later call sends the same code again.
     */
    fun deleteOtpNumber() {
        viewModelScope.launch {
            if (fullOtpCode.isBlank()) {
                return@launch
            }
            authOtpCancelUseCase.invoke(fullOtpCode, object: SdkResponseCallback<OtpCancelResponse> {
                override fun onSuccess(result: OtpCancelResponse?) {}
                override fun onFailed(errorResult: ErrorResult?) {}
            })
        }
    }
}
