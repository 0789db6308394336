/*
 * Registers presentation-layer objects with Koin: two coroutine dispatchers, a shared
 * ResourcesProvider and a set of view models. Each view model's use cases are looked up by type
 * with get<T>() only when that view model is first created, so a missing definition fails at that
 * point rather than at startup. Every argument list is positional and must follow the matching
 * constructor's parameter order.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthExistUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.lantalix.guardian.authenticator.domain.usecase.notification.NotificationUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VersionCheckUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetPermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.a_splash.SplashViewModel
import com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel
import com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel
import com.lantalix.guardian.authenticator.presentation.view.permission.DevicePermissionDialogViewModel
import com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel
import com.lantalix.guardian.authenticator.presentation.view.permission.RequirePermissionDialogViewModel
import com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel
import com.lantalix.guardian.authenticator.presentation.view.version.VersionUpdateDialogViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Only takes effect once it is passed to the Koin setup, which must also supply androidContext()
 * for the definitions below.
 */
var initModule = module() {
    // Registered only under MainCoroutineDispatcher, so a request for the subtype gets the main
    // dispatcher, while a request for the plain CoroutineDispatcher type does not match this
    // entry.
    single<MainCoroutineDispatcher>{ Dispatchers.Main }
    // Any get<CoroutineDispatcher>() resolves here to the IO dispatcher, not to the main one
    // above.
    single<CoroutineDispatcher>{ Dispatchers.IO }
    // Single, so RegisteredMainViewModel and any other consumer share one instance built from the
    // application context.
    single{ResourcesProvider(androidContext())}
    // Each viewModel entry yields one instance per owning screen, kept across configuration
    // changes, not a global singleton.
    viewModel {
        SplashViewModel(
            get<CompareFcmTokenUseCase>(),
            get<SaveFcmTokenUseCase>(),
            get<GetFcmTokenUseCase>(),
            get<SaveUserUseCase>(),
            get<VersionCheckUseCase>(),
            get<GetPermissionUseCase>(),
        )
    }

    viewModel {
        // Takes the application context from androidContext() directly as well as through
        // ResourcesProvider.
        RegisteredMainViewModel(
            androidContext(),
            get<GetUserUseCase>(),
            get<AuthCancelUseCase>(),
            get<AuthExistUseCase>(),
            get<GetAuthTokenUseCase>(),
            get<HasNewBiometricEnrolledUseCase>(),
            get<NotificationUseCase>(),
            get<ResourcesProvider>()
        )
    }
    // Constructors with no arguments need no lookups, but the entry still lets screens obtain the
    // view model through Koin.
    viewModel {
        UnregisteredViewModel()
    }

    viewModel {
        OfflineViewModel(
            get<GetTotpSecretKeyUseCase>(),
        )
    }

    viewModel {
        PermissionViewModel(
            get<SavePermissionUseCase>(),
        )
    }

    viewModel {
        DevicePermissionDialogViewModel()
    }

    viewModel {
        VersionUpdateDialogViewModel()
    }

    viewModel {
        RequirePermissionDialogViewModel()
    }
}
