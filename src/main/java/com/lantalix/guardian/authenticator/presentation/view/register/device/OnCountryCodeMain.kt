/*
 * Signals a country-code click by emitting an OnProcess action with CLICK_COUNTRY_CODE for the
 * screen to react to; the loading state is left unchanged.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class OnCountryCodeMain(
    private val model: RegisterDeviceViewModel
) {
    operator fun invoke() {
        model._action.value = ConsumableValue(
            RegisterAction.OnProcess(
                ResultCode.Local.CLICK_COUNTRY_CODE
            )
        )
    }
}
