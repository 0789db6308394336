/*
 * Records whether the name input is valid and sets its helper text.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

internal fun RegisterDeviceViewModel.setStatusNameOnMain(result: Boolean, resource: Int) {
    _isCorrectName.value = result
    // A valid name clears the message, and the resource id is ignored.
    if (result) {
        _helperTextName.value = ""
    } else {
        _helperTextName.value = resourcesProvider.getString(resource)
    }
}
