/*
 * Seeds a registered install, launches the app and checks two things. The app must land on the
 * registered main screen showing the seeded name. The server must now map this device's id to the
 * seeded user key.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user the server knows on this device starts on the registered main screen. */
@RunWith(RobolectricTestRunner::class)
class RegisteredStartTest {

    @Test
    fun registeredUserReachesMainScreenAndRegistersPushToken() = AppHost().use { host ->
        Installs.registered(host)
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        host.waitForText("Alice")
        // The device-to-user mapping is read only after the name appears, so it reflects what the
        // start sequence left on the server.
        assertEquals(Installs.USER_KEY, host.server.userKeyOfDevice(host.deviceId))
    }
}
