/*
 * Relays the progress and outcome of the normal authentication that NormalAuthIoLambda starts to
 * the view model: progress messages, completion with isForceMfa false, or the error code.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthCompleteResponse
import com.evnorio.bsa.sdk.response.ErrorResult

import timber.log.Timber

/**
 * 일반 인증 sdk 콜백
 */
class NormalAuthCallback(private val viewModel: RequestAuthViewModel) : SdkAuthResponseCallback<AuthCompleteResponse> {
    override fun onProcess(isSuccess: Boolean, message: String?) {
        // Only successful progress steps reach the view model through actionProcess; unsuccessful
        // steps are just logged.
        if (isSuccess) {
            viewModel.actionProcess(message!!)
            Timber.d("BSA Normal Authenticate Process : $message")
        } else {
            Timber.d("BSA Normal Authenticate Process Failed / $message")
        }
    }

    override fun onSuccess(result: AuthCompleteResponse) {
        viewModel.actionComplete(false)
    }

    override fun onFailed(error: ErrorResult?) {
        // The error code goes on with an empty message, so the view model gets no SDK text for the
        // failure.
        viewModel.actionFailed(error?.errorCode!!, "")
    }
}
