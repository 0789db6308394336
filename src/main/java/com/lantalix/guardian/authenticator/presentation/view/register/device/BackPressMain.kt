/*
 * Emits a BackPress action by assigning it directly to the view model's action value, unlike the
 * completion and error actions, which are posted.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class BackPressMain(
    private val model: RegisterDeviceViewModel
) {
    operator fun invoke() {
        model._action.value = ConsumableValue(RegisterAction.BackPress)
    }
}
