/*
 * Starts the SDK app authentication for the stored user key, passing false and the activity, and
 * routes each callback into the view model. Progress steps go to actionProcess. Success saves the
 * SDK access token and then calls actionComplete(false). Failure goes to actionFailed.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import androidx.fragment.app.FragmentActivity

import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback
import com.evnorio.bsa.sdk.common.SdkUtil
import com.evnorio.bsa.sdk.response.AuthResultResponse
import com.evnorio.bsa.sdk.response.ErrorResult

import timber.log.Timber

fun RequestAuthViewModel.appAuthenticatorOnIO(activity: FragmentActivity) {
    authAppUseCase(
        getUserUseCase().userKey,
        false,
        activity,
        object : SdkAuthResponseCallback<AuthResultResponse> {
            override fun onProcess(isSuccess: Boolean, message: String?) {
                if (isSuccess) {
                    // The !! throws if the SDK reports a successful step with a null message.
                    val status = message!!
                    actionProcess(status)
                    Timber.d("BSA Normal Authenticate Process : $message")
                } else {
                    // Failed progress steps are only logged; no action is posted.
                    Timber.d("BSA Normal Authenticate Process Failed / $message")
                }
            }

            override fun onSuccess(response: AuthResultResponse?) {
                // The app keeps the login token for the screens that need one, as LoginTokenCallback does.
                saveAuthTokenUseCase.invoke(SdkUtil.getAccessToken())
                actionComplete(false)
            }

            override fun onFailed(errorResult: ErrorResult?) {
                // Both !! throw a NullPointerException if the SDK passes a null result or a null
                // error code.
                val errorCode = errorResult!!.errorCode!!
                // The error message is not forwarded; an empty message is reported.
                val message = ""
                actionFailed(
                    errorCode,
                    message
                )
            }
        }
    )
}
