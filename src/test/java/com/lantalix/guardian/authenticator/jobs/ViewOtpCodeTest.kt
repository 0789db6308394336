/*
 * Reaches the one-time code view from a registered start, reads the six digit fields as one string
 * and checks it against the server. The code must resolve to the seeded user key, and after Back
 * the server must no longer hold it. openOtpView waits for the last digit field to fill and for
 * the countdown text to appear. That way the code is complete and the timer is running before the
 * code is read.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one-time code view shows the code the server generated and leaving cancels it there. */
@RunWith(RobolectricTestRunner::class)
class ViewOtpCodeTest {

    /** From the main screen through the app login to the code view; returns the code shown. */
    private fun openOtpView(host: AppHost): String {
        Installs.registered(host)
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        host.approveBiometric()
        host.tap(R.id.btn_otp_auth)
        host.approveBiometric()
        host.waitForDestination(R.id.viewOtpCodeFragment)
        val digits = listOf(R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6)
        // Only the last digit field is polled; the join below then reads all six fields.
        host.waitUntil(what = "the code's digits") { host.find { it.id == R.id.edit6 }?.let { (it as android.widget.TextView).text.isNotEmpty() } == true }
        // The countdown reads like 00m 45s: zero minutes and a two-digit second count from 00 to
        // 59.
        host.waitUntil(what = "the countdown") { host.texts().any { it.matches(Regex("00m [0-5][0-9]s")) } }
        // Joining edit1 to edit6 in order turns digits 1, 2, 3, 4, 5, 6 into the string 123456.
        return digits.joinToString("") { id -> (host.find { it.id == id } as android.widget.TextView).text }
    }

    @Test
    fun showsTheCodeTheServerGeneratedForTheUser() = AppHost().use { host ->
        val shown = openOtpView(host)
        assertEquals(6, shown.length)
        // checkOtpCode maps the shown code back to the user key it was made for.
        assertEquals(Installs.USER_KEY, host.server.checkOtpCode(shown))
    }

    @Test
    fun leavingCancelsTheCodeOnTheServer() = AppHost().use { host ->
        val shown = openOtpView(host)
        // Confirming the server holds the code first rules out a pass where it never had it.
        assertTrue(host.server.holdsOtp(shown))
        host.pressBack()
        host.waitForDestination(R.id.registeredMainFragment)
        host.waitUntil(what = "the server to drop the code") { !host.server.holdsOtp(shown) }
    }
}
