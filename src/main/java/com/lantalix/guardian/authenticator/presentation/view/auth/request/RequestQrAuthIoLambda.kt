/*
 * Sends the QR authentication request for the current user's userKey and the qrId in mArgument; a
 * QrAuthRequestCallback on the same view model receives the reply.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

/**
 * qr 인증 요청
 */
class RequestQrAuthIoLambda(private val viewModel: RequestAuthViewModel) {
    operator fun invoke() {
        viewModel.authQrRequestUseCase.invoke(
            viewModel.getUserUseCase.invoke().userKey,
            viewModel.mArgument.qrId,
            QrAuthRequestCallback(viewModel)
        )
    }
}
