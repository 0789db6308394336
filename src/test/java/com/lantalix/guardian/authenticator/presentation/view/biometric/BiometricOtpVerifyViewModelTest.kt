/*
 * Builds BiometricOtpVerifyViewModel with real use cases and no arguments set. It checks that
 * verifyToOtpNumber rejects an empty code with Empty and a five-digit code with MinLength. Both
 * rejections must happen before anything reads the OTP type or address. Robolectric runs with the
 * plain Application here, so the app's own start-up is kept out of this test.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.app.Application
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.biometric.BiometricOtpVerifyViewModel.BiometricOtpVerifyAction
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricOtpVerifyViewModelTest {

    @Test
    fun emptyOrShortCodeIsRefusedBeforeAnyServerCall() {
        val viewModel = BiometricOtpVerifyViewModel(
            VerifyOtpByEmailUseCase(), VerifyOtpBySmsUseCase(), SendOtpByEmailUseCase(), SendOtpBySmsUseCase(),
            ResourcesProvider(RuntimeEnvironment.getApplication())
        )
        // No argument is set: reaching the request (which reads the OTP type and address) would throw.
        viewModel.verifyToOtpNumber("")
        // The action is read straight after the call with no looper idling, so the rejection must
        // be published synchronously.
        assertSame(BiometricOtpVerifyAction.Empty, viewModel.action.value)
        viewModel.verifyToOtpNumber("12345")
        assertSame(BiometricOtpVerifyAction.MinLength, viewModel.action.value)
        // Stops the view model's timer once the checks are done.
        viewModel.stopTimer()
    }
}
