/*
 * Checks the new-notice mark on the main menu and the notice list. The mark must become visible
 * for a registered user, and the list must show three notice titles with one body still hidden
 * until its title is tapped. After Back to main, the mark must go.
 */
package com.lantalix.guardian.authenticator.jobs

import android.view.View
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main menu marks notices not seen yet; the notice list shows the server's notices, each opening its text. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {

    @Test
    fun noticesShowServerNoticesExpandableAndClearTheNewMark() = AppHost().use { host ->
        startRegistered(host)
        // Read afresh on each call, since the view's visibility changes while the test waits.
        val mark = { host.activity.findViewById<View>(R.id.view_navi_notice_new).visibility }
        host.waitUntil(what = "the new-notice mark") { mark() == View.VISIBLE }

        host.tap(R.id.view_navi_notice)
        host.waitForDestination(R.id.notificationFragment)
        host.waitForText("Notice 3")
        assertTrue(listOf("Notice 1", "Notice 2").all { it in host.texts() })
        assertTrue("Release notes 2" !in host.texts())
        host.tapText("Notice 2")
        host.waitForText("Release notes 2")

        host.pressBack()
        host.waitForDestination(R.id.registeredMainFragment)
        host.waitUntil(what = "the mark to go") { mark() == View.GONE }
    }
}
