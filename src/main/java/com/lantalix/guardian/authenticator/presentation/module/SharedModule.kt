/*
 * Registers the shared local-storage stack with Koin: a data source built from the Android
 * Context, a repository built on top of it, and the use cases that work with it. The repository
 * and data source are singles, so every consumer that injects them receives the same instance.
 * Each use case is a factory, so Koin builds it anew on every request. Definitions are resolved
 * lazily, so a Context definition must already be in the Koin graph when the data source is first
 * requested, or resolution fails at that point.
 */
package com.lantalix.guardian.authenticator.presentation.module

import android.content.Context
import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSource
import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.local.SharedRepositoryImpl
import com.lantalix.guardian.authenticator.domain.repository.SharedRepository
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VersionCheckUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAppThemeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetInstallRunUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetPermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAppThemeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveHasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveInstallRunUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import org.koin.dsl.module

/**
 * Shared 관련 Koin 모듈입니다.
 */
val sharedModule = module {

    // repository
    single<SharedRepository> { SharedRepositoryImpl(get()) }

    // datasource
    single<SharedDataSource> { SharedDataSourceImpl(get<Context>()) }

    // Koin resolves each get() here by the parameter type of that use case's constructor. Because
    // these are factory definitions, every injection creates a fresh use case object, and no use
    // case instance is shared between callers. Any dependency they resolve from the singles above
    // is still shared.
    factory { SaveFcmTokenUseCase(get()) }
    factory { SaveAuthTokenUseCase(get()) }
    factory { SaveTotpSecretKeyUseCase(get()) }
    factory { SaveUserUseCase(get()) }
    factory { GetFcmTokenUseCase(get()) }
    factory { GetAuthTokenUseCase(get()) }
    factory { GetTotpSecretKeyUseCase(get()) }
    factory { GetUserUseCase(get()) }
    factory { CompareFcmTokenUseCase(get()) }
    factory { ClearAuthTokenUseCase(get()) }
    factory { SaveHasBiometricAuthUseCase(get()) }
    factory { HasBiometricAuthUseCase(get()) }
    factory { ClearBiometricAuthUseCase(get()) }
    factory { GetPermissionUseCase(get()) }
    factory { SavePermissionUseCase(get()) }
    factory { GetInstallRunUseCase(get()) }
    factory { SaveInstallRunUseCase(get()) }
    factory { GetAppThemeUseCase(get()) }
    factory { SaveAppThemeUseCase(get()) }

    // Built with no arguments, so unlike the other use case definitions it takes nothing from the
    // Koin graph.
    factory { VersionCheckUseCase() }
}
