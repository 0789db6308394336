/*
 * Declares biometric and device-credential operations. All five report through
 * AuthBiometricCallback instead of returning a value, and every method except
 * hasNewBiometricEnrolled needs a FragmentActivity.
 */
package com.lantalix.guardian.authenticator.domain.repository

import androidx.fragment.app.FragmentActivity
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback

interface BiometricRepository {
    fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun hasNewBiometricEnrolled(callback: AuthBiometricCallback)
    fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
}
