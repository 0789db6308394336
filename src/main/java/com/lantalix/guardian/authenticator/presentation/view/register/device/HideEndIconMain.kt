/*
 * Hides the end icon by setting the view model's visibility flag to false.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

class HideEndIconMain(
    private val model: RegisterDeviceViewModel
) {
    operator fun invoke() {
        model._isEndIconVisible.value = false
    }
}
