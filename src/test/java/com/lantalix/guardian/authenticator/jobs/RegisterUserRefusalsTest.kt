/*
 * Drives the sign-up screens end to end through AppHost and checks that each bad input keeps the
 * user on the same screen with its message. A user key is seeded first so that the last step can
 * collide with it. The steps run in a fixed order: empty fields, malformed fields, a wrong code,
 * the right code, then a taken key. The order matters because each step needs the screen the step
 * before it reached. shownTexts walks the view tree to read what is actually visible.
 */
package com.lantalix.guardian.authenticator.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up refuses empty or malformed addresses, a wrong code and a user key already taken. */
@RunWith(RobolectricTestRunner::class)
class RegisterUserRefusalsTest {

    @Test
    fun wrongInputIsRefusedWithItsMessage() = AppHost().use { host ->
        host.server.addUser("alice", "Alice", "alice@example.com", "821012345678", 3, "other-device", null)
        Installs.firstRunAnswered(host)
        host.launch()
        host.waitForDestination(R.id.unregisteredFragment)
        host.tapText("Register user")
        host.waitForDestination(R.id.registerUserFragment)

        // Tapping with both fields empty must show both empty-field messages together.
        host.tapText("Send code")
        host.waitForText("Enter your email address.")
        host.waitForText("Enter your phone number.")

        host.type(R.id.layout_edit_email, "dave@")
        host.type(R.id.layout_edit_phone_number, "010-5550")
        host.tapText("Send code")
        host.waitForText("The email address is not valid.")
        host.waitForText("Enter digits only (up to 15).")
        // Staying on the form, with no code recorded for the partial address, shows the refusal
        // happened before any code was sent.
        assertEquals(R.id.registerUserFragment, host.destinationId())
        assertNull(host.server.lastCodeSentTo("dave@"))

        host.type(R.id.layout_edit_email, "dave@example.com")
        host.type(R.id.layout_edit_phone_number, "01055507777")
        host.tapText("Send code")
        host.waitForDestination(R.id.verifyOtpFragment)
        val code = host.server.lastCodeSentTo("dave@example.com")
        // Types a code that always differs from the one sent: if the sent code is 000000 it types
        // 111111, otherwise 000000.
        host.type(R.id.otp_view, if (code == "000000") "111111" else "000000")
        host.waitUntil(what = "the wrong-code message") { "The verification code is incorrect." in shownTexts(host.activity.window.decorView) }
        assertEquals(R.id.verifyOtpFragment, host.destinationId())

        // The check runs shownTexts on the OTP view itself, so an empty list means no visible
        // non-blank text is left in it before the right code is typed.
        host.waitUntil(what = "the code field cleared") { host.find { it.id == R.id.otp_view }.let { shownTexts(it!!).isEmpty() } }
        host.type(R.id.otp_view, code)
        host.waitForDestination(R.id.registerOtherFragment)
        host.type(R.id.layout_user_key, "alice")
        host.type(R.id.layout_name, "Dave")
        host.tapText("Next")
        host.waitForText("This user ID is already in use.")
        assertEquals(R.id.registerOtherFragment, host.destinationId())
        // No user dave on the server shows that the taken key stopped the sign-up rather than
        // creating an account.
        assertNull(host.server.user("dave"))
    }

    /**
     * Collects the non-blank texts of v and all its descendants, depth first. A view that is not
     * VISIBLE hides its whole subtree, so text inside a hidden container is never counted.
     */
    private fun shownTexts(v: View): List<String> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val own = listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) } else emptyList()
    }
}
