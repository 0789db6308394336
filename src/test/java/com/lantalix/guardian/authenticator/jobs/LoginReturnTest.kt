/*
 * Checks that a refused push login and Back from My info both settle on the registered main
 * screen. The server raises a login request, and the user cancels the biometric prompt. The result
 * screen's Close button then returns to main, and the test watches for three seconds that nothing
 * navigates away. Finally, Back from My info lands on main, and a second Back opens the terminate
 * dialog.
 */
package com.lantalix.guardian.authenticator.jobs

import android.hardware.biometrics.BiometricPrompt
import com.google.android.material.button.MaterialButton
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt
import standin.server.StandInServer

/** A refused login's result, and Back from a screen a login opened, lead to the main screen and stay there. */
@RunWith(RobolectricTestRunner::class)
class LoginReturnTest {

    @Test
    fun refusedPushLoginClosesToMainAndBackFromMyInfoReachesMain() = AppHost().use { host ->
        startRegistered(host)
        host.server.requestLogin(Installs.USER_KEY, StandInServer.APP_CLIENT_KEY, false)
        host.waitForText("Guardian requested authentication.")
        host.tap(R.id.btn_auth)
        host.waitUntil(what = "the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Cancelling the prompt with a user-cancel error is what turns the login into a refused
        // one and leads to the result screen.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
        host.waitForDestination(R.id.requestAuthResultFragment)
        host.find { it is MaterialButton }!!.performClick() // Close
        host.waitForDestination(R.id.registeredMainFragment)
        // Polls for three seconds, idling on each 50 ms round, and fails with the current screen's
        // name if any late navigation leaves main.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            host.idle()
            assertEquals(host.screen(), R.id.registeredMainFragment, host.destinationId())
            Thread.sleep(50)
        }

        openMyInfo(host)
        host.pressBack()
        host.waitForDestination(R.id.registeredMainFragment)
        // From main, Back opens the terminate dialog and not another screen.
        host.pressBack()
        host.waitForDestination(R.id.terminateAppDialog)
    }
}
