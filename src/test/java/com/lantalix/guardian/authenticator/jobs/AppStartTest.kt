/*
 * Checks a fresh install: launching shows the permission screen, and confirming it leads, once the
 * server's version check has answered, to the unregistered screen.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from MainActivity in its Application and the splash routes by the server's answers. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallAsksPermissionsThenReachesUnregisteredAfterVersionCheck() = AppHost().use { host ->
        host.launch()
        host.waitForDestination(R.id.permissionFragment)
        // btn_confirm answers the permission screen; the next destination depends on the server's
        // answer.
        host.tap(R.id.btn_confirm)
        host.waitForDestination(R.id.unregisteredFragment)
    }
}
