/*
 * Requests the authentication result; LoginTokenCallback on the same view model handles the reply.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

/**
 * 인증 결과 조회
 */
class LoginTokenIoLambda(private val viewModel: RequestAuthViewModel) {
    operator fun invoke() {
        viewModel.authResultUseCase.invoke(LoginTokenCallback(viewModel))
    }
}
