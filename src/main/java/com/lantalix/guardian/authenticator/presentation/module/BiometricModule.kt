/*
 * Declares a Koin module telling the dependency container how to build the biometric use cases and
 * the view models for the biometric screens and dialog. Every entry is a factory, so each request
 * builds a fresh instance and nothing is shared between callers. View models get their
 * collaborators through get, which Koin resolves only when the factory runs.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.RegisterBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.ResetAuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricChangeDetectViewModel
import com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricOtpVerifyViewModel
import com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricResultViewModel
import com.lantalix.guardian.authenticator.presentation.view.biometric.ReRegisterBiometricViewModel
import com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricCheckedViewModel
import org.koin.dsl.module

val biometricModule = module {
    // The five use cases take no arguments and are built directly, so two screens asking for the
    // same one get separate objects.
    factory {
        RegisterBiometricUseCase()
    }

    factory {
        AuthBiometricUseCase()
    }

    factory {
        AuthDeviceCredentialUseCase()
    }

    factory {
        HasNewBiometricEnrolledUseCase()
    }

    factory {
        ResetAuthBiometricUseCase()
    }

    // None of the three types passed to this view model is declared in this module, so another
    // module loaded into the same Koin application must define them, or resolution fails when the
    // view model is first requested.
    factory {
        BiometricChangeDetectViewModel(
            get<GetUserUseCase>(),
            get<SendOtpByEmailUseCase>(),
            get<SendOtpBySmsUseCase>()
        )
    }

    // ResourcesProvider and all four OTP use cases are resolved from other modules each time this
    // factory runs.
    factory {
        BiometricOtpVerifyViewModel(
            get<VerifyOtpByEmailUseCase>(),
            get<VerifyOtpBySmsUseCase>(),
            get<SendOtpByEmailUseCase>(),
            get<SendOtpBySmsUseCase>(),
            get<ResourcesProvider>()
        )
    }

    factory {
        ReRegisterBiometricViewModel()
    }

    factory {
        ReRegisterBiometricResultViewModel(get<ResourcesProvider>())
    }

    factory {
        BiometricCheckedViewModel()
    }
}
