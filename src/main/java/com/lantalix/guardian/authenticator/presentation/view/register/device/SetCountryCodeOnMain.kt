/*
 * Stores the given string as the view model's country code value.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

internal fun RegisterDeviceViewModel.setCountryCodeOnMain(value: String) {
    countryCode.value = value
}
