/*
 * Runs the sign-up step that takes an email and a phone number, checks both, and then asks for an
 * OTP by email or by SMS. onNext checks both fields at the same time on the IO dispatcher. Each
 * field that passes starts its own asynchronous duplicate check, and the checks report back
 * through the shared mDuplicateCheckCallback flags. Only when both flags are true does sendToOtp
 * choose the email or SMS use case from otpType. Updates coming from checks and SDK callbacks go
 * through viewModelScope.launch, so LiveData values and RegisterAction events in action are set on
 * the main thread.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.common.SdkConstant
import com.evnorio.bsa.sdk.response.CheckDuplicateEmailOrPhoneNumberReponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SendOtpResponse
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicatedEmailOrPhoneNumberUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.regex.Pattern

class RegisterUserViewModel(
    private var getDuplicatedEmailOrPhoneNumberUseCase: GetDuplicatedEmailOrPhoneNumberUseCase,
    private var sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private var sendOtpBySmsUseCase: SendOtpBySmsUseCase,
    private var resourcesProvider: ResourcesProvider
) : ViewModel() {
    val email = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    /**
     * Holds the country code digits followed by the local number with a leading zero removed.
     * checkedPhoneNumber sets it, and duplicatedPhoneNumber, sendToOtp and actionComplete read it
     * later, so it must be filled before they run.
     */
    private var mConvertPhoneNumber = ""
    /**
     * Chooses the OTP channel in sendToOtp: CMMDUP001 sends by email and CMMDUP002 sends by SMS.
     */
    val otpType = MutableLiveData<String>()

    /**
     * Starts as false; postValue hands the write to the main thread instead of setting it at once.
     */
    private val _isEndIconVisible = MutableLiveData<Boolean>().apply { postValue(false) }
    private val _isCorrectEmail         = MutableLiveData<Boolean>()
    private val _isCorrectPhoneNumber   = MutableLiveData<Boolean>()
    private val _helperTextEmail        = MutableLiveData<String>()
    private val _helperTextPhoneNumber  = MutableLiveData<String>()

    /**
     * setLoading writes this and also sends an IsLoading action, so observers of either one see
     * the same state.
     */
    val isLoading = MutableLiveData<Boolean>().apply { postValue(false) }

    private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()

    init {
        // Email is the default channel until changeOtpType is called.
        otpType.value = Constants.OtpType.CMMDUP001.toString()
    }

    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = ConsumableValue(RegisterAction.BackPress)
            }
        }
    }

    /**
     * Shared by both duplicate checks of one onNext run. checkedRegisterData clears both flags
     * before each run, and each flag is set to true only when its own check returns rtCode 0.
     */
    private val mDuplicateCheckCallback = object : DuplicateCheckCallback {
        var checkEmail = false
        var checkPhone = false

        // Called after each successful check. Whichever success arrives second finds both flags
        // true and starts the OTP request, so the order in which the two callbacks return does not
        // matter; an earlier call does nothing.
        override fun onSuccess() {
            if (checkEmail && checkPhone)
                sendToOtp()
        }

        // Used by both failure paths to end the run: it shows the end icon and clears loading.
        override fun onFailed() {
            viewModelScope.launch {
                _isEndIconVisible.value = true
            }
            setLoading(false)
        }
    }

    val isEndIconVisible: LiveData<Boolean>
        get() = _isEndIconVisible

    val isCorrectEmail: LiveData<Boolean>
        get() = _isCorrectEmail

    val isCorrectPhoneNumber: LiveData<Boolean>
        get() = _isCorrectPhoneNumber

    val helperTextEmail: LiveData<String>
        get() = _helperTextEmail

    val helperTextPhoneNumber: LiveData<String>
        get() = _helperTextPhoneNumber

    val action: LiveData<ConsumableValue<RegisterAction>>
        get() = _action

    /**
     * Only the two type strings handled in sendToOtp lead to an OTP request; any other value sends
     * nothing.
     */
    fun changeOtpType(type: String) {
        otpType.value = type
    }

    /**
     * Loading is turned on first on the main thread; the checks then run on the IO dispatcher.
     */
    fun onNext() = viewModelScope.launch {
        setLoading(true)
        withContext(Dispatchers.IO) {
            checkedRegisterData()
        }
    }

    /**
     * The two async blocks let both field checks, and the duplicate requests they start, begin
     * without waiting for each other. The returned Booleans report only the local format check;
     * duplicate results arrive later through callbacks. If either field fails, the end icon is
     * shown and loading is cleared, but the OTP step still needs both flags.
     */
    private suspend fun CoroutineScope.checkedRegisterData() {
        mDuplicateCheckCallback.checkEmail = false
        mDuplicateCheckCallback.checkPhone = false

        val isEmailCorrect = async { checkedEmail() }
        val isPhoneCorrect = async { checkedPhoneNumber() }

        val emailResult = isEmailCorrect.await()
        val phoneResult = isPhoneCorrect.await()

        if (!emailResult || !phoneResult) {
            viewModelScope.launch { _isEndIconVisible.value = true }
            // Cancels the receiver scope, which is the withContext block; setLoading still runs
            // because it launches in viewModelScope.
            cancel()
            setLoading(false)
        }
    }

    private fun sendToOtp() {
        viewModelScope.launch { _isEndIconVisible.value = true }

        // A null or unknown otpType matches no branch, so no OTP is requested.
        when (otpType.value) {
            Constants.OtpType.CMMDUP001.toString() -> sendToMail(email.value!!.trim())
            Constants.OtpType.CMMDUP002.toString() -> sendToSms(mConvertPhoneNumber.trim())
        }
    }

    private fun checkedEmail(): Boolean {
        val emailValue = email.value

        return if (emailValue.isNullOrEmpty()) {
            setStatusEmail(false, R.string.message_empty_email)
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailValue.trim()).matches()) {
            setStatusEmail(false, R.string.message_checked_email)
            false
        } else {
            duplicatedEmail()
            true
        }
    }

    private fun checkedPhoneNumber(): Boolean {
        var convertedNumber = phoneNumber.value

        return if (convertedNumber.isNullOrEmpty()) {
            setStatusPhoneNumber(false, R.string.message_empty_phone_number)
            false
        } else if (!Pattern.matches("^(?:[0-9]){0,15}\$", convertedNumber.trim())) {
            setStatusPhoneNumber(false, R.string.message_checked_phone_number)
            false
        } else {
            // Drop a leading zero and prefix the country code without '+'
            if (convertedNumber!!.indexOf("0") == 0)
                // Only one zero is removed: "00123" becomes "0123". The check runs on the
                // untrimmed value, so " 0123" keeps its zero.
                convertedNumber = convertedNumber.substring(1)

            // countryCode.value!! throws if setCountryCode was never called. Example: "+44" and
            // "07700900123" become "447700900123".
            mConvertPhoneNumber = "${
                countryCode.value!!.replace(
                    "+",
                    ""
                )
            }${convertedNumber.trim()}"

            duplicatedPhoneNumber()
            true
        }
    }

    private fun duplicatedEmail() {
        val parameter = hashMapOf<String, String>()
        parameter["verifyType"] = SdkConstant.OtpType.EMAIL.value
        parameter["verifyData"] = email.value!!.trim()

        getDuplicatedEmailOrPhoneNumberUseCase.invoke(
            parameter,
            object : SdkResponseCallback<CheckDuplicateEmailOrPhoneNumberReponse> {
                override fun onSuccess(response: CheckDuplicateEmailOrPhoneNumberReponse?) {
                    response?.let {
                        // Only rtCode 0 counts as not duplicated. Any other code, or a null
                        // response, leaves checkEmail false and calls neither callback method.
                        if (it.rtCode == 0) {
                            Timber.d("duplicatedEmail result : %s", it.rtCode)

                            setStatusEmail(true, R.string.message_correct_email)
                            mDuplicateCheckCallback.checkEmail = true
                            mDuplicateCheckCallback.onSuccess()
                        }
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    Timber.d("duplicatedEmail result : %s", errorResult?.errorCode)

                    errorResult?.let {
                        // A duplicate shows the duplicate-email helper text; any other error, or a
                        // null errorResult, sends an UNKNOWN_ERROR action. Either way, onFailed
                        // below ends the run.
                        if (it.errorCode == ResultCode.Server.RT_DUPLICATE_INFO) {
                            setStatusEmail(false, R.string.message_duplicate_email)
                        } else actionError(ResultCode.Local.UNKNOWN_ERROR)
                    } ?: actionError(ResultCode.Local.UNKNOWN_ERROR)

                    mDuplicateCheckCallback.onFailed()
                }
            })
    }

    private fun duplicatedPhoneNumber() {
        val parameter = hashMapOf<String, String>()
        // The email check uses the SDK's EMAIL value, but this one sends the app's CMMDUP002
        // string. verifyData relies on mConvertPhoneNumber, which checkedPhoneNumber sets just
        // before calling this.
        parameter["verifyType"] = Constants.OtpType.CMMDUP002.toString()
        parameter["verifyData"] = mConvertPhoneNumber

        getDuplicatedEmailOrPhoneNumberUseCase.invoke(
            parameter,
            object : SdkResponseCallback<CheckDuplicateEmailOrPhoneNumberReponse> {
                override fun onSuccess(response: CheckDuplicateEmailOrPhoneNumberReponse?) {
                    Timber.d("duplicatedPhoneNumber result : %s", response?.rtCode)

                    response?.let {
                        if (it.rtCode == 0) {
                            setStatusPhoneNumber(true, R.string.message_correct_phone_number)
                            mDuplicateCheckCallback.checkPhone = true
                            mDuplicateCheckCallback.onSuccess()
                        }
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    Timber.d("duplicatedPhoneNumber result : %s", errorResult?.errorCode)

                    errorResult?.let {
                        // A duplicate updates the phone helper text; other errors send
                        // UNKNOWN_ERROR. In every failure case, onFailed then shows the end icon
                        // and clears loading.
                        if (it.errorCode == ResultCode.Server.RT_DUPLICATE_INFO) {
                            setStatusPhoneNumber(false, R.string.message_duplicate_phone_number)
                            mDuplicateCheckCallback.onSuccess()
                        } else {
                            actionError(ResultCode.Local.UNKNOWN_ERROR)
                            mDuplicateCheckCallback.onSuccess()
                        }
                    } ?: let {
                        actionError(ResultCode.Local.UNKNOWN_ERROR)
                        mDuplicateCheckCallback.onSuccess()
                    }

                    mDuplicateCheckCallback.onFailed()
                }
            })
    }

    /**
     * rtCode 0 sends OnComplete; a null response, another code or a failure callback sends
     * SEND_OTP_FAILED.
     */
    private fun sendToMail(email: String) {
        val param = hashMapOf<String, String>()

        param["clientKey"] = "YOUR_CLIENT_KEY"
        param["email"] = email

        // Catches only exceptions thrown while invoke itself runs on this thread and maps them to
        // the same SEND_OTP_FAILED error.
        try {
            sendOtpByEmailUseCase.invoke(
                param,
                object : SdkResponseCallback<SendOtpResponse> {
                    override fun onSuccess(response: SendOtpResponse?) {
                        if (response != null && response.rtCode == 0) {
                            actionComplete()
                        } else actionError(ResultCode.Local.SEND_OTP_FAILED)
                    }

                    override fun onFailed(errorResult: ErrorResult?) {
                        actionError(ResultCode.Local.SEND_OTP_FAILED)
                    }
                })
        } catch (e: Exception) {
            actionError(ResultCode.Local.SEND_OTP_FAILED)
        }
    }

    /**
     * Works the same way as sendToMail, but sends the converted number under "phoneNum" through
     * the SMS use case.
     */
    private fun sendToSms(phoneNumber: String) {
        val param = hashMapOf<String, String>()

        param["clientKey"] = "YOUR_CLIENT_KEY"
        param["phoneNum"] = phoneNumber

        try {
            sendOtpBySmsUseCase.invoke(param, object : SdkResponseCallback<SendOtpResponse> {
                override fun onSuccess(response: SendOtpResponse?) {
                    if (response != null && response.rtCode == 0) {
                        actionComplete()
                    } else actionError(ResultCode.Local.SEND_OTP_FAILED)
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    actionError(ResultCode.Local.SEND_OTP_FAILED)
                }
            })
        } catch (e: Exception) {
            actionError(ResultCode.Local.SEND_OTP_FAILED)
        }
    }

    fun setLoading(value: Boolean) = viewModelScope.launch {
        isLoading.value = value
        _action.value = ConsumableValue(RegisterAction.IsLoading(value))
    }

    /**
     * The argument carries the trimmed email and the converted number whichever channel was used.
     * OnComplete is assigned before setLoading runs, so IsLoading(false) becomes the latest value
     * of action after it.
     */
    private fun actionComplete() = viewModelScope.launch {
        val argument = RegisterArgument()
        argument.otpType = otpType.value!!
        argument.email = email.value!!.trim()
        argument.phoneNumber = mConvertPhoneNumber.trim()

        _action.value = ConsumableValue(RegisterAction.OnComplete(argument))
        setLoading(false)
    }

    /**
     * Sends the error, then clears loading so the screen can accept another onNext.
     */
    private fun actionError(e: ResultCode.Local) = viewModelScope.launch {
        _action.value = ConsumableValue(RegisterAction.OnError(e))
        setLoading(false)
    }

    /**
     * Sets the valid flag and its helper text together on the main thread, because callers include
     * SDK callbacks.
     */
    private fun setStatusEmail(result: Boolean, resource: Int) = viewModelScope.launch {
        _isCorrectEmail.value = result
        _helperTextEmail.value = resourcesProvider.getString(resource)
    }

    private fun setStatusPhoneNumber(result: Boolean, resource: Int) = viewModelScope.launch {
        _isCorrectPhoneNumber.value = result
        _helperTextPhoneNumber.value = resourcesProvider.getString(resource)
    }

    /**
     * Asks the view to open country code selection; the chosen value comes back through
     * setCountryCode.
     */
    fun onCountryCode() = viewModelScope.launch {
        _action.value = ConsumableValue(RegisterAction.OnProcess(ResultCode.Local.CLICK_COUNTRY_CODE))
    }

    fun setCountryCode(value: String) = viewModelScope.launch {
        countryCode.value = value
    }

    /**
     * Lets the two duplicate-check callbacks report to one shared object that holds the checkEmail
     * and checkPhone flags.
     */
    private interface DuplicateCheckCallback {
        fun onSuccess()
        fun onFailed()
    }
}
