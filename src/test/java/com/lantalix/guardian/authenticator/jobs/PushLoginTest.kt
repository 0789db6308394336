/*
 * Covers three endings of a push login raised by the server while a registered user is on the main
 * screen. approveRequest installs the user, unlocks main, makes the server request a login, opens
 * the request screen and returns the channel naming that server session. Each test then approves,
 * lets the site cancel, or rejects from the dialog. Each checks the session's tokens and the first
 * history entry the server holds.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt
import standin.server.StandInServer

/** A website asks to log the user in; the push shows the request on the main screen. */
@RunWith(RobolectricTestRunner::class)
class PushLoginTest {

    /** The site asks, the request dialog shows, and the user taps Approve. */
    private fun approveRequest(host: AppHost, authType: Int): String {
        Installs.registered(host, authType)
        // For authType 3 the install also gets the biometric key that registration would have
        // made; other types go without it.
        if (authType == 3) Installs.biometricKeyMadeAtRegistration(host)
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        host.approveBiometric()
        val channel = host.server.requestLogin(Installs.USER_KEY, StandInServer.APP_CLIENT_KEY, false)
        host.waitForText("Guardian requested authentication.")
        // Tapping the dialog's auth button is what opens the request screen, where the approval
        // prompt follows.
        host.tap(R.id.btn_auth)
        host.waitForDestination(R.id.requestAuthFragment)
        return channel
    }

    @Test
    fun approvedPushLoginGivesTheSiteItsTokensAndReturnsToMain() = AppHost().use { host ->
        val channel = approveRequest(host, authType = 4)
        host.approveBiometric()
        // The session gets tokens only once the app has completed the login with the server.
        host.waitUntil(what = "the site's tokens") { host.server.session(channel).accessToken != null }
        // In the foreground a completed login closes the request screen (RequestAuthFragment: popBackStack).
        host.waitForDestination(R.id.registeredMainFragment)
        assertNotNull(host.server.session(channel).refreshToken)
        // Index 0 is the entry this login made, the only login this test performs.
        val entry = host.server.history(Installs.USER_KEY)[0]
        assertEquals(StandInServer.HISTORY_SUCCESS, entry.status)
        assertEquals(StandInServer.APP_CLIENT_KEY, entry.clientKey)
    }

    @Test
    fun siteCancellingWhileTheUserIsAskedEndsOnTheCancelResult() = AppHost().use { host ->
        val channel = approveRequest(host, authType = 3)
        // The site cancels while the biometric prompt is still open, so the cancel reaches the app
        // in the middle of authentication.
        host.waitUntil(what = "the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        host.server.cancelLogin(channel)
        // The app leaves the open prompt for the result screen, which must show the cancel text.
        host.waitForDestination(R.id.requestAuthResultFragment)
        host.waitForText(host.app.getString(R.string.auth_cancel))
        // No tokens were issued, and the server logged the attempt as cancelled.
        assertNull(host.server.session(channel).accessToken)
        assertEquals(StandInServer.HISTORY_CANCEL, host.server.history(Installs.USER_KEY)[0].status)
    }

    @Test
    fun userRejectingTheRequestClosesTheDialogAndTheServerRecordsTheCancel() = AppHost().use { host ->
        Installs.registered(host)
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        host.approveBiometric()
        val channel = host.server.requestLogin(Installs.USER_KEY, StandInServer.APP_CLIENT_KEY, false)
        host.waitForText("Guardian requested authentication.")
        // Rejecting from the dialog, without ever opening the request screen, must still reach the
        // server as a cancel.
        host.tap(R.id.btn_cancel)
        // The dialog counts as closed once no view with id btn_auth is left anywhere in the tree.
        host.waitUntil(what = "the dialog to close") { host.find { it.id == R.id.btn_auth } == null }
        assertEquals(R.id.registeredMainFragment, host.destinationId())
        assertNull(host.server.session(channel).accessToken)
        assertEquals(StandInServer.HISTORY_CANCEL, host.server.history(Installs.USER_KEY)[0].status)
    }
}
