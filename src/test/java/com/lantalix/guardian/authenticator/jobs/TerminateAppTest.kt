/*
 * Opens the registered main screen and presses Back twice. The first time, renew_btn on the
 * terminate dialog returns to the main screen with the activity still running. The second time,
 * the confirm text finishes the activity.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Back on the main screen asks whether to quit; Cancel stays, Quit ends the app. */
@RunWith(RobolectricTestRunner::class)
class TerminateAppTest {

    @Test
    fun terminateSheetCancelStaysAndQuitFinishesTheActivity() = AppHost().use { host ->
        startRegistered(host)
        host.pressBack()
        host.waitForDestination(R.id.terminateAppDialog)
        host.tap(R.id.renew_btn)
        host.waitForDestination(R.id.registeredMainFragment)
        // isFinishing staying false proves that this button dismissed only the dialog; after the
        // confirm tap below it must be true.
        assertFalse(host.activity.isFinishing)

        host.pressBack()
        host.waitForDestination(R.id.terminateAppDialog)
        host.tapText(host.app.getString(R.string.terminate_app_confirm))
        assertTrue(host.activity.isFinishing)
    }
}
