/*
 * Starts a registered user on auth type 4 and, from my info, switches to biometric, normal and
 * back to device lock, checking after each change that both the server's user record and the app's
 * stored user hold the new code.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The user moves the auth type between device lock, biometric and normal; the server keeps each choice. */
@RunWith(RobolectricTestRunner::class)
class AuthTypeTest {

    @Test
    fun authTypeChangesAreStoredByTheServer() = AppHost().use { host ->
        startRegistered(host, authType = 4)
        openMyInfo(host)
        // The options map to codes 3, 2 and 4; each step differs from the one before, so every
        // pass is a real change.
        for ((option, code) in listOf(R.id.biometrics to 3, R.id.normal to 2, R.id.passcode to 4)) {
            host.tap(R.id.view_auth_type)
            host.waitForDestination(R.id.authTypeFragment)
            host.tap(option)
            host.tap(R.id.btn_change)
            host.waitForDestination(R.id.myInfoFragment)
            assertEquals(code, host.server.user(Installs.USER_KEY).authType)
            assertEquals(code, GlobalContext.get().get<GetUserUseCase>()().authType)
        }
    }
}
