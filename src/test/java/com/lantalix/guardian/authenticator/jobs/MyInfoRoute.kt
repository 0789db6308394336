/*
 * Shared steps for the job tests: startRegistered installs a registered user, launches and passes
 * the main screen's first biometric check, and openMyInfo goes on from there to My info.
 * openMyInfo therefore expects startRegistered to have run first.
 */
package com.lantalix.guardian.authenticator.jobs

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs

/** The registered user starts the app, passes the main screen's first lock check and waits there. */
internal fun startRegistered(host: AppHost, authType: Int = 4) {
    Installs.registered(host, authType)
    host.launch()
    host.waitForDestination(R.id.registeredMainFragment)
    host.waitForText("Alice")
    host.approveBiometric()
}

/** From the main screen the user opens My info: the app logs itself in and the user approves at the system prompt. */
internal fun openMyInfo(host: AppHost) {
    host.tap(R.id.view_navi_my_page)
    host.approveBiometric()
    host.waitForDestination(R.id.myInfoFragment)
}
