/*
 * Drives device registration from a fresh install against a server that already holds the user on
 * another device. start reaches the registration form, and enter fills in user key, name and email
 * and asks for a code. The first test reads the sent code from the server, passes the biometric
 * step, and checks that the account, the push token and a fresh TOTP secret moved to this device.
 * The second test checks that mismatched details show a message and change nothing on the server.
 */
package com.lantalix.guardian.authenticator.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user registered on another phone moves the account to this fresh install. */
@RunWith(RobolectricTestRunner::class)
class RegisterDeviceJobTest {

    @Test
    fun existingUserMovesAccountToThisDeviceWithNewSecret() = AppHost().use { host ->
        val oldSecret = host.server.addUser("alice", "Alice", "alice@example.com", "821012345678", 4, "old-device", "old-token")
        start(host)
        enter(host, "alice", "Alice", "alice@example.com")
        host.waitForDestination(R.id.verifyOtpFragment)
        // The code comes from the server's record of what it sent to the address.
        host.type(R.id.otp_view, host.server.lastCodeSentTo("alice@example.com"))
        host.waitForDestination(R.id.registerBiometricScanFragment)
        host.approveBiometric()
        host.waitForDestination(R.id.registerCompleteFragment)
        host.waitForText("This device is registered and ready to use.")
        host.tapText("Done")
        host.waitForDestination(R.id.registeredMainFragment)
        host.waitForText("Hello, Alice")

        assertEquals("alice", host.server.userKeyOfDevice(host.deviceId))
        // The old device id no longer maps to any user once the account has moved.
        assertNull(host.server.userKeyOfDevice("old-device"))
        assertEquals(host.fcmToken, host.server.pushToken(host.deviceId))
        assertNotEquals(oldSecret, host.server.user("alice").secretKey)
        val koin = GlobalContext.get()
        // The app's offline code, made from the secret it stored, must pass the server's TOTP
        // check, so both sides hold the same new secret.
        assertTrue(host.server.checkTotp("alice", koin.get<GetAuthTotpCodeUseCase>()(koin.get<GetTotpSecretKeyUseCase>()())))
    }

    @Test
    fun unknownUserKeyOrWrongEmailIsRefused() = AppHost().use { host ->
        host.server.addUser("alice", "Alice", "alice@example.com", "821012345678", 4, "old-device", "old-token")
        start(host)
        enter(host, "mallory", "Alice", "alice@example.com")
        // Read through shownTexts, so a message view that is still in the tree but hidden counts
        // as gone.
        host.waitUntil(what = "the mismatch message") { "The user details do not match." in shownTexts(host.activity.window.decorView) }
        // The message stays its three seconds, then the person tries again with a wrong address.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        host.waitUntil(what = "the message to go") { "The user details do not match." !in shownTexts(host.activity.window.decorView) }
        // The right user key with the wrong email must be refused as well.
        enter(host, "alice", "Alice", "eve@example.com")
        host.waitUntil(what = "the mismatch message") { "The user details do not match." in shownTexts(host.activity.window.decorView) }
        assertEquals(R.id.registerDeviceFragment, host.destinationId())
        // No code was sent to the account's address and the old device still holds the account, so
        // neither attempt changed the registration.
        assertNull(host.server.lastCodeSentTo("alice@example.com"))
        assertEquals("alice", host.server.userKeyOfDevice("old-device"))
    }

    /**
     * Each test's way in: answered first run, unregistered screen, then Register device to the
     * form.
     */
    private fun start(host: AppHost) {
        Installs.firstRunAnswered(host)
        host.launch()
        host.waitForDestination(R.id.unregisteredFragment)
        host.tapText("Register device")
        host.waitForDestination(R.id.registerDeviceFragment)
    }

    /**
     * Typing goes to the three layouts in order and then asks for the code, so the same call
     * serves both good and bad details.
     */
    private fun enter(host: AppHost, userKey: String, name: String, email: String) {
        host.type(R.id.layout_edit_user_id, userKey)
        host.type(R.id.layout_edit_name, name)
        host.type(R.id.layout_edit_email, email)
        host.tapText("Send code")
    }

    /**
     * Collects the non-blank texts of TextViews that are visible themselves and under visible
     * parents; a GONE or INVISIBLE view drops its whole subtree. For example, a visible layout
     * holding a visible label and a GONE error view yields only the label.
     */
    private fun shownTexts(v: View): List<String> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val own = listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) } else emptyList()
    }
}
