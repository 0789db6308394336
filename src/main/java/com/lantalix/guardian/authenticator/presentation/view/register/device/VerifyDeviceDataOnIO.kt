/*
 * Passes the registration parameters to the send-OTP use case, with a callback bound to this view
 * model.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

internal fun RegisterDeviceViewModel.verifyDeviceDataOnIO(param: HashMap<String, Any>) {
    try {
        sendOtpByRegisterDeviceUseCase.invoke(
            param,
            VerifyDeviceDataCallback(this)
        )
    } catch (e: Exception) {
        // If the call throws, only the loading state is turned off, and no error action is sent.
        setLoading(false)
    }
}
