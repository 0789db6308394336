/*
 * Relays the progress and outcome of the OTP-view authentication that OtpViewAuthIoLambda starts
 * to the view model. Unlike the normal and QR callbacks, success here carries an
 * AuthResultResponse.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthResultResponse
import com.evnorio.bsa.sdk.response.ErrorResult

import timber.log.Timber

/**
 * otp 인증 sdk 콜백
 */
class OtpViewAuthCallback(private val viewModel: RequestAuthViewModel) : SdkAuthResponseCallback<AuthResultResponse> {
    override fun onProcess(isSuccess: Boolean, message: String?) {
        // Only successful progress steps reach the view model through actionProcess; unsuccessful
        // steps are just logged.
        if (isSuccess) {
            viewModel.actionProcess(message!!)
            Timber.d("BSA otpView Authenticate Process : $message")
        } else {
            Timber.d("BSA otpView Authenticate Process Failed / $message")
        }
    }

    override fun onSuccess(result: AuthResultResponse) {
        viewModel.actionComplete(false)
    }

    override fun onFailed(error: ErrorResult?) {
        // The error code goes on with an empty message.
        viewModel.actionFailed(error?.errorCode!!, "")
    }
}
