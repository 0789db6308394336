/*
 * A registered user picks light, system and dark in turn. After each tap the default night mode is
 * checked at once, the dark label is expected on my info, and after a restart the stored choice is
 * read back as 2 and applied again.
 */
package com.lantalix.guardian.authenticator.jobs

import androidx.appcompat.app.AppCompatDelegate
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAppThemeUseCase
import com.lantalix.guardian.authenticator.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app theme switches between system, light and dark, and the choice holds after a restart. */
@RunWith(RobolectricTestRunner::class)
class AppThemeTest {

    @Test
    fun chosenThemeAppliesAndIsKeptAfterRestart() = AppHost().use { host ->
        startRegistered(host)
        openMyInfo(host)
        host.tap(R.id.item_screen_theme)
        host.waitForDestination(R.id.appThemeFragment)
        host.tap(R.id.layout_light)
        // The mode is applied on the tap itself, with no navigation in between.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        host.tap(R.id.layout_system)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        host.tap(R.id.layout_dark)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        host.pressBack()
        host.waitForDestination(R.id.myInfoFragment)
        host.waitForText(host.app.getString(R.string.app_theme_dark))

        // restart resets the night mode to follow-system before the Application starts again, so
        // MODE_NIGHT_YES afterwards must come from the app reapplying the stored choice.
        host.restart()
        host.waitForDestination(R.id.registeredMainFragment)
        // 2 is the value stored for the dark choice.
        assertEquals(2, GlobalContext.get().get<GetAppThemeUseCase>()())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
