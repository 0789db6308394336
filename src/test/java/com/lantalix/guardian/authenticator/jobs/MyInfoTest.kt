/*
 * Opens My info as a registered user and checks that the user key, the server's registration date,
 * the version and the menu entries all appear. It then follows the terms item and waits until the
 * web view has been loaded with the server's terms text.
 */
package com.lantalix.guardian.authenticator.jobs

import android.webkit.WebView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My info shows the user and its menu, and opens the terms. */
@RunWith(RobolectricTestRunner::class)
class MyInfoTest {

    @Test
    fun myInfoShowsUserKeyDateMenuAndVersionAndOpensTerms() = AppHost().use { host ->
        startRegistered(host)
        openMyInfo(host)
        val texts = host.texts()
        // The date is read from the server's user record, so the check holds whatever date the
        // install was given.
        val registeredOn = host.server.user(Installs.USER_KEY).uptDt
        for (shown in listOf(Installs.USER_KEY, registeredOn, "v1.3.5", "Linked sites", "Auth history", "Auth type", "Deregister device")) {
            assertTrue("$shown on ${host.screen()}", shown in texts)
        }

        host.tap(R.id.item_terms_of_service)
        host.waitForDestination(R.id.termsOfServiceFragment)
        // The terms arrive asynchronously, so this polls the web view's last loadDataWithBaseURL
        // content through its shadow instead of asserting once.
        host.waitUntil(what = "the server's terms") {
            shadowOf(host.find { it.id == R.id.service_web_view } as WebView).lastLoadDataWithBaseURL?.data
                ?.contains("Terms of service: sample text.") == true
        }
    }
}
