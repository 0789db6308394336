/*
 * Seeds a registered install with update flag 1, launches the app and taps the dialog's cancel
 * button. The start must then go on to the registered main screen, where the seeded name appears.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A recommended update (updateFlag 1) is offered at the start; "Later" goes on to the device check. */
@RunWith(RobolectricTestRunner::class)
class UpdateRecommendedStartTest {

    @Test
    fun laterOnRecommendedUpdateGoesOnToMainScreen() = AppHost().use { host ->
        Installs.registered(host)
        host.server.setUpdateFlag(1)
        host.launch()
        host.waitForDestination(R.id.updateCheck1Dialog)
        // Waiting for the Update text ensures the dialog has been drawn before its cancel button
        // is tapped.
        host.waitForText("Update")
        host.tap(R.id.update_check_cancel_btn)
        host.waitForDestination(R.id.registeredMainFragment)
        host.waitForText("Alice")
    }
}
