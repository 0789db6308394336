/*
 * Launches a registered install with the server closed, so start-up lands on the offline screen.
 * It takes the offline TOTP route through the device lock and compares the six digits in the
 * otp_view row with the code the server computes for the user.
 */
package com.lantalix.guardian.authenticator.jobs

import android.view.ViewGroup
import android.widget.TextView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server can't be reached; after the device lock the offline screen's TOTP route shows the server's code. */
@RunWith(RobolectricTestRunner::class)
class OfflineTotpStartTest {

    @Test
    fun offlineTotpShowsServersCodeAfterDeviceLock() = AppHost().use { host ->
        Installs.registered(host)
        // Closing the server before launch makes the app's first contact fail, and that failure is
        // what this test expects to route to offlineFragment.
        host.server.close()
        host.launch()
        host.waitForDestination(R.id.offlineFragment)
        host.waitForText(host.app.getString(R.string.offline_refresh))

        host.tapText(host.app.getString(R.string.offline_totp))
        host.approveBiometric()
        host.waitForDestination(R.id.totpFragment)
        // Matches a countdown such as 04m 59s; waiting for it means the code screen is running
        // before the digits are read.
        val countdown = Regex("\\d\\dm \\d\\ds")
        host.waitUntil(what = "the countdown") { host.texts().any { countdown.matches(it) } }

        // The six digits as shown, read twice around the server's code in case a period turns over.
        fun shown() = (host.find { it.id == R.id.otp_view } as ViewGroup).let { row ->
            (0 until row.childCount).joinToString("") { (row.getChildAt(it) as TextView).text }
        }
        val code = shown()
        val expected = host.server.totpCode(Installs.USER_KEY)
        // Only a mismatch triggers the idle and second read; a mismatch after that still fails.
        assertEquals(expected, if (code == expected) code else { host.idle(); shown() })
    }
}
