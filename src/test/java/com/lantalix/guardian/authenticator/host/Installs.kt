/*
 * Writes install states into the app before it launches, using the use cases taken from the global
 * Koin context, so Koin must already be running. registered also adds the matching user to the
 * server with the host's device id and push token, so the server and the app describe the same
 * registration. biometricKeyMadeAtRegistration runs the SDK's registration on a throwaway activity
 * and answers its prompt through the host.
 */
package com.lantalix.guardian.authenticator.host

import androidx.fragment.app.FragmentActivity
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.set
import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.usecase.biometric.RegisterBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import java.util.concurrent.atomic.AtomicBoolean

/** States of an install before the app starts, written through the app's own use cases. */
object Installs {
    const val USER_KEY = "alice"

    /** The first-run permission screen was answered before. */
    fun firstRunAnswered(host: AppHost) {
        // true records the first-run permission screen as answered.
        GlobalContext.get().get<SavePermissionUseCase>()(true)
    }

    /** A user registered from this device, known to the server, as registration leaves it. */
    fun registered(host: AppHost, authType: Int = 4): String {
        firstRunAnswered(host)
        // The server returns the TOTP secret, and the app stores that same value below.
        val secret = host.server.addUser(USER_KEY, "Alice", "alice@example.com", "01012345678", authType, host.deviceId, host.fcmToken)
        val koin = GlobalContext.get()
        koin.get<SaveTotpSecretKeyUseCase>()(secret)
        koin.get<SaveFcmTokenUseCase>()(host.fcmToken)
        // The user is saved with the same key, name, email, phone and authType that the server
        // holds.
        koin.get<SaveUserUseCase>()(User(USER_KEY, "Alice", "alice@example.com", authType, "", "01012345678"))
        // With isFirstRun false the app starts as an existing install.
        PreferenceHelper.defaultPrefs(host.app)["isFirstRun"] = false
        return secret
    }

    /** A biometric registration leaves the SDK's key in the keystore: made here through the app's use case. */
    fun biometricKeyMadeAtRegistration(host: AppHost) {
        val done = AtomicBoolean()
        // A plain FragmentActivity is enough to host the system prompt the SDK raises; it is torn
        // down once the key exists.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        GlobalContext.get().get<RegisterBiometricUseCase>()(activity.get(), object : SdkResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(response: AuthBiometricResponse?) = done.set(true)
            override fun onFailed(error: ErrorResult?) = throw AssertionError("registerBiometric failed: ${error?.errorCode}")
        })
        // The prompt must be answered here, or onSuccess is never called and the wait below times
        // out.
        host.approveBiometric()
        host.waitUntil(what = "the biometric key") { done.get() }
        activity.pause().stop().destroy()
    }

    /** Whether the start is still on the splash screen. */
    fun starting(host: AppHost) = host.destinationId() == R.id.splashFragment
}
