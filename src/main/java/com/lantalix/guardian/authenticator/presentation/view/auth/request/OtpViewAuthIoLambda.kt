/*
 * Starts OTP-view authentication through the SDK for the current user's userKey, passing the
 * hosting activity and an OtpViewAuthCallback that relays results to the view model.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import androidx.fragment.app.FragmentActivity

/**
 * otp 인증
 */
class OtpViewAuthIoLambda(private val viewModel: RequestAuthViewModel, private val activity: FragmentActivity) {
    operator fun invoke() {
        viewModel.authOtpViewUseCase.invoke(
            viewModel.getUserUseCase.invoke().userKey,
            false,
            activity,
            OtpViewAuthCallback(viewModel),
        )
    }
}
