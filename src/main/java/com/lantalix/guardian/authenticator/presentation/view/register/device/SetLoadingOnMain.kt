/*
 * Updates the view model's loading flag and also publishes it as a RegisterAction.IsLoading
 * action.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

internal fun RegisterDeviceViewModel.setLoadingOnMain(value: Boolean) {
    isLoading.value = value
    // A new wrapper is created on every call, even when the flag is unchanged.
    _action.value = ConsumableValue(RegisterAction.IsLoading(value))
}
