/*
 * Shows the end icon by setting the view model's visibility flag to true.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

class ShowEndIconMain(
    private val model: RegisterDeviceViewModel
) {
    operator fun invoke() {
        model._isEndIconVisible.value = true
    }
}
