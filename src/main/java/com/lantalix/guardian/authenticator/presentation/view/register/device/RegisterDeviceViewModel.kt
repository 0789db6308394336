/*
 * Holds the device-registration form as two-way LiveData fields and validates them before the OTP
 * request. The entry points (onNext, onCountryCode, backPress, actionComplete, actionError) hand
 * over to helper classes built with this model, which is why the state they touch is internal
 * rather than private. checkDeviceData signals failure by cancelling the scope it is given, and
 * verifyDeviceData assumes the checked fields are non-null. Results reach the layout through the
 * isCorrect flags and helper texts, which the validators set through viewModelScope so they may
 * run off the main thread.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByRegisterDeviceUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * Registers this device for an existing user: user key, name and the email or phone number the
 * user signed up with are checked here, then the server sends the OTP to that address. The steps
 * themselves live in the helper files of this package.
 */
class RegisterDeviceViewModel(
    internal val sendOtpByRegisterDeviceUseCase: SendOtpByRegisterDeviceUseCase,
    internal val getUserUseCase: GetUserUseCase,
    internal val resourcesProvider: ResourcesProvider
) : ViewModel() {
    val countryCode = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val userKey = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val otpType = MutableLiveData<String>()
    /**
     * The phone number in the form sent to the server. Within this class it is written only when
     * checkPhoneNumber passes, and verifyDeviceData reads it for the phone tab; it stays empty
     * until then.
     */
    internal var mConvertPhoneNumber = ""

    /**
     * postValue only queues false for the main thread, so until the main looper runs, value still
     * reads null.
     */
    internal val _isEndIconVisible = MutableLiveData<Boolean>().apply { postValue(false) }
    internal val _isCorrectUserKey = MutableLiveData<Boolean>()
    internal val _isCorrectName = MutableLiveData<Boolean>()
    internal val _isCorrectEmail = MutableLiveData<Boolean>()
    internal val _isCorrectPhoneNumber = MutableLiveData<Boolean>()
    internal val _helperTextUserKey = MutableLiveData<String>()
    internal val _helperTextName = MutableLiveData<String>()
    internal val _helperTextEmail = MutableLiveData<String>()
    internal val _helperTextPhoneNumber = MutableLiveData<String>()
    /**
     * Both hint toggles start at false, which the click handlers depend on, because they negate
     * value!! and would throw on null.
     */
    private val _toggleUserKeyHint = MutableLiveData(false)
    private val _toggleNameHint = MutableLiveData(false)

    val isLoading = MutableLiveData<Boolean>().apply { postValue(false) }

    internal val _action = MutableLiveData<ConsumableValue<RegisterAction>>()

    init {
        // Email OTP is the default until changeOtpType switches it.
        otpType.value = Constants.OtpType.CMMDUP001.toString()
    }

    val isEndIconVisible: LiveData<Boolean>
        get() = _isEndIconVisible

    val isCorrectUserKey: LiveData<Boolean>
        get() = _isCorrectUserKey

    val isCorrectName: LiveData<Boolean>
        get() = _isCorrectName

    val isCorrectEmail: LiveData<Boolean>
        get() = _isCorrectEmail

    val isCorrectPhoneNumber: LiveData<Boolean>
        get() = _isCorrectPhoneNumber

    val helperTextUserKey: LiveData<String>
        get() = _helperTextUserKey

    val helperTextName: LiveData<String>
        get() = _helperTextName

    val helperTextEmail: LiveData<String>
        get() = _helperTextEmail

    val helperTextPhoneNumber: LiveData<String>
        get() = _helperTextPhoneNumber

    val toggleUserKeyHint: LiveData<Boolean>
        get() = _toggleUserKeyHint

    val toggleNameHint: LiveData<Boolean>
        get() = _toggleNameHint

    val action: LiveData<ConsumableValue<RegisterAction>>
        get() = _action

    val backPress = object : OnBackPressClick {
        override fun backPress() {
            // The step itself is BackPressMain, run as a coroutine on viewModelScope.
            viewModelScope.launch { BackPressMain(this@RegisterDeviceViewModel)() }
        }
    }

    /**
     * Switching between the email and SMS tabs hides the end icons of the last attempt.
     */
    fun changeOtpType(type: String) {
        // otpType is set synchronously, so this needs the main thread; checkDeviceData later reads
        // it to choose which address field to validate.
        otpType.value = type
        HideEndIconMain(this)()
    }

    fun onCountryCode() = viewModelScope.launch { OnCountryCodeMain(this@RegisterDeviceViewModel)() }

    /**
     * A country code has to be set before a phone number can pass, because checkPhoneNumber reads
     * countryCode.value with !!.
     */
    fun setCountryCode(value: String) = viewModelScope.launch { setCountryCodeOnMain(value) }

    fun onUserKeyHintClick() {
        _toggleUserKeyHint.value = !toggleUserKeyHint.value!!
    }

    fun onNameHintClick() {
        _toggleNameHint.value = !toggleNameHint.value!!
    }

    fun onNext() = viewModelScope.launch { OnNextMain(this@RegisterDeviceViewModel)() }

    /**
     * The user key, the name and the field of the chosen tab are checked in parallel. If one fails,
     * the end icons are shown, the IO scope this runs in is cancelled (so no OTP is requested) and
     * loading is cleared.
     */
    internal suspend fun checkDeviceData(coroutineScope: CoroutineScope) {
        // All three checks start before anything is awaited, so every field gets its helper text
        // even when an earlier one fails.
        val userKeyResult = coroutineScope.async { checkUserKey() }
        val nameResult = coroutineScope.async { checkName() }
        val addressResult = coroutineScope.async {
            // Only CMMDUP001 (email) and CMMDUP002 (phone) have a validator; any other otpType
            // makes the address check false, so the form cannot pass.
            when (otpType.value) {
                Constants.OtpType.CMMDUP001.toString() -> checkEmail()
                Constants.OtpType.CMMDUP002.toString() -> checkPhoneNumber()
                else -> false
            }
        }

        // The awaits only fix the order in which results are read; the checks themselves have
        // already run concurrently.
        val userKeyValue = userKeyResult.await()
        val nameValue = nameResult.await()
        val addressValue = addressResult.await()

        // Example: user key "ab", name "Kim" and a valid email give false, true, true, so the end
        // icons are shown and the scope is cancelled.
        if (userKeyValue.not() || nameValue.not() || addressValue.not()) {
            viewModelScope.launch { ShowEndIconMain(this@RegisterDeviceViewModel)() }
            // The function still returns normally. The cancel is what stops further work in that
            // scope, at its next suspension point or active check.
            coroutineScope.cancel()
            // setLoading launches on viewModelScope, which this cancel does not reach, so loading
            // is still cleared.
            setLoading(false)
        }
    }

    /**
     * Runs only after checkDeviceData passed, so user key, name and the chosen address are set.
     */
    internal suspend fun verifyDeviceData() {
        // The main-thread step finishes before the parameters are built.
        withContext(Dispatchers.Main) { verifyDeviceDataOnMain() }

        val param = hashMapOf<String, Any>()
        param["clientKey"] = "YOUR_CLIENT_KEY"
        // Reading with !! would throw on null, which a passing checkDeviceData has ruled out. The
        // values are trimmed, as the validators checked them.
        param["userKey"] = userKey.value!!.trim()
        param["name"] = name.value!!.trim()
        // Exactly one address key is sent: email for CMMDUP001, or phoneNum for CMMDUP002, holding
        // the converted number rather than the raw field. Any other type sends neither.
        when (otpType.value) {
            Constants.OtpType.CMMDUP001.toString() -> param["email"] = email.value!!.trim()
            Constants.OtpType.CMMDUP002.toString() -> param["phoneNum"] = mConvertPhoneNumber.trim()
        }
        verifyDeviceDataOnIO(param)
    }

    private fun checkUserKey(): Boolean {
        val value = userKey.value
        // The checks run in order and stop at the first failure, each with its own message: empty,
        // then a trimmed length under 3, then the pattern. A whitespace-only key passes the empty
        // check but fails on length, e.g. "  a1 " trims to "a1" with 2 characters.
        return if (value.isNullOrEmpty()) {
            setStatusUserKey(false, R.string.message_empty_user_key)
            false
        } else if (value.trim().length < 3) {
            setStatusUserKey(false, R.string.message_minimum_user_key)
            false
        } else if (Pattern.matches("^(?:[0-9|a-z|A-Z|\u3131-\u314e|\u314f-\u3163|\uac00-\ud7a3|@|\\.|\\-|_]){3,}$", value.trim()).not()) {
            setStatusUserKey(false, R.string.message_register_user_key_hint)
            false
        } else {
            setStatusUserKey(true, R.string.message_correct_user_key)
            true
        }
    }

    private fun checkName(): Boolean {
        val value = name.value
        // A whitespace-only name is not empty here but fails the 2-character minimum after
        // trimming; "Li" passes.
        return if (value.isNullOrEmpty()) {
            setStatusName(false, R.string.message_empty_name)
            false
        } else if (value.trim().length < 2) {
            setStatusName(false, R.string.message_minimum_name)
            false
        } else {
            setStatusName(true, R.string.message_correct_name)
            true
        }
    }

    private fun checkEmail(): Boolean {
        val value = email.value
        return if (value.isNullOrEmpty()) {
            setStatusEmail(false, R.string.message_empty_email)
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()) {
            setStatusEmail(false, R.string.message_checked_email)
            false
        } else {
            setStatusEmail(true, R.string.message_correct_email)
            true
        }
    }

    private fun checkPhoneNumber(): Boolean {
        var convertedNumber = phoneNumber.value
        return if (convertedNumber.isNullOrEmpty()) {
            setStatusPhoneNumber(false, R.string.message_empty_phone_number)
            false
        } else if (!Pattern.matches("^(?:[0-9]){0,15}\$", convertedNumber.trim())) {
            setStatusPhoneNumber(false, R.string.message_checked_phone_number)
            false
        } else {
            // Drop a leading zero and prefix the country code without '+', as at sign-up.
            if (convertedNumber.indexOf("0") == 0)
                // Only one leading zero is dropped. Example: country code "+82" and number
                // "01012345678" give "1012345678", then mConvertPhoneNumber "821012345678".
                convertedNumber = convertedNumber.substring(1)
            // countryCode.value!! throws if no code was set, and every "+" in it is removed.
            mConvertPhoneNumber = "${countryCode.value!!.replace("+", "")}${convertedNumber.trim()}"
            setStatusPhoneNumber(true, R.string.message_correct_phone_number)
            true
        }
    }

    /**
     * Launched on viewModelScope because callers include the IO-dispatched checks and the SDK
     * callbacks.
     */
    fun setLoading(value: Boolean) = viewModelScope.launch { setLoadingOnMain(value) }

    fun actionComplete(authType: Int) = viewModelScope.launch {
        ActionCompleteMain(this@RegisterDeviceViewModel, authType)()
    }

    fun actionError(code: ResultCode.Local) = viewModelScope.launch {
        ActionErrorMain(this@RegisterDeviceViewModel, code)()
    }

    /**
     * Each status setter queues its update on the main dispatcher, so the validators may run on
     * IO, and the isCorrect flags and helper texts change only after the check has returned.
     */
    private fun setStatusUserKey(result: Boolean, resource: Int) =
        viewModelScope.launch { setStatusUserKeyOnMain(result, resource) }

    private fun setStatusName(result: Boolean, resource: Int) =
        viewModelScope.launch { setStatusNameOnMain(result, resource) }

    private fun setStatusEmail(result: Boolean, resource: Int) =
        viewModelScope.launch { setStatusEmailOnMain(result, resource) }

    private fun setStatusPhoneNumber(result: Boolean, resource: Int) =
        viewModelScope.launch { setStatusPhoneNumberOnMain(result, resource) }
}
