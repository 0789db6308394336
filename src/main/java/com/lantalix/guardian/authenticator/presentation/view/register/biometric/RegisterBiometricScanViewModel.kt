/*
 * Keeps the registration argument for the biometric scan screen. When a scan is started, it emits
 * which prompt to show, based on the argument's authType.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class RegisterBiometricScanViewModel : ViewModel() {

    private lateinit var mArgument: RegisterArgument

    var toolBarTitle: String = "a"

    private val _biometricAction = MutableLiveData<ConsumableValue<BiometricAction>>()

    val biometricAction: LiveData<ConsumableValue<BiometricAction>>
        get() = _biometricAction

    fun setArgument(argument: RegisterArgument){
        mArgument = argument
    }

    /**
     * setArgument must run first, because reading the lateinit mArgument before it is set throws
     * UninitializedPropertyAccessException. postValue hands the value to observers later on the
     * main thread.
     */
    fun startBiometricScan(){

        when(mArgument.authType){
            // Both the BIOMETRIC and the NORMAL codes lead to the biometric prompt. Any other
            // authType value falls through to device credential.
            Constants.BiometricType.BIOMETRIC.code, Constants.BiometricType.NORMAL.code -> {
                _biometricAction.postValue(ConsumableValue(BiometricAction.Biometric))
            }
            else -> {
                _biometricAction.postValue(ConsumableValue(BiometricAction.DeviceCredential))
            }
        }
    }

    sealed class BiometricAction{
        object Biometric : BiometricAction()
        object DeviceCredential : BiometricAction()
    }
}
