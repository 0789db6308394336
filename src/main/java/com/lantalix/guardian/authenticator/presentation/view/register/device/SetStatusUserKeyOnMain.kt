/*
 * Records whether the user key input is valid and sets its helper text.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

internal fun RegisterDeviceViewModel.setStatusUserKeyOnMain(result: Boolean, resource: Int) {
    _isCorrectUserKey.value = result
    // A valid key clears the message, and the resource id is ignored.
    if (result) {
        _helperTextUserKey.value = ""
    } else {
        _helperTextUserKey.value = resourcesProvider.getString(resource)
    }
}
