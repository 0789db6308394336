/*
 * Signs up a new user on a fresh install twice: once by emailed code after reading the terms, and
 * once by SMS code with the device lock. signUp walks the register screens in order, takes the
 * verification code from the server's record of what it sent, and derives the user key and name
 * from the email. It then waits for the greeting. The tests check the server's user record, the
 * device mapping and the push token, and that the app's saved secret yields a TOTP code the server
 * accepts.
 */
package com.lantalix.guardian.authenticator.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A fresh install reads the terms, signs up by email or SMS code and lands registered. */
@RunWith(RobolectricTestRunner::class)
class RegisterUserJobTest {

    @Test
    fun emailSignUpAfterReadingTermsEndsRegistered() = AppHost().use { host ->
        Installs.firstRunAnswered(host)
        host.launch()
        host.waitForDestination(R.id.unregisteredFragment)
        // The "Terms of Service" link under the buttons opens the agreements the server holds.
        val link = host.find { it.id == R.id.web_text } as TextView
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(link) }
        host.idle()
        host.waitForDestination(R.id.termsOfServiceFragment)
        val service = host.find { it.id == R.id.service_web_view } as WebView
        host.waitUntil(what = "the terms text") { shadowOf(service).lastLoadDataWithBaseURL?.data?.contains("Terms of service: sample text.") == true }
        host.tapText("Close")
        host.waitForDestination(R.id.unregisteredFragment)

        signUp(host, sms = false, email = "bob@example.com", phone = "01098765432")

        val user = host.server.user("bob")
        assertEquals("Bob", user.name)
        assertEquals("bob@example.com", user.email)
        // The phone typed as 01098765432 is stored as 821098765432: the leading 0 is dropped and
        // 82 put in front, the same form signUp uses for the SMS address.
        assertEquals("821098765432", user.phoneNum)
        // Choosing layout_biometric at the choice step gives authType 3; the device-lock test
        // below expects 4.
        assertEquals(3, user.authType)
        assertEquals("bob", host.server.userKeyOfDevice(host.deviceId))
        assertEquals(host.fcmToken, host.server.pushToken(host.deviceId))
        assertTrue(host.server.checkTotp(user.userKey, savedTotpCode()))
    }

    @Test
    fun smsSignUpWithDeviceLockEndsRegistered() = AppHost().use { host ->
        Installs.firstRunAnswered(host)
        host.launch()
        host.waitForDestination(R.id.unregisteredFragment)

        signUp(host, sms = true, email = "carol@example.com", phone = "01055501234", deviceLock = true)

        val user = host.server.user("carol")
        assertEquals("821055501234", user.phoneNum)
        assertEquals(4, user.authType)
        assertEquals("carol", host.server.userKeyOfDevice(host.deviceId))
        assertTrue(host.server.checkTotp(user.userKey, savedTotpCode()))
    }

    /** The one-time code the app makes offline from the secret it saved. */
    private fun savedTotpCode(): String {
        val koin = GlobalContext.get()
        // The stored secret is read first and passed to the code use case, which makes the code
        // without the server.
        return koin.get<GetAuthTotpCodeUseCase>()(koin.get<GetTotpSecretKeyUseCase>()())
    }

    private fun signUp(host: AppHost, sms: Boolean, email: String, phone: String, deviceLock: Boolean = false) {
        host.tapText("Register user")
        host.waitForDestination(R.id.registerUserFragment)
        // The email form is used unless sms is set.
        if (sms) host.tap(R.id.tab_bar_sms)
        host.type(R.id.layout_edit_email, email)
        host.type(R.id.layout_edit_phone_number, phone)
        host.tapText("Send code")
        host.waitForDestination(R.id.verifyOtpFragment)
        // An SMS code goes to the phone in the same stored form (for example, 01055501234 becomes
        // 821055501234), and an email code goes to the address.
        val address = if (sms) "82" + phone.substring(1) else email
        host.waitForText("sent to $address")
        host.type(R.id.otp_view, host.server.lastCodeSentTo(address))
        host.waitForDestination(R.id.registerOtherFragment)
        val key = email.substringBefore("@")
        host.type(R.id.layout_user_key, key)
        host.type(R.id.layout_name, key.replaceFirstChar { it.uppercase() })
        host.tapText("Next")
        host.waitForDestination(R.id.registerBiometricChoiceFragment)
        // layout_password picks the device lock, and layout_biometric picks the biometric.
        host.tap(if (deviceLock) R.id.layout_password else R.id.layout_biometric)
        host.tapText("Next")
        host.approveBiometric()
        host.waitForDestination(R.id.registerCompleteFragment)
        host.waitForText("Your account is registered and ready to use.")
        host.tapText("Done")
        host.waitForDestination(R.id.registeredMainFragment)
        // The greeting uses the capitalised name typed above, so it shows the name the server
        // stored.
        host.waitForText("Hello, " + key.replaceFirstChar { it.uppercase() })
    }
}
