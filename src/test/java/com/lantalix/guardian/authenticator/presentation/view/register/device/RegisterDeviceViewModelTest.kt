/*
 * Runs RegisterDeviceViewModel against a MockWebServer that the SDK is pointed at, with a fixed
 * Android id and AndroidKeyStoreStandIn installed first. An observer added in setUp records every
 * action the view model publishes, and idleUntil pumps the main looper until the wanted action
 * appears. One test checks that bad input sets helper texts and flags without sending a request.
 * The other sends a valid form and checks both the request body and the completed action's
 * arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.evnorio.bsa.sdk.BsaSdk
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.local.SharedRepositoryImpl
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByRegisterDeviceUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** The register-device form's rules, from onNext to the send-OTP request and its answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterDeviceViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One server per test instance, so requestCount and takeRequest see only what this test sent.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: RegisterDeviceViewModel
    /**
     * Filled by the observer in publishing order, including every IsLoading toggle.
     */
    private val actions = mutableListOf<RegisterAction>()

    @Before
    fun setUp() {
        // Installed first so it is in place before the SDK is initialised.
        AndroidKeyStoreStandIn.install()
        server.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a19d0e4b871")
        BsaSdk.getInstance().init(app, "YOUR_CLIENT_KEY", server.url("/").toString().trimEnd('/'))
        viewModel = RegisterDeviceViewModel(
            SendOtpByRegisterDeviceUseCase(),
            GetUserUseCase(SharedRepositoryImpl(SharedDataSourceImpl(app))),
            ResourcesProvider(app)
        )
        // consume takes each event once. The observer is registered before any onNext call, so no
        // action is missed.
        viewModel.action.observeForever { it.consume { action -> actions.add(action) } }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** Runs the main looper until [done] holds; IO work and HTTP answers arrive from other threads. */
    private fun idleUntil(done: () -> Boolean) {
        // Ten-second limit; the final assert then fails the test with a message instead of
        // hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Only the main looper is run here; the short sleep lets IO threads and HTTP answers
            // post their results into it.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", done())
    }

    @Test
    fun emptyUserKeyAndMalformedEmailAreRefusedWithoutARequest() {
        viewModel.name.value = "Alice"
        viewModel.email.value = "alice@"

        viewModel.onNext()
        // IsLoading(false) being the latest action marks the end of onNext's handling, so the
        // flags checked below are settled.
        idleUntil { actions.lastOrNull() == RegisterAction.IsLoading(false) }

        assertEquals(app.getString(R.string.message_empty_user_key), viewModel.helperTextUserKey.value)
        assertEquals(false, viewModel.isCorrectUserKey.value)
        assertEquals(app.getString(R.string.message_checked_email), viewModel.helperTextEmail.value)
        assertEquals(false, viewModel.isCorrectEmail.value)
        // An accepted name leaves its helper text empty. The zero request count shows that
        // validation stops before any send.
        assertEquals("", viewModel.helperTextName.value)
        assertEquals(true, viewModel.isEndIconVisible.value)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun validSmsFormRequestsTheCodeAndCompletesWithTheDeviceArgument() {
        // The answer carries authType 4, which the completed arguments must pass on.
        server.enqueue(MockResponse().setBody("{\"rtCode\":0,\"rtMsg\":\"\",\"data\":{\"authType\":4}}"))
        // Choosing this OTP type makes the phone number, not an email, the address that is checked
        // and sent, as the body check shows.
        viewModel.changeOtpType(Constants.OtpType.CMMDUP002.toString())
        viewModel.setCountryCode("+82")
        // The spaces around the key are trimmed, so it is sent as alice.
        viewModel.userKey.value = " alice "
        viewModel.name.value = "Alice"
        viewModel.phoneNumber.value = "01012345678"

        viewModel.onNext()
        idleUntil { actions.any { it is RegisterAction.OnComplete } }

        val body = server.takeRequest().body.readUtf8()
        // Country code +82 and 01012345678 combine into 821012345678: the plus and the number's
        // leading 0 are dropped.
        assertTrue(body, body.contains("\"phoneNum\":\"821012345678\"") && body.contains("\"userKey\":\"alice\""))
        val args = actions.filterIsInstance<RegisterAction.OnComplete>().single().args
        assertEquals(Constants.RegisterType.DEVICE, args.registerType)
        assertEquals("821012345678", args.phoneNumber)
        assertEquals(4, args.authType)
    }
}
