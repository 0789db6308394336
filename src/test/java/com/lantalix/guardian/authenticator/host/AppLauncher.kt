/*
 * Runs the app for a person to watch rather than to assert on. It reads the scenario property,
 * writes the matching install state or server flags through Installs and the StandInServer,
 * launches, waits until the splash is left and prints the screen. Only the fresh scenario goes on
 * to confirm the first-run screen and prints a second screen.
 */
package com.lantalix.guardian.authenticator.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): starts the stand-in server and the app, plays the chosen
 * scenario and prints each screen reached. -Dscenario=fresh | registered | update1 | update2 |
 * update3 | offline.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        // Any value not listed below falls through the when with no setup, so it launches like
        // fresh.
        val scenario = System.getProperty("scenario", "fresh")
        AppHost().use { host ->
            when (scenario) {
                "registered" -> Installs.registered(host)
                "update1" -> { Installs.firstRunAnswered(host); host.server.setUpdateFlag(1) }
                "update2" -> { Installs.firstRunAnswered(host); host.server.setUpdateFlag(2) }
                "update3" -> {
                    Installs.firstRunAnswered(host)
                    host.server.setUpdateFlag(3)
                    host.server.setEmergencyMessage("Scheduled maintenance until 06:00")
                }
                "offline" -> { Installs.registered(host); host.server.close() }
            }
            host.launch()
            // The splash stays until the server answers, so the printed screen is where the start
            // led.
            host.waitUntil(what = "the start to finish") { !Installs.starting(host) }
            println("== $scenario\n" + host.screen())
            if (scenario == "fresh") {
                host.tap(com.lantalix.guardian.authenticator.R.id.btn_confirm)
                host.waitUntil(what = "the start to finish") { !Installs.starting(host) }
                println(host.screen())
            }
        }
    }
}
