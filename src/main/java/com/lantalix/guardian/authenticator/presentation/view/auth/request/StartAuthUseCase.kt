/*
 * Starts authentication through the view model, with StartAuthCallback receiving the SDK results.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

internal fun startAuthUseCase(model: RequestAuthViewModel) {
    model.authStartUseCase(StartAuthCallback(model))
}
