/*
 * Both actions go through one ConsumableValue LiveData: startReRegister publishes Register at
 * once, and setResult wraps the SDK outcome in a ReBiometricArgument and posts Result.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

/**
 * Registers the biometric again after a verified code: Register asks the screen to run the SDK's
 * prompt, Result carries its outcome to the result screen.
 */
class ReRegisterBiometricViewModel : ViewModel() {

    private val _biometricAction = MutableLiveData<ConsumableValue<BiometricAction>>()
    val biometricAction: LiveData<ConsumableValue<BiometricAction>>
        get() = _biometricAction

    fun startReRegister() {
        // Set directly, so it must be called on the main thread, as the button's click listener
        // does.
        _biometricAction.value = ConsumableValue(BiometricAction.Register)
    }

    /** Called from the SDK callback's thread, so the result is posted. */
    fun setResult(result: Boolean, errorCode: Int = 0, errorMessage: String = "") {
        // On success the defaults give error code 0 and an empty message.
        _biometricAction.postValue(
            ConsumableValue(BiometricAction.Result(ReBiometricArgument(result, errorCode, errorMessage)))
        )
    }

    /**
     * Register carries nothing; Result holds the outcome for the result screen.
     */
    sealed class BiometricAction {
        object Register : BiometricAction()
        data class Result(val reBiometric: ReBiometricArgument) : BiometricAction()
    }
}
