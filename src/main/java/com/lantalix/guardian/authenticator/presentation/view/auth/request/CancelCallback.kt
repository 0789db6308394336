/*
 * Handles the SDK's reply to the cancel request that CancelIoLambda starts, turning a successful
 * cancel into an AuthAction.Cancel that the view model publishes through _action.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthCancelResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.presentation.action.AuthAction

import timber.log.Timber

/**
 * 취소 sdk 콜백
 */
class CancelCallback(private val viewModel: RequestAuthViewModel) : SdkResponseCallback<AuthCancelResponse> {
    override fun onSuccess(authCancel: AuthCancelResponse) {
        Timber.d("authCancelUseCase onSuccess")

        viewModel._action.postValue(AuthAction.Cancel)
    }

    /**
     * A failed cancel is only logged; no action is posted, so observers of _action see nothing.
     */
    override fun onFailed(authFailed: ErrorResult?) {
        Timber.d("authCancelUseCase onFailed")
    }
}
