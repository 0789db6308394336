/*
 * Exercises the linked-sites screens against AppHost's server. Every test first reaches the site
 * list through openSiteList, then searches and picks through the helper chain pick and
 * pickAndLink. Results are checked both on screen and in the server's record of the user's linked
 * sites, read through linked. waitForMessage accepts a message shown either as a toast or as any
 * TextView in the window, so either form of feedback passes.
 */
package com.lantalix.guardian.authenticator.jobs

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Linked sites — search, link (directly or after the site's account check), unlink. */
@RunWith(RobolectricTestRunner::class)
class SiteLinkTest {

    /** From the main screen through the app login to the linked sites list. */
    private fun openSiteList(host: AppHost) {
        Installs.registered(host)
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        // Two approvals are given on this path: one on the main screen and one after tapping the
        // site-link entry.
        host.approveBiometric()
        host.tap(R.id.text_site_link)
        host.approveBiometric()
        host.waitForDestination(R.id.siteLinkListFragment)
        // Waiting for an entry that exists from the start shows the list has loaded before any
        // test step runs.
        host.waitForText("Guardian")
    }

    /** On the search screen: types the word and presses the keyboard's search key. */
    private fun search(host: AppHost, word: String) {
        // Relies on the search field being the EditText that find returns on this screen.
        val field = host.find { it is EditText } as EditText
        field.setText(word)
        // Runs the field's editor-action handling as the keyboard's search key would; idle then
        // lets the resulting work run.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.idle()
    }

    /** A message is shown anywhere in the window (snackbar) or as a toast. */
    private fun waitForMessage(host: AppHost, text: String) = host.waitUntil(what = "message \"$text\"") {
        // Both the latest toast and the whole window's text are checked, so the test does not
        // depend on which way the message is shown.
        ShadowToast.getTextOfLatestToast() == text || texts(host.activity.window.decorView).contains(text)
    }

    /**
     * Unlike the helper in RegisterUserRefusalsTest, this one collects text from every TextView,
     * whatever its visibility and even when blank.
     */
    private fun texts(v: View): List<String> = (listOfNotNull((v as? TextView)?.text?.toString())) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** On the search screen: searches [word] and picks [name]. */
    private fun pick(host: AppHost, word: String, name: String) {
        host.tap(R.id.btn_search)
        host.waitForDestination(R.id.siteSearchFragment)
        search(host, word)
        host.waitForText(name)
        host.tapText(name)
    }

    /** Searches [word], picks [name] and taps the link button. */
    private fun pickAndLink(host: AppHost, word: String, name: String) {
        pick(host, word, name)
        host.tap(R.id.btn_link)
    }

    /**
     * Reads the server's current record on each call, so polling it inside waitUntil sees changes
     * as they land.
     */
    private fun linked(host: AppHost) = host.server.user(Installs.USER_KEY).linkedSites

    @Test
    fun linksASiteDirectlyThenUnlinksItThroughTheConfirmSheet() = AppHost().use { host ->
        openSiteList(host)
        pickAndLink(host, "news", "News Portal")
        host.waitForDestination(R.id.siteLinkListFragment)
        host.waitForText("News Portal")
        // The set holds the site already linked for the seeded user plus news-portal, so a direct
        // link went through without the account screen.
        assertEquals(setOf("YOUR_CLIENT_KEY", "news-portal"), linked(host).toSet())

        // The row is two parents up from the name text. Its btn_connect opens the confirm sheet,
        // whose OK label comes from site_unlink_ok.
        val row = host.find { it is TextView && it.text.toString() == "News Portal" }!!.parent.parent as View
        row.findViewById<View>(R.id.btn_connect).performClick()
        host.idle()
        host.tapText(host.app.getString(R.string.site_unlink_ok))
        // The server is checked first; the list is checked separately afterwards because it may
        // update only after the server has answered.
        host.waitUntil(what = "the server to unlink") { "news-portal" !in linked(host) }
        host.waitForDestination(R.id.siteLinkListFragment)
        host.waitUntil(what = "the list to drop the site") { host.texts().none { it == "News Portal" } }
    }

    @Test
    fun linksASiteAfterTheAccountCheck() = AppHost().use { host ->
        openSiteList(host)
        pickAndLink(host, "shop", "Demo Shop")
        // Demo Shop goes through the account check, so linking it opens siteAccountFragment
        // instead of returning to the list.
        host.waitForDestination(R.id.siteAccountFragment)
        host.type(R.id.edit_id, "shopper")
        host.type(R.id.edit_password, "shop1234")
        host.tap(R.id.btn_site_account_link)
        host.waitUntil(what = "the server to link") { "demo-shop" in linked(host) }
        waitForMessage(host, host.app.getString(R.string.message_site_link_success))
        // Back from the account screen returns to the list, which must now show the new site.
        host.pressBack()
        host.waitForDestination(R.id.siteLinkListFragment)
        host.waitForText("Demo Shop")
    }

    @Test
    fun aNewSearchDropsTheSitePickedFromTheOldList() = AppHost().use { host ->
        openSiteList(host)
        // pick leaves News Portal selected; the second search replaces the result list without
        // choosing anything from it.
        pick(host, "news", "News Portal")
        search(host, "shop")
        host.waitForText("Demo Shop")
        host.tap(R.id.btn_link)
        // The half-second sleep plus idle gives any link request time to happen. Staying on search
        // with news-portal still unlinked shows that the new search cleared the old selection.
        Thread.sleep(500)
        host.idle()
        assertEquals(R.id.siteSearchFragment, host.destinationId())
        assertFalse("news-portal" in linked(host))
    }

    @Test
    fun refusesAnEmptyWordNoResultAndAWrongSitePassword() = AppHost().use { host ->
        openSiteList(host)
        host.tap(R.id.btn_search)
        host.waitForDestination(R.id.siteSearchFragment)
        // An empty word is refused with site_link_name_text_empty and a word with no match with
        // site_link_search_not_data. The search screen stays usable for the next search in both
        // cases.
        search(host, "")
        waitForMessage(host, host.app.getString(R.string.site_link_name_text_empty))
        search(host, "nothing-like-this")
        waitForMessage(host, host.app.getString(R.string.site_link_search_not_data))
        search(host, "shop")
        host.waitForText("Demo Shop")
        host.tapText("Demo Shop")
        host.tap(R.id.btn_link)
        host.waitForDestination(R.id.siteAccountFragment)
        host.type(R.id.edit_id, "shopper")
        // A wrong site password must show message_linked_info_failed and leave demo-shop unlinked
        // on the server.
        host.type(R.id.edit_password, "wrong")
        host.tap(R.id.btn_site_account_link)
        waitForMessage(host, host.app.getString(R.string.message_linked_info_failed))
        assertFalse("demo-shop" in linked(host))
    }
}
