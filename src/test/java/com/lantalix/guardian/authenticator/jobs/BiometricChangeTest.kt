/*
 * Registers a biometric user, lets the SDK create its key through the app's own use case, then
 * invalidates the biometric keys as a new enrolment would. On launch the app must detect this and
 * offer code verification by email. A correct code leads to re-registration and a usable key; a
 * wrong code leaves the user on the code screen and the server still holding the code.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn
import java.security.KeyStore
import javax.crypto.Cipher

/** A new biometric enrolment invalidated the SDK's key; the user verifies by code and registers again. */
@RunWith(RobolectricTestRunner::class)
class BiometricChangeTest {

    /** A biometric user whose key the SDK made at registration, then a new enrolment on the device. */
    private fun registeredWithInvalidatedKey(host: AppHost) {
        // 3 is the biometric auth type.
        Installs.registered(host, 3)
        Installs.biometricKeyMadeAtRegistration(host)
        // The key exists before it is invalidated, so the app finds an invalidated key rather than
        // no key.
        AndroidKeyStoreStandIn.invalidateBiometricKeys()
    }

    /**
     * True only if the key under that alias loads and initialises an AES/CBC cipher for
     * encryption; any exception, including one for an invalidated or missing key, makes it false.
     */
    private fun sdkKeyUsable(): Boolean = runCatching {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        Cipher.getInstance("AES/CBC/PKCS7Padding").init(Cipher.ENCRYPT_MODE, store.getKey("MY_APP_ALIAS", null))
    }.isSuccess

    /** From the start: the main screen finds the SDK's key invalidated (9006); the user asks for a code by email. */
    private fun reachCodeScreen(host: AppHost) {
        registeredWithInvalidatedKey(host)
        host.launch()
        host.waitForDestination(R.id.biometricChangeDetectFragment)
        // The email option is chosen before auth_btn sends the code.
        host.tap(R.id.layout_email)
        host.tap(R.id.auth_btn)
        host.waitForDestination(R.id.biometricOtpVerifyFragment)
    }

    @Test
    fun changedBiometricIsVerifiedByEmailCodeAndRegisteredAgain() = AppHost().use { host ->
        reachCodeScreen(host)
        // The code is read from the server, since the user would find it in the email.
        host.type(R.id.otp_view, host.server.lastCodeSentTo(EMAIL))
        host.waitForDestination(R.id.reRegisterBiometricFragment)
        assertNull(host.server.lastCodeSentTo(EMAIL)) // the server took the code

        host.tap(R.id.btn_re_register)
        host.approveBiometric()
        host.waitForDestination(R.id.reRegisterBiometricResultFragment)
        host.waitForText("Biometrics registered")
        host.tap(R.id.btn_complete)
        host.waitForDestination(R.id.registeredMainFragment)

        // The main screen now asks for the biometric on the new key, and the user gets in.
        assertFalse(GlobalContext.get().get<HasBiometricAuthUseCase>()())
        host.approveBiometric()
        host.waitUntil(what = "the main screen's biometric check") { GlobalContext.get().get<HasBiometricAuthUseCase>()() }
        assertFalse(host.activity.isFinishing)
        assertTrue(sdkKeyUsable())
    }

    @Test
    fun wrongCodeIsRefused() = AppHost().use { host ->
        reachCodeScreen(host)
        val code = host.server.lastCodeSentTo(EMAIL)
        // Picks a code that cannot match: "000000", or "111111" when the real code happens to be
        // "000000".
        host.type(R.id.otp_view, if (code == "000000") "111111" else "000000")
        // The snackbar lasts; the inline failure text is cleared after 500 ms.
        val notMatched = host.app.getString(R.string.message_otp_number_not_match)
        host.waitUntil(what = "the snackbar") {
            // Only the activity's decor view is searched, where the snackbar lives, not the
            // fragment roots.
            host.find(host.activity.window.decorView) { it is android.widget.TextView && it.text.toString() == notMatched } != null
        }
        assertEquals(R.id.biometricOtpVerifyFragment, host.destinationId())
        // A refused attempt leaves the server's code in place.
        assertEquals(code, host.server.lastCodeSentTo(EMAIL))
    }

    companion object {
        const val EMAIL = "alice@example.com"
    }
}
