/*
 * startBiometricResult fills the screen from the argument: night mode, then loading off, then the
 * success flag. close publishes a one-shot Close action that the screen navigates on.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.utils.isNightMode
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

/**
 * Shows whether the biometric was registered again; Close leads back to the main screen.
 */
class ReRegisterBiometricResultViewModel(
    private val resourcesProvider: ResourcesProvider
) : ViewModel() {

    private val _isComplete = MutableLiveData<Boolean>()
    val isComplete: LiveData<Boolean> = _isComplete

    private val _isModeNight = MutableLiveData<Boolean>()
    val isModeNight: LiveData<Boolean> = _isModeNight

    /**
     * Starts true, so the layout shows loading until startBiometricResult runs.
     */
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _biometricAction = MutableLiveData<ConsumableValue<ReRegisterBiometricAction>>()
    val biometricAction: LiveData<ConsumableValue<ReRegisterBiometricAction>>
        get() = _biometricAction

    fun startBiometricResult(argument: ReBiometricArgument) {
        // Night mode is read when the result is shown, not at construction.
        _isModeNight.value = isNightMode(resourcesProvider)
        _isLoading.value = false
        // Set after loading ends, so the outcome is the last value the layout receives.
        _isComplete.value = argument.result
    }

    fun close() {
        _biometricAction.value = ConsumableValue(ReRegisterBiometricAction.Close)
    }

    sealed class ReRegisterBiometricAction {
        object Close : ReRegisterBiometricAction()
    }
}
