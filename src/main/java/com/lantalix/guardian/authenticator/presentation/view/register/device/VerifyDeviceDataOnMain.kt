/*
 * Sets the flag that makes the end icon visible.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

internal fun RegisterDeviceViewModel.verifyDeviceDataOnMain() {
    _isEndIconVisible.value = true
}
