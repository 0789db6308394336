/*
 * Starts a registered install while the server reports update flag 3 with an emergency message. It
 * checks that launch routes to updateCheck3Dialog, that the dialog shows that message, and that
 * its cancel button finishes the activity.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Maintenance (updateFlag 3) shows the server's emergency message; closing ends the app. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceStartTest {

    @Test
    fun maintenanceShowsServerMessageAndCloseEndsApp() = AppHost().use { host ->
        Installs.registered(host)
        // Both server values are set before launch, so the first start-up check already sees them.
        host.server.setUpdateFlag(3)
        host.server.setEmergencyMessage("Scheduled maintenance until 06:00")
        host.launch()
        host.waitForDestination(R.id.updateCheck3Dialog)
        host.waitForText("Scheduled maintenance until 06:00")
        host.tap(R.id.update_check_cancel_btn)
        assertTrue(host.activity.isFinishing)
    }
}
