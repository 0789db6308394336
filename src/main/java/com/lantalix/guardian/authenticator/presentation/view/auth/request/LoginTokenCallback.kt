/*
 * Handles the SDK's reply to the authentication-result query that LoginTokenIoLambda starts: on
 * success it saves the access token read from SdkUtil, then reports completion with isForceMfa
 * false; on failure it forwards the error code with an empty message.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.common.SdkUtil
import com.evnorio.bsa.sdk.response.AuthResultResponse
import com.evnorio.bsa.sdk.response.ErrorResult

/**
 * 인증 결과 sdk 콜백
 */
class LoginTokenCallback(private val viewModel: RequestAuthViewModel) : SdkResponseCallback<AuthResultResponse> {
    override fun onSuccess(authResult: AuthResultResponse) {
        // 액세스 토큰 저장
        viewModel.saveAuthTokenUseCase.invoke(SdkUtil.getAccessToken())

        viewModel.actionComplete(isForceMfa = false)
    }

    override fun onFailed(authFailed: ErrorResult?) {
        viewModel.actionFailed(authFailed?.errorCode!!, "")
    }
}
