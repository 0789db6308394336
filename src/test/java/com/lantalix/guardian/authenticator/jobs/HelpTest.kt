/*
 * Opens help from the registered main screen and checks that the lost-device answer is hidden at
 * first, that one tap on its question shows it, and that a second tap collapses lost_expand to
 * GONE.
 */
package com.lantalix.guardian.authenticator.jobs

import android.view.View
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Help, opened from the main screen, shows and hides its answers. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @Test
    fun helpOpensAndClosesItsAnswers() = AppHost().use { host ->
        startRegistered(host)
        host.tap(R.id.text_help_shortcut)
        host.waitForDestination(R.id.helpFragment)
        val answer = host.app.getString(R.string.lost_content)
        // Checked before any tap, so finding the answer later shows the tap expanded it and not
        // the screen opening.
        assertTrue(answer !in host.texts())

        host.tapText(host.app.getString(R.string.help_question_lost))
        assertTrue(answer in host.texts())
        host.tapText(host.app.getString(R.string.help_question_lost))
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.lost_expand).visibility)
    }
}
