/*
 * Fills the server with twelve withdrawn login requests, opens auth history behind two biometric
 * checks and reads the list page by page. The first page holds ten rows plus a loading row, and
 * scrolling to that row loads the last three, after which the loading row is gone.
 */
package com.lantalix.guardian.authenticator.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Auth history lists the logins the server recorded, ten a page, with a loading row between pages. */
@RunWith(RobolectricTestRunner::class)
class AuthHistoryTest {

    @Test
    fun historyShowsServerLoginsPageByPage() = AppHost().use { host ->
        Installs.registered(host)
        // Twelve logins the shop asked for and withdrew while the phone was offline.
        host.server.setPushSink { _, _ -> }
        repeat(12) { host.server.cancelLogin(host.server.requestLogin(Installs.USER_KEY, "demo-shop", false)) }
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        // The main screen asks for the biometric before anything else can be tapped.
        host.approveBiometric()

        host.tap(R.id.btn_auth_history)
        host.approveBiometric()
        host.waitForDestination(R.id.authHistoryFragment)
        val list = host.find { it.id == R.id.recyclerView } as RecyclerView
        // Ten history rows plus the loading row at position 10 make 11 items.
        host.waitUntil(what = "the first page") { (list.adapter?.itemCount ?: 0) == 11 }
        assertEquals(1, list.adapter!!.getItemViewType(10))
        val recorded = host.server.history(Installs.USER_KEY)
        // Thirteen entries: the twelve cancelled requests and one more, the successful login shown
        // on the first row.
        assertEquals(13, recorded.size)
        fun row(i: Int, id: Int) = (list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)).text.toString()
        assertEquals(recorded[0].clientName, row(0, R.id.client_name))
        assertEquals(host.app.getString(R.string.auth_success), row(0, R.id.auth_result))
        assertEquals("Demo Shop", row(1, R.id.client_name))
        assertEquals(host.app.getString(R.string.auth_cancel), row(1, R.id.auth_result))

        // Showing the loading row triggers the next page: 10 rows plus the remaining 3 make 13
        // once the loading row is dropped.
        list.scrollToPosition(10)
        host.waitUntil(what = "the second page") { list.adapter!!.itemCount == 13 }
        // Position 12 is now an ordinary row of type 0, not a loading row.
        assertEquals(0, list.adapter!!.getItemViewType(12))
        list.scrollToPosition(12)
        // The looper runs so the scrolled-to row is bound before it is read.
        host.idle()
        assertEquals(recorded[12].clientName, row(12, R.id.client_name))
    }
}
