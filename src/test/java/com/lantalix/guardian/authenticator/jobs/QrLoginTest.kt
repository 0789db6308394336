/*
 * Opens the QR scanner from an unlocked main screen and feeds it text through the
 * CodeScannerView's show call. A login code made by the server leads to the request screen.
 * Approval gives the QR session tokens and records success, and the test returns to the scanner.
 * Text that is not a login code leaves the scanner open.
 */
package com.lantalix.guardian.authenticator.jobs

import com.budiyev.android.codescanner.CodeScannerView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The user scans the code a website shows and approves the QR login. */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

    /** The camera sees [text]: the scanner view on screen is shown the code. */
    private fun scan(host: AppHost, text: String) {
        // Retried until a CodeScannerView is found and its show call returns true, since the view
        // may not be on screen yet.
        host.waitUntil(what = "the scanner to decode") {
            (host.find { it is CodeScannerView } as? CodeScannerView)?.show(text) == true
        }
        host.idle()
    }

    /** The user passes the main screen's lock; the screen then checks the notification permission. */
    private fun unlockMain(host: AppHost) {
        host.approveBiometric()
        // Waits until HasBiometricAuthUseCase reports the lock as passed before anything is
        // tapped.
        host.waitUntil(what = "the unlock") { GlobalContext.get().get<HasBiometricAuthUseCase>()() }
        // A short real-time pause and then an idle give the following notification-permission
        // check time to run before the next tap.
        Thread.sleep(200)
        host.idle()
    }

    /** A registered user opens the QR scanner from the unlocked main screen. */
    private fun openScanner(host: AppHost) {
        Installs.registered(host)
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        unlockMain(host)
        host.tap(R.id.btn_qr_auth)
        host.waitForDestination(R.id.qrScanFragment)
    }

    @Test
    fun scannedQrCodeLoginIsApprovedAndRecorded() = AppHost().use { host ->
        openScanner(host)
        val qrId = host.server.makeQrId(StandInServer.APP_CLIENT_KEY)
        // qrText builds the scanned content from the server-made id, so the app's request refers
        // to that same QR session.
        scan(host, host.server.qrText(qrId))
        host.waitForDestination(R.id.requestAuthFragment)
        host.approveBiometric()
        host.waitUntil(what = "the QR session's tokens") { host.server.sessionForQr(qrId)?.accessToken != null }
        // Done in the foreground, the request screen closes back onto the scanner.
        host.waitForDestination(R.id.qrScanFragment)
        assertEquals(StandInServer.HISTORY_SUCCESS, host.server.history(Installs.USER_KEY)[0].status)
    }

    @Test
    fun scannedCodeThatIsNoLoginCodeLeavesTheScannerOpen() = AppHost().use { host ->
        openScanner(host)
        scan(host, "www.example.com")
        // Checked right after the scan's idle: the scan caused no navigation.
        assertEquals(R.id.qrScanFragment, host.destinationId())
    }
}
