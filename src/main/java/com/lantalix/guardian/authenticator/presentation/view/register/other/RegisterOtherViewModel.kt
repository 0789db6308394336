/*
 * A registration step that takes a user key and a name, checks both against local rules, and asks
 * the server whether the key is already taken; it emits OnComplete with the filled argument once
 * both pass. setArgument must run first, because the label, the shown email or phone and the
 * completion all read the lateinit mArgument. onNext runs checkOtherData on the IO dispatcher,
 * where the key and name checks run concurrently. The name check and the server reply each set a
 * flag on the shared mDuplicateCheckCallback, and the step that sets the second flag triggers
 * completion. Screen state flows through LiveData, and one-shot events go through action wrapped
 * in ConsumableValue.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.CheckDuplicateUserKeyResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicateUserKeyUseCase
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterOtherViewModel(
    private val getDuplicateUserKeyUseCase: GetDuplicateUserKeyUseCase,
    internal val resourcesProvider: ResourcesProvider
) :
    ViewModel() {

    private val _labelEmailPhoneNumber: MutableLiveData<String> = MutableLiveData()
    private val _textEmailPhoneNumber: MutableLiveData<String> = MutableLiveData()

    val labelEmailPhoneNumber: LiveData<String> = _labelEmailPhoneNumber

    val textEmailPhoneNumber: LiveData<String> = _textEmailPhoneNumber

    /**
     * Reading this before setArgument throws UninitializedPropertyAccessException, so the screen
     * must call setArgument before onNext or any label update.
     */
    private lateinit var mArgument: RegisterArgument

    private val _isEndIconVisible: MutableLiveData<Boolean> = MutableLiveData()

    val isEndIconVisible: LiveData<Boolean> = _isEndIconVisible

    private val _isCorrectUserKey: MutableLiveData<Boolean?> = MutableLiveData()

    val isCorrectUserKey: LiveData<Boolean?> = _isCorrectUserKey

    private val _isCorrectName: MutableLiveData<Boolean?> = MutableLiveData()

    val isCorrectName: LiveData<Boolean?> = _isCorrectName

    private val _helperTextUserKey: MutableLiveData<String> = MutableLiveData()

    val helperTextUserKey: LiveData<String> = _helperTextUserKey

    private val _helperTextName: MutableLiveData<String> = MutableLiveData()

    val helperTextName: LiveData<String> = _helperTextName

    /**
     * Raw input, checked only after trimming, so leading or trailing spaces never count toward the
     * minimum lengths.
     */
    var userKey: MutableLiveData<String?> = MutableLiveData()

    var name: MutableLiveData<String?> = MutableLiveData()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * postValue applies these on the main thread later, so they may not be readable immediately
     * after construction.
     */
    init {
        _isEndIconVisible.postValue(false)
        isLoading.postValue(false)
    }

    private val _toggleNameHint = MutableLiveData(false)

    val toggleNameHint: LiveData<Boolean> = _toggleNameHint

    private val _toggleUserKeyHint = MutableLiveData(false)

    val toggleUserKeyHint: LiveData<Boolean> = _toggleUserKeyHint

    internal val _action: MutableLiveData<ConsumableValue<RegisterOtherAction>> =
        MutableLiveData()

    val action: LiveData<ConsumableValue<RegisterOtherAction>> = _action

    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
        setTextEmailOrPhoneNumber()

    }

    /**
     * The when has no else branch, so an otpType other than the two listed leaves the label and
     * text unset. It assigns .value directly and so must run on the main thread.
     */
    private fun setTextEmailOrPhoneNumber() {
        when(mArgument.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                _labelEmailPhoneNumber.value = resourcesProvider.getString(R.string.phone_number)
                _textEmailPhoneNumber.value = mArgument.phoneNumber
            }
            Constants.OtpType.CMMDUP002.toString() -> {
                _labelEmailPhoneNumber.value = resourcesProvider.getString(R.string.email)
                _textEmailPhoneNumber.value = mArgument.email
            }
        }
    }

    /**
     * If checkOtherData cancels its scope, withContext ends with cancellation and the
     * setLoading(false) below is skipped, which is why checkOtherData clears loading itself in
     * that case.
     */
    fun onNext() = viewModelScope.launch {
        _isEndIconVisible.value = true
        setLoading(true)
        withContext(Dispatchers.IO) {
            checkOtherData(this)
        }
        setLoading(false)
    }

    private interface DuplicateCheckCallback {
        fun onSuccess()
        fun onFailed()
    }

    /**
     * Holds per-attempt progress: checkUserName is set by checkName and checkUserKey by the server
     * reply. These flags are reset at the start of every checkOtherData call.
     */
    private val mDuplicateCheckCallback = object: DuplicateCheckCallback {
        var checkUserKey = false
        var checkUserName = false

        // Called by both checks. Completion happens only on the call where both flags are already
        // true, and it relies on userKey and name still being non-null then.
        override fun onSuccess() {
            if (checkUserName && checkUserKey) {
                mArgument.userKey = userKey.value!!.trim()
                mArgument.name = name.value!!.trim()
                actionComplete(mArgument)
            }
        }

        override fun onFailed() {
            setLoading(false)
        }

    }

    /**
     * Both checks are started with async in the given scope and awaited together. For the key,
     * true only means it passed the local rules and the server check was sent, not that it was
     * accepted.
     */
    internal suspend fun checkOtherData(coroutineScope: CoroutineScope) {
        mDuplicateCheckCallback.checkUserName = false
        mDuplicateCheckCallback.checkUserKey = false
        val userKeyResult = coroutineScope.async { checkUserKey() }
        val nameResult = coroutineScope.async { checkName() }

        val userKeyValue = userKeyResult.await()
        val nameValue = nameResult.await()

        // A local failure in either field ends the attempt here. A server rejection is handled
        // instead by the callback's onFailed.
        if (userKeyValue.not() || nameValue.not()){
            coroutineScope.cancel()
            setLoading(false)
        }

    }

    /**
     * For example, "ab" trims to length 2 and gets the minimum message, and "a b c" has length 5
     * but fails the pattern because a space is not in the character class. Only a key that passes
     * all three tests reaches the server.
     */
    private fun checkUserKey(): Boolean {
        var result = true
        if (userKey.value.isNullOrEmpty()) {
            setStatusUserKey(false, R.string.message_empty_user_key)
            result = false
        } else if (userKey.value!!.trim().length < 3) {
            setStatusUserKey(false, R.string.message_minimum_user_key)
            result = false
        } else if (Pattern.matches("^(?:[0-9|a-z|A-Z|\u3131-\u314e|\u314f-\u3163|\uac00-\ud7a3|@|\\.|\\-|_]){3,}$", userKey.value!!.trim()).not()) {
            setStatusUserKey(false, R.string.message_register_user_key_hint)
            result = false
        } else {
            checkDuplicateUserKey()
        }
        return result
    }

    /**
     * Emptiness is tested before trimming, so "   " passes the first test, trims to length 0 and
     * gets the minimum-length message. A valid name sets its flag right away with no server call.
     */
    private fun checkName(): Boolean {
        var result = true
        if (name.value.isNullOrEmpty()) {
            setStatusName(false, R.string.message_empty_name)
            result = false
        } else if (name.value!!.trim().length < 2) {
            setStatusName(false, R.string.message_minimum_name)
            result = false
        } else {
            setStatusName(true, R.string.message_correct_name)
            mDuplicateCheckCallback.checkUserName = true
            mDuplicateCheckCallback.onSuccess()
        }
        return result
    }


    private fun checkDuplicateUserKey() {
        // The key is captured before the request so that the reply can be compared against
        // whatever the field holds when it arrives.
        val checkedKey = userKey.value!!.trim()
        getDuplicateUserKeyUseCase(checkedKey, object :
            SdkResponseCallback<CheckDuplicateUserKeyResponse> {
            override fun onSuccess(response: CheckDuplicateUserKeyResponse?) {
                // Only rtCode 0 for the key still entered marks the key as accepted; anything else
                // leaves the flag false and nothing further happens.
                if (response!!.rtCode == 0 && checkedKey == userKey.value?.trim()) {
                    setStatusUserKey(true, R.string.message_correct_user_key)
                    mDuplicateCheckCallback.checkUserKey = true
                    mDuplicateCheckCallback.onSuccess()
                }
            }

            // A duplicate key shows a field message and a server error emits OnError. Any other
            // code shows nothing, but every failure still clears loading through onFailed.
            override fun onFailed(errorResult: ErrorResult?) {
                when (errorResult!!.errorCode) {
                    ResultCode.Server.RT_USER_MULTIPLE_JOIN ->
                        setStatusUserKey(false, R.string.message_duplicate_user_key)
                    ResultCode.Server.RT_SERVER_ERROR ->
                        actionError()
                }
                mDuplicateCheckCallback.onFailed()
            }

        })
    }

    /**
     * Launched on viewModelScope so that the .value writes run on the main dispatcher even when
     * called from the IO checks or the SDK callback. The same reason applies to the other launch
     * helpers below.
     */
    private fun setStatusUserKey(result: Boolean, resource: Int) = viewModelScope.launch {
        _isCorrectUserKey.value = result
        _helperTextUserKey.value = resourcesProvider.getString(resource)
    }

    private fun setStatusName(result: Boolean, resource: Int) = viewModelScope.launch {
        _isCorrectName.value = result
        _helperTextName.value = resourcesProvider.getString(resource)
    }

    val backPress = object: OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = ConsumableValue(RegisterOtherAction.BackPress)
            }
        }
    }

    /**
     * Loading is published twice: as state on isLoading and as a one-shot IsLoading action.
     */
    internal fun setLoading(value: Boolean) = viewModelScope.launch {
        isLoading.value = value
        _action.value = ConsumableValue(RegisterOtherAction.IsLoading(value))
    }

    private fun actionComplete(args: RegisterArgument) = viewModelScope.launch {
        _action.value = ConsumableValue(RegisterOtherAction.OnComplete(args))
    }

    private fun actionError() = viewModelScope.launch {
        _action.value = ConsumableValue(RegisterOtherAction.OnError)
    }

    /**
     * The !! relies on the hint toggle having started at false, so it never reads null.
     */
    fun onNameHintClick() {
        _toggleNameHint.value = !toggleNameHint.value!!
    }

    fun onUserKeyHintClick() {
        _toggleUserKeyHint.value = !toggleUserKeyHint.value!!
    }

    /**
     * One-shot events for the screen: completion with the updated argument, loading changes, back
     * navigation, and a server error.
     */
    sealed class RegisterOtherAction {
        data class OnComplete(val args: RegisterArgument): RegisterOtherAction()
        data class IsLoading(val loading: Boolean): RegisterOtherAction()
        object BackPress: RegisterOtherAction()
        object OnError: RegisterOtherAction()
    }

}
