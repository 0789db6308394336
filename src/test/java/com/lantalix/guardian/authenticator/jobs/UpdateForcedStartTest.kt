/*
 * Seeds a registered install with the server's update flag set to 2 and launches, so the start
 * stops at updateCheck2Dialog. The test checks that no cancel text is offered. It checks that the
 * update button starts an ACTION_VIEW intent to this package's store page without leaving the
 * dialog. Finally it checks that Back then finishes the activity.
 */
package com.lantalix.guardian.authenticator.jobs

import android.content.Intent
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A forced update (updateFlag 2) offers only the store; the start does not go on, Back ends the app. */
@RunWith(RobolectricTestRunner::class)
class UpdateForcedStartTest {

    @Test
    fun forcedUpdateOffersOnlyStoreAndStopsStart() = AppHost().use { host ->
        Installs.registered(host)
        host.server.setUpdateFlag(2)
        host.launch()
        host.waitForDestination(R.id.updateCheck2Dialog)
        // The full list of screen texts is the failure message, so a failing run shows what the
        // dialog offered.
        assertFalse(host.texts().toString(), host.texts().contains(host.app.getString(R.string.update_check_cancel)))

        host.tapText(host.app.getString(R.string.update_check_update))
        // Robolectric records the intent the activity asked to start instead of opening anything,
        // which is why the dialog is still showing afterwards.
        val store = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store URI is built from the installed package name.
        assertEquals("market://details?id=${host.app.packageName}", store.dataString)
        assertEquals(R.id.updateCheck2Dialog, host.destinationId())

        host.pressBack()
        assertTrue(host.activity.isFinishing)
    }
}
