/*
 * From my info a registered user opens deregistration and the confirmation twice. Cancelling keeps
 * the server's device link and the app's token unchanged; confirming removes the device link but
 * keeps the user on the server, returns to the unregistered screen and checks the logged-out state
 * through assertLoggedOut, which DeleteUserTest also uses.
 */
package com.lantalix.guardian.authenticator.jobs

import androidx.preference.PreferenceManager
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** From my info the user deregisters this device; a cancel on the confirm sheet changes nothing. */
@RunWith(RobolectricTestRunner::class)
class DeregisterDeviceTest {

    @Test
    fun cancelKeepsDeviceThenConfirmDropsItAndReturnsToUnregistered() = AppHost().use { host ->
        startRegistered(host)
        openMyInfo(host)
        host.tap(R.id.view_deregister)
        host.waitForDestination(R.id.deregisterFragment)
        // Read before the sheet opens, so the check after the cancel proves the token did not
        // change.
        val token = GlobalContext.get().get<GetAuthTokenUseCase>()()

        host.tap(R.id.btn_deregister)
        host.waitForDestination(R.id.deregisterDialog)
        host.tap(R.id.renew_btn)
        host.waitForDestination(R.id.deregisterFragment)
        assertEquals(Installs.USER_KEY, host.server.userKeyOfDevice(host.deviceId))
        assertEquals(token, GlobalContext.get().get<GetAuthTokenUseCase>()())

        host.tap(R.id.btn_deregister)
        host.waitForDestination(R.id.deregisterDialog)
        host.tap(R.id.totp_btn)
        host.waitForDestination(R.id.unregisteredFragment)
        assertNull(host.server.userKeyOfDevice(host.deviceId))
        // Unlike deleting the account, deregistering leaves the user record on the server.
        assertNotNull(host.server.user(Installs.USER_KEY))
        assertLoggedOut(host)
    }
}

/** The app's login token, the SDK's tokens and the biometric pass are gone. */
internal fun assertLoggedOut(host: AppHost) {
    val koin = GlobalContext.get()
    // A logged-out app reports an empty string, not null, as its auth token.
    assertEquals("", koin.get<GetAuthTokenUseCase>()())
    assertFalse(koin.get<HasBiometricAuthUseCase>()())
    val prefs = PreferenceManager.getDefaultSharedPreferences(host.app)
    // The SDK's tokens are checked directly in the default shared preferences, where a missing key
    // gives null.
    assertNull(prefs.getString("accessToken", null))
    assertNull(prefs.getString("refreshToken", null))
}
