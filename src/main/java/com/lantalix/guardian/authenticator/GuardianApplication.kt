/*
 * Runs once per process before any activity. It records itself in INSTANCE, starts counting
 * started activities, starts Koin, applies the saved theme and initialises the SDK. The order
 * matters: the theme lookup resolves a use case from Koin, so startKoin must finish first. The
 * night mode is also set while no activity exists that would have to be recreated. isForeground
 * reads the counter from any thread.
 */
package com.lantalix.guardian.authenticator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.evnorio.bsa.sdk.BsaSdk
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAppThemeUseCase
import com.lantalix.guardian.authenticator.presentation.module.authModule
import com.lantalix.guardian.authenticator.presentation.module.biometricModule
import com.lantalix.guardian.authenticator.presentation.module.initModule
import com.lantalix.guardian.authenticator.presentation.module.registerModule
import com.lantalix.guardian.authenticator.presentation.module.sharedModule
import com.lantalix.guardian.authenticator.presentation.module.siteModule
import com.lantalix.guardian.authenticator.presentation.module.userModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the app's modules and the SDK with the client key and server address from the
 * app's settings (res/values/settings.xml). Counts started activities so that the push thread can
 * ask whether the app is in the foreground.
 */
open class GuardianApplication : Application() {

    @Volatile
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        // Set first; reading INSTANCE before this line throws
        // UninitializedPropertyAccessException.
        INSTANCE = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        startKoin {
            androidContext(this@GuardianApplication)
            modules(initModule, sharedModule, authModule, biometricModule, registerModule, siteModule, userModule)
        }
        // The theme chosen on the app-theme screen holds from the start.
        when (get<GetAppThemeUseCase>()()) {
            // Because the when has no else branch, any other stored code leaves the default night
            // mode untouched.
            Constants.AppThemeTypes.LIGHT.code -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Constants.AppThemeTypes.NIGHT.code -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        BsaSdk.getInstance().init(this, getString(R.string.bsa_client_key), getString(R.string.bsa_server_url))
    }

    fun isForeground(): Boolean = startedActivities > 0

    companion object {
        lateinit var INSTANCE: GuardianApplication
    }
}
