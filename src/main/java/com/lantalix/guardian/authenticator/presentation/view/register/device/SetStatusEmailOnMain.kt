/*
 * Records whether the email input is valid and sets its helper text.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

internal fun RegisterDeviceViewModel.setStatusEmailOnMain(result: Boolean, resource: Int) {
    _isCorrectEmail.value = result
    // The resource id is only read when the result is false.
    if (result) {
        _helperTextEmail.value = ""
    } else {
        _helperTextEmail.value = resourcesProvider.getString(resource)
    }
}
