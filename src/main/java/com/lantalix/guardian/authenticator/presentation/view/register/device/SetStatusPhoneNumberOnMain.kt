/*
 * Records whether the phone number input is valid and sets its helper text.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

internal fun RegisterDeviceViewModel.setStatusPhoneNumberOnMain(result: Boolean, resource: Int) {
    _isCorrectPhoneNumber.value = result
    // The resource id is resolved to text only when the result is false.
    if (result) {
        _helperTextPhoneNumber.value = ""
    } else {
        _helperTextPhoneNumber.value = resourcesProvider.getString(resource)
    }
}
