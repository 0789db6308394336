/*
 * Starts normal authentication through the SDK for the current user's userKey, passing the hosting
 * activity and a NormalAuthCallback that relays results to the view model.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import androidx.fragment.app.FragmentActivity

/**
 * 일반인증
 */
class NormalAuthIoLambda(private val viewModel: RequestAuthViewModel, private val activity: FragmentActivity) {
    operator fun invoke() {
        viewModel.authNormalUseCase.invoke(
            viewModel.getUserUseCase.invoke().userKey,
            false,
            activity,
            NormalAuthCallback(viewModel),
        )
    }
}
