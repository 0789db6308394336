/*
 * Starts an install whose first run is answered but that has no registered user. It pushes
 * qrScanFragment with viewType 1 directly through the NavController. The scanner's user check must
 * then show the unregistered-user message, whose button goes back to the unregistered screen
 * without the server learning a user for this device.
 */
package com.lantalix.guardian.authenticator.jobs

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An install the server does not know opens the QR scanner and is told to register. */
@RunWith(RobolectricTestRunner::class)
class QrUnregisteredScanTest {

    @Test
    fun unregisteredInstallOpeningTheScannerIsSentToRegister() = AppHost().use { host ->
        Installs.firstRunAnswered(host)
        host.launch()
        // The unregistered screen proves there is no user before the scanner is opened.
        host.waitForDestination(R.id.unregisteredFragment)
        // No screen of the app opens the scanner with viewType 1 (its user check); an entry from
        // outside the app's screens does, played here through the navigation graph.
        (host.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.qrScanFragment, bundleOf("viewType" to 1))
        host.waitForText(host.app.getString(R.string.unregister_user_title))
        host.tap(R.id.btn_move)
        host.waitForDestination(R.id.unregisteredFragment)
        // The server still maps no user key to this device, so the detour registered nothing.
        assertNull(host.server.userKeyOfDevice(host.deviceId))
    }
}
