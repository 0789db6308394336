/*
 * Declares the Koin dependency graph for the registration flow. Use cases are registered as
 * factories, and each registration-screen ViewModel receives its constructor arguments through
 * get(). Koin resolves each get() by parameter type, using definitions from this module or any
 * other loaded module. None of these definitions can be resolved until the module is loaded at
 * Koin startup.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementDetailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementListUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicateUserKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicatedEmailOrPhoneNumberUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByRegisterDeviceUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricScanViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.dialog.CountryCodeViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel
import com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel
import com.lantalix.guardian.authenticator.presentation.view.terms.TermsOfServiceViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** 会員登録処理用のKoinModule */
val registerModule = module {

    /** RetrofitInstanceのシングルトン */
    single { RetrofitInstance }

    // The use cases take no constructor arguments, and factory means every injection point gets a
    // new instance rather than a shared one.
    factory { GetDuplicatedEmailOrPhoneNumberUseCase() }
    factory { GetDuplicateUserKeyUseCase() }
    factory { SendOtpByEmailUseCase() }
    factory { SendOtpBySmsUseCase() }
    factory { SendOtpByRegisterDeviceUseCase() }
    factory { VerifyOtpByEmailUseCase() }
    factory { VerifyOtpBySmsUseCase() }
    factory { GetAgreementListUseCase() }
    factory { GetAgreementDetailUseCase() }

    // --- 会員登録画面系ViewModel
    viewModel { RegisterUserViewModel(get(), get(), get(), get()) }
    // Each get() fills one constructor parameter by its type, so the number of get() calls must
    // match the constructor. If a parameter's type has no definition, resolution fails when the
    // ViewModel is requested, not when the app starts.
    viewModel { VerifyOtpViewModel(get(), get(), get(), get(), get()) }
    viewModel { RegisterOtherViewModel(get(), get()) }
    // These ViewModels have no dependencies, so they are constructed without any lookups.
    viewModel { RegisterBiometricChoiceViewModel() }
    viewModel { RegisterBiometricScanViewModel() }
    // androidContext() returns the Context registered when Koin started, and it throws if none was
    // provided.
    viewModel { RegisterCompleteViewModel(androidContext(), get(), get()) }
    viewModel { RegisterDeviceViewModel(get(), get(), get()) }
    viewModel { TermsOfServiceViewModel(get(), get()) }
    viewModel { CountryCodeViewModel() }
}
