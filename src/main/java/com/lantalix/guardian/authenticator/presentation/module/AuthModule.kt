/*
 * Wires the authentication feature into Koin dependency injection by registering use cases as
 * factories and building each screen's view model. Koin fills every get() argument with an
 * instance whose type matches the constructor parameter at that position. No state is shared
 * between these objects, because a factory yields a fresh instance per request. The module must be
 * loaded into Koin before any of these view models is requested.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthAppUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCompleteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthExistUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthNormalUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthOtpCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthOtpViewUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthQrRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthQrUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthResultUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthStartUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthOtpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.lantalix.guardian.authenticator.presentation.view.auth.biometric.RequestBiometricAuthViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.qr.QrScanViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel
import com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authModule =
    module {
        // Factory scope means each injection, including each get() below, creates a new use case
        // instance rather than reusing one.
        factory { AuthRequestUseCase() }
        factory { AuthQrRequestUseCase() }
        factory { AuthStartUseCase() }
        factory { AuthCompleteUseCase() }
        factory { AuthResultUseCase() }
        factory { AuthCancelUseCase() }
        factory { AuthExistUseCase() }
        factory { GetAuthOtpCodeUseCase() }
        factory { AuthOtpCancelUseCase() }
        factory { GetAuthTotpCodeUseCase() }
        factory { AuthAppUseCase() }
        factory { AuthNormalUseCase() }
        factory { AuthOtpViewUseCase() }
        factory { AuthQrUseCase() }

        // The viewModel scope ties the instance to the requesting screen's Android ViewModel
        // lifecycle, so it survives configuration changes.
        viewModel {
            // Thirteen get() calls resolve by the inferred parameter types. A constructor
            // parameter whose type has no definition in a loaded module makes resolution fail when
            // this view model is first created, not when the module loads.
            RequestAuthViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        viewModel {
            RequestBiometricAuthViewModel(
                get(), get(), get(), get()
            )
        }
        // Takes no dependencies, so nothing is resolved here.
        viewModel { RequestAuthResultViewModel() }

        viewModel { ViewOtpCodeViewModel(get(), get(), get(), get(), get()) }
        viewModel { TotpViewModel(get(), get(), get()) }
        // androidContext() resolves only if Koin was started with an Android context; otherwise
        // creating this view model throws.
        viewModel { QrScanViewModel(androidContext(), get(), get(), get(), get()) }
    }
