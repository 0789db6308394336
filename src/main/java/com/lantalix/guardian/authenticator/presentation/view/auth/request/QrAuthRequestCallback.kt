/*
 * Links the SDK's auth-request response to the view model: a successful request starts
 * authentication, and a failure cancels with the error code and an empty message.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthRequestResponse
import com.evnorio.bsa.sdk.response.ErrorResult

class QrAuthRequestCallback(private val model: RequestAuthViewModel) : SdkResponseCallback<AuthRequestResponse> {
    override fun onSuccess(authRequest: AuthRequestResponse) {
        model.startAuth()
    }

    override fun onFailed(authFailed: ErrorResult?) {
        model.actionFailedAndCancel(authFailed?.errorCode!!, "")
    }

}
