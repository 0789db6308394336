/*
 * Starts QR authentication through the SDK for the current user's userKey and the qrId held in
 * mArgument, passing the hosting activity and a QrAuthCallback that relays results.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import androidx.fragment.app.FragmentActivity

/**
 * qr 인증
 */
class QrAuthIoLambda(private val viewModel: RequestAuthViewModel, private val activity: FragmentActivity) {
    operator fun invoke() {
        viewModel.authQrUseCase.invoke(
            viewModel.getUserUseCase.invoke().userKey,
            viewModel.mArgument.qrId,
            false,
            activity,
            QrAuthCallback(viewModel),
        )
    }
}
