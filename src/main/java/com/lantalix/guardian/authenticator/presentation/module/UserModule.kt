/*
 * Declares the Koin dependency definitions for the user-facing account screens: authentication
 * history, authentication type, device deregistration, notifications, personal info, theme, help,
 * account deletion and the app-termination dialog. Use cases are registered as factories, and view
 * models are registered through Koin's viewModel DSL, which ties each instance to the requesting
 * screen's ViewModelStoreOwner so it survives configuration changes. Each view model's constructor
 * arguments are resolved lazily from the Koin graph at the moment the screen first asks for it.
 * The module only takes effect once it is passed to Koin's startup alongside the modules it
 * depends on.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.notification.NotificationUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAppThemeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAppThemeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.DeleteUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.GetAuthHistoryUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UnregisterDeviceUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UpdateAuthTypeUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.authHistory.AuthHistoryViewModel
import com.lantalix.guardian.authenticator.presentation.view.authType.AuthTypeViewModel
import com.lantalix.guardian.authenticator.presentation.view.deleteUser.DeleteUserDialogViewModel
import com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterDialogViewModel
import com.lantalix.guardian.authenticator.presentation.view.deregister.DeregisterViewModel
import com.lantalix.guardian.authenticator.presentation.view.dialog.TerminateAppViewModel
import com.lantalix.guardian.authenticator.presentation.view.help.HelpViewModel
import com.lantalix.guardian.authenticator.presentation.view.myInfo.MyInfoViewModel
import com.lantalix.guardian.authenticator.presentation.view.notification.NotificationViewModel
import com.lantalix.guardian.authenticator.presentation.view.theme.AppThemeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every factory builds a fresh use case on each resolution, so view models never share use-case
 * state through this module. Types such as ClearAuthTokenUseCase, GetAuthTokenUseCase,
 * GetUserUseCase, SaveAppThemeUseCase and ResourcesProvider have no definition in this module and
 * must be declared in another loaded module. Otherwise Koin throws when the view model is first
 * requested, not at startup. DeregisterDialogViewModel and HelpViewModel take no dependencies.
 */
val userModule = module {

    // Factory
    // authHistory
    factory { GetAuthHistoryUseCase() }

    // authType
    factory { UpdateAuthTypeUseCase() }

    // deregister
    factory { UnregisterDeviceUseCase() }

    // notification
    factory { NotificationUseCase() }

    // 회원탈퇴
    factory { DeleteUserUseCase() }

    // ViewModel
    // TerminateApp
    viewModel { TerminateAppViewModel(get<ClearBiometricAuthUseCase>(), get<ClearAuthTokenUseCase>()) }

    // authHistory
    viewModel { AuthHistoryViewModel(get<GetAuthHistoryUseCase>(), get<GetAuthTokenUseCase>(), get<ClearAuthTokenUseCase>()) }

    // authType
    viewModel { AuthTypeViewModel(get<GetUserUseCase>(), get<GetAuthTokenUseCase>(), get<SaveUserUseCase>(), get<UpdateAuthTypeUseCase>(), get<ClearAuthTokenUseCase>()) }

    // deregister
    viewModel { DeregisterViewModel(get<GetAuthTokenUseCase>(), get<GetUserUseCase>(), get<ClearBiometricAuthUseCase>(), get<ClearAuthTokenUseCase>(), get<UnregisterDeviceUseCase>()) }

    // dropOut
    viewModel { DeregisterDialogViewModel() }

    // myInfo
    viewModel { MyInfoViewModel(get<GetUserUseCase>(), get<GetAppThemeUseCase>(), get<ResourcesProvider>()) }

    // theme
    viewModel { AppThemeViewModel(get<SaveAppThemeUseCase>(), get<GetAppThemeUseCase>(), get<ResourcesProvider>()) }

    // help
    viewModel { HelpViewModel() }

    // notification
    viewModel { NotificationViewModel(get<NotificationUseCase>(), get<GetAuthTokenUseCase>()) }

    // delete
    viewModel { DeleteUserDialogViewModel(get<DeleteUserUseCase>(), get<GetAuthTokenUseCase>(), get<ClearBiometricAuthUseCase>(), get<ClearAuthTokenUseCase>()) }
}
