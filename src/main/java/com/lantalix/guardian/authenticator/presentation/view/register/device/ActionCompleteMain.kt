/*
 * Packages the trimmed registration input into a RegisterArgument, then publishes it as an
 * OnComplete action and clears the loading state.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class ActionCompleteMain(
    private val model: RegisterDeviceViewModel,
    private val authType: Int
) {
    operator fun invoke() {
        model._isEndIconVisible.value = false
        val argument = RegisterArgument().apply {
            this.registerType = Constants.RegisterType.DEVICE
            // Each !! here throws if userKey, name or otpType is still null.
            userKey = model.userKey.value!!.trim()
            name = model.name.value!!.trim()
            otpType = model.otpType.value!!
            // CMMDUP001 takes the email from input and the phone from the stored user; CMMDUP002
            // takes the converted phone; any other type sets neither.
            if (model.otpType.value == Constants.OtpType.CMMDUP001.toString()) {
                email = model.email.value!!.trim()
                phoneNumber = model.getUserUseCase().phoneNum
            } else if (model.otpType.value == Constants.OtpType.CMMDUP002.toString()) {
                phoneNumber = model.mConvertPhoneNumber.trim()
            }
            // The label picks the constructor value, because plain authType inside apply means the
            // argument's own property.
            this.authType = this@ActionCompleteMain.authType
        }

        model._action.postValue(ConsumableValue(RegisterAction.OnComplete(argument)))
        model.setLoading(false)
    }
}
