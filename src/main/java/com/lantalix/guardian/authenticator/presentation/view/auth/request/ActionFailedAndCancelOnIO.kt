/*
 * Reports a failure through actionFailed in one coroutine on the given scope, then starts an SDK
 * authentication cancel in a second coroutine on the same scope.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthCancelResponse
import com.evnorio.bsa.sdk.response.ErrorResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun RequestAuthViewModel.actionFailedAndCancelOnIO(
    scope: CoroutineScope,
    errorCode: Int,
    msg: String
) {
    val jobFailed = scope.launch {
        actionFailed(errorCode, msg)
    }
    // join suspends until the failure report has run, so the cancel request only starts after it;
    // the cancel coroutine itself is not awaited.
    jobFailed.join()

    scope.launch {
        authCancelUseCase(
            object : SdkResponseCallback<AuthCancelResponse> {
                override fun onSuccess(authCancel: AuthCancelResponse?) {

                }
                override fun onFailed(authFailed: ErrorResult?) {

                }
            }
        )
    }
}
