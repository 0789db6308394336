/*
 * Relays the SDK's start-auth callbacks to the view model: success moves on to doForceMfa, each
 * progress status goes to actionProcess, and failure cancels with the error code and an empty
 * message.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.response.AuthStartResponse
import com.evnorio.bsa.sdk.response.ErrorResult

import timber.log.Timber

class StartAuthCallback(private val model: RequestAuthViewModel) : SdkAuthResponseCallback<AuthStartResponse> {

    override fun onSuccess(authStart: AuthStartResponse) {
        Timber.d("startAuth onSuccess =>")
        model.doForceMfa()
    }

    override fun onProcess(result: Boolean, status: String?) {
        Timber.d("startAuth onProcess %s =>", status)
        model.actionProcess(status!!)
    }

    override fun onFailed(authFailed: ErrorResult?) {
        model.actionFailedAndCancel(authFailed?.errorCode!!, "")
    }
}
