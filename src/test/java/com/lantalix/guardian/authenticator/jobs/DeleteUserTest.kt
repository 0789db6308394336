/*
 * From my info a registered user opens the delete confirmation twice: cancelling leaves the user
 * and the device link on the server, and confirming removes both, returns to the unregistered
 * screen and clears the app's tokens and biometric pass.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From my info the user deletes the account; a cancel on the confirm sheet changes nothing. */
@RunWith(RobolectricTestRunner::class)
class DeleteUserTest {

    @Test
    fun cancelKeepsUserThenConfirmDeletesItAndReturnsToUnregistered() = AppHost().use { host ->
        startRegistered(host)
        openMyInfo(host)

        host.tap(R.id.item_delete_user)
        host.waitForDestination(R.id.deleteUserDialog)
        // renew_btn is the sheet's cancel action and leads back to my info.
        host.tap(R.id.renew_btn)
        host.waitForDestination(R.id.myInfoFragment)
        assertNotNull(host.server.user(Installs.USER_KEY))
        // The server still maps this device to the user after the cancel.
        assertEquals(Installs.USER_KEY, host.server.userKeyOfDevice(host.deviceId))

        host.tap(R.id.item_delete_user)
        host.waitForDestination(R.id.deleteUserDialog)
        // totp_btn is the sheet's confirm action.
        host.tap(R.id.totp_btn)
        host.waitForDestination(R.id.unregisteredFragment)
        assertNull(host.server.user(Installs.USER_KEY))
        assertNull(host.server.userKeyOfDevice(host.deviceId))
        assertLoggedOut(host)
    }
}
