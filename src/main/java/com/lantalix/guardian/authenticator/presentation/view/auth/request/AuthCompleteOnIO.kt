/*
 * Sends the authentication result to the SDK and handles its answer. On success it marks the
 * request complete and stops loading, then either fetches a login token or completes directly. On
 * failure it reports the error and cancels.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthCompleteResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.constants.Constants

import timber.log.Timber

fun RequestAuthViewModel.authCompleteOnIO(result: Boolean) {
    authCompleteUseCase(
        result,
        object : SdkResponseCallback<AuthCompleteResponse> {
            override fun onSuccess(response: AuthCompleteResponse?) {
                Timber.d("authComplete onSuccess :")
                _isAuthComplete.value = true
                _isLoading.value = false
                // The APP, OTP_VIEW and OTP login types go on to getLoginToken; every other type
                // completes at once with false.
                if (mArgument.loginType == Constants.LoginTypes.APP || mArgument.loginType == Constants.LoginTypes.OTP_VIEW || mArgument.loginType == Constants.LoginTypes.OTP) {
                    getLoginToken()
                } else {
                    actionComplete(false)
                }
            }

            override fun onFailed(authFailed: ErrorResult?) {
                // A null result, code or message throws here, before actionFailedAndCancel runs.
                val errorCode = authFailed!!.errorCode!!
                val message = authFailed.errorMessage!!
                actionFailedAndCancel(errorCode, message)
            }
        }
    )
}
