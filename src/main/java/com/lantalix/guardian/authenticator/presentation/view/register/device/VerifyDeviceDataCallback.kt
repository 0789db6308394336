/*
 * Receives the SDK's reply to the send-OTP request for device registration and turns it into one
 * view model call: actionComplete with the returned auth type on success, or actionError with a
 * local result code otherwise.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SendOtpResponse
import com.lantalix.guardian.authenticator.domain.common.ResultCode

class VerifyDeviceDataCallback(private val viewModel: RegisterDeviceViewModel) : SdkResponseCallback<SendOtpResponse> {
    override fun onSuccess(response: SendOtpResponse?) {
        // Only a non-null response with rtCode 0 counts as success; any other rtCode, such as 5,
        // is routed to onFailed(null).
        if (response != null && response.rtCode == 0){
            viewModel.actionComplete(response.data!!.authType)
        } else {
            onFailed(null)
        }
    }

    override fun onFailed(errorResult: ErrorResult?) {
        // A null errorResult gives a null code, which matches no branch and so reports
        // DEVICE_NOT_MATCH.
        val code = errorResult?.getErrorCode()
        when (code) {
            // The invalid name, invalid email and unknown member server codes all map to
            // INVALID_INFO.
            ResultCode.Server.RT_INVALID_NAME -> viewModel.actionError(ResultCode.Local.INVALID_INFO)
            ResultCode.Server.RT_INVALID_EMAIL -> viewModel.actionError(ResultCode.Local.INVALID_INFO)
            ResultCode.Server.RT_UNKNOWN_MEMBER -> viewModel.actionError(ResultCode.Local.INVALID_INFO)
            else -> viewModel.actionError(ResultCode.Local.DEVICE_NOT_MATCH)
        }
    }
}
