/*
 * Reports a local failure by publishing an OnError action that carries the given result code, then
 * clears the view model's loading state so the screen stops waiting.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class ActionErrorMain(
    private val model: RegisterDeviceViewModel,
    private val code: ResultCode.Local
) {
    operator fun invoke() {
        model._action.postValue(ConsumableValue(RegisterAction.OnError(code)))
        model.setLoading(false)
    }
}
