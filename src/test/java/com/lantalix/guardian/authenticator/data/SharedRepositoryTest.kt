package com.lantalix.guardian.authenticator.data

import android.app.Application
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.local.SharedRepositoryImpl
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.get
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.set
import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Values the app keeps in the default SharedPreferences, read back through the repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = SharedRepositoryImpl(SharedDataSourceImpl(context))

    @Test
    fun savedValuesComeBackAndDefaultsHoldWhenNothingIsSaved() {
        // Nothing saved: the use cases see an empty token and a user with authType 3.
        assertEquals("", GetAuthTokenUseCase(repository)())
        assertEquals(3, GetUserUseCase(repository)().authType)
        assertEquals(0, repository.getAppTheme())
        assertFalse(repository.getPermission())

        val user = User("user-1", "Kim", "kim@example.com", 4, "2021-06-06", "01012345678")
        repository.saveUser(user)
        repository.saveAuthToken("token-1")
        repository.saveFcmToken("fcm-1")
        repository.saveTotpSecretKey("SECRET")
        repository.saveAppTheme(2)
        repository.savePermission(true)
        repository.saveHasBiometricAuth(true)

        // A second repository over the same preferences sees everything.
        val again = SharedRepositoryImpl(SharedDataSourceImpl(context))
        assertEquals(user, again.getUser())
        assertEquals("token-1", again.getAuthToken())
        assertEquals("fcm-1", again.getFcmToken())
        assertTrue(again.compareFcmToken("fcm-1"))
        assertFalse(again.compareFcmToken("fcm-2"))
        assertEquals("SECRET", again.getTotpSecretKey())
        assertEquals(2, again.getAppTheme())
        assertTrue(again.getPermission())
        assertTrue(again.hasBiometricAuth())

        // Clearing touches only its own value.
        again.clearAuthToken()
        again.clearBiometricAuth()
        assertEquals("", again.getAuthToken())
        assertFalse(again.hasBiometricAuth())
        assertEquals(user, again.getUser())
    }

    @Test
    fun firstRunFlagReadsTrueUntilWrittenInEveryCallForm() {
        val prefs = PreferenceHelper.defaultPrefs(context)
        assertTrue(prefs["isFirstRun", true])
        prefs["isFirstRun"] = false
        val isFirst: Boolean = prefs.get("isFirstRun", true)
        assertFalse(isFirst)
        assertFalse(PreferenceHelper.get(PreferenceManager.getDefaultSharedPreferences(context), "isFirstRun", true))
    }
}
