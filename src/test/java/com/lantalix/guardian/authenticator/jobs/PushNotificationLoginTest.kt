/*
 * Raises a push login before the app is launched, so it arrives as a notification. The test checks
 * there is exactly one notification with the expected title, then launches the activity with the
 * intent saved in its content PendingIntent. It reads the arguments the request screen was opened
 * with from the current back stack entry. Finally it approves until the server session has tokens
 * and the history records success.
 */
package com.lantalix.guardian.authenticator.jobs

import android.app.NotificationManager
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import androidx.navigation.fragment.NavHostFragment
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** With the app in the background the push posts a notification; tapping it opens the request. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationLoginTest {

    @Test
    fun notificationOpensTheRequestAndTheApprovedLoginCompletes() = AppHost().use { host ->
        Installs.registered(host)
        val channel = host.server.requestLogin(Installs.USER_KEY, StandInServer.APP_CLIENT_KEY, false)
        // Idling lets the push be handled and the notification posted before the notification
        // manager is read.
        host.idle()
        // single() fails if no notification, or more than one, was posted.
        val notification = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Login request from Guardian", notification.extras.getString("android.title"))
        // The saved intent is the one the notification would start when tapped, so launching with
        // it plays the tap.
        host.launch(shadowOf(notification.contentIntent).savedIntent)
        host.waitForDestination(R.id.requestAuthFragment)
        val args = RequestAuthFragmentArgs.fromBundle(
            (host.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .navController.currentBackStackEntry!!.arguments!!
        )
        assertEquals(StandInServer.APP_CLIENT_KEY, args.clientKey)
        assertEquals(Constants.LoginTypes.NORMAL.code, args.loginType)
        // isForeground is false because the request came in through the notification, unlike the
        // in-app dialog route.
        assertFalse(args.isForeground)
        host.approveBiometric()
        host.waitUntil(what = "the site's tokens") { host.server.session(channel).accessToken != null }
        // Opened from the background, a completed login starts the app over from the splash.
        host.waitForDestination(R.id.registeredMainFragment)
        assertEquals(StandInServer.HISTORY_SUCCESS, host.server.history(Installs.USER_KEY)[0].status)
    }
}
