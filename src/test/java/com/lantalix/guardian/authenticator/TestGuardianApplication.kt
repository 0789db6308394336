/*
 * Prepares the Robolectric device once, before the first Application start, then runs
 * GuardianApplication's own start; the started flag keeps later onCreate calls from preparing it
 * again.
 */
package com.lantalix.guardian.authenticator

import com.lantalix.guardian.authenticator.host.AppHost

/**
 * Robolectric starts this instead of GuardianApplication (its "Test" + name rule): the host's
 * device parts go in first, then the app's own start runs unchanged.
 */
class TestGuardianApplication : GuardianApplication() {
    private var started = false

    override fun onCreate() {
        // A restart (AppHost.restart) finds the device as it was left.
        if (!started) AppHost.prepareDevice(this)
        started = true
        super.onCreate()
    }
}
