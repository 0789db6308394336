/*
 * With the camera refused, a registered user taps QR scan. The permission prompt the app starts is
 * built as its own activity and refused. The require-permission dialog then appears, and its
 * button must start the system's application-details settings for this package. refuseCamera and
 * refuseAtSystemPrompt prepare and answer the two permission steps; the first must run before
 * launch.
 */
package com.lantalix.guardian.authenticator.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.host.AppHost
import com.lantalix.guardian.authenticator.host.Installs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The camera was refused; QR scan shows the require-permission dialog, whose button opens the app's settings page. */
@RunWith(RobolectricTestRunner::class)
class QrCameraRefusedTest {

    @Test
    fun refusedCameraLeadsFromQrScanToAppSettings() = AppHost().use { host ->
        Installs.registered(host)
        // Done before launch, so the app starts with the camera already refused.
        refuseCamera(host)
        host.launch()
        host.waitForDestination(R.id.registeredMainFragment)
        host.tap(R.id.btn_qr_auth)
        // Tapping QR scan makes the app ask for the camera; refusing there is what leads to
        // requirePermissionDialog.
        refuseAtSystemPrompt(host)
        host.waitForDestination(R.id.requirePermissionDialog)
        host.tapText(host.app.getString(R.string.require_permission_button))
        host.waitForDestination(R.id.qrScanFragment)

        // Drains started intents in order until the settings one; the sequence ends at the first
        // null, and first throws if the settings intent never came.
        val settings = generateSequence { shadowOf(host.activity).nextStartedActivity }
            .first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:${host.app.packageName}", settings.dataString)
    }

    /**
     * The camera permission stands refused on the device. Robolectric's package manager counts every
     * permission the app declares as granted to it, so the refused one leaves that list too.
     */
    private fun refuseCamera(host: AppHost) {
        shadowOf(host.app).denyPermissions(Manifest.permission.CAMERA)
        val info = shadowOf(host.app.packageManager).getInternalMutablePackageInfo(host.app.packageName)
        // Indices of the declared permissions other than CAMERA. Both arrays are filtered by the
        // same indices, so each flag stays paired with its permission.
        val keep = info.requestedPermissions!!.indices.filter { info.requestedPermissions!![it] != Manifest.permission.CAMERA }
        info.requestedPermissionsFlags = keep.map { info.requestedPermissionsFlags!![it] }.toIntArray()
        info.requestedPermissions = keep.map { info.requestedPermissions!![it] }.toTypedArray()
    }

    /** The system shows its permission prompt (Dexter's activity) and the user refuses. */
    private fun refuseAtSystemPrompt(host: AppHost) {
        var started: Intent? = null
        // Takes the first activity started after the tap as the permission prompt and keeps its
        // intent.
        host.waitUntil(what = "the permission prompt") { shadowOf(host.activity).nextStartedActivity?.also { started = it } != null }
        // The prompt's class is loaded by name from that intent and set up with it, so its own
        // permission request runs as it would on a device.
        val prompt = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(started!!.component!!.className)
            .asSubclass(Activity::class.java), started).setup().get()
        val request = shadowOf(prompt).lastRequestedPermission
        // Answers every permission the prompt asked for with DENIED.
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        host.idle()
    }
}
