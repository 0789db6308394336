/*
 * Opens the auth-request screen from a push in two cases: on a cold start through onPostCreate,
 * and when the running activity receives a new intent.
 */
package com.lantalix.guardian.authenticator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts the navigation graph. A push notification starts it with the request's deep link under
 * "authRequestKey", which opens the request-auth screen with the link's arguments.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onStart, so the NavHostFragment inflated in onCreate already has its
        // controller.
        openAuthRequest(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openAuthRequest(intent)
    }

    private fun openAuthRequest(intent: Intent?) {
        val uri = intent?.getParcelableExtra<Uri>("authRequestKey") ?: return
        // Removing the extra stops a later pass over the same intent from opening the screen
        // twice.
        intent.removeExtra("authRequestKey")
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(uri)
    }
}
