/*
 * Starts the SDK cancel request; a CancelCallback on the same view model receives the outcome.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

/**
 * 취소
 */
class CancelIoLambda(private val viewModel: RequestAuthViewModel) {
    operator fun invoke() {
        viewModel.authCancelUseCase.invoke(CancelCallback(viewModel))
    }
}
