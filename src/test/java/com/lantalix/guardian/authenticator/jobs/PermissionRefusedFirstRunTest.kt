/*
 * Plays a first run on which the camera, location and notification permissions are all refused.
 * The permission screen shows its explanations, and its confirm button requests all four
 * permissions at once. The test answers that request with denials itself. The app must still move
 * on to the unregistered screen and record that the permission step was answered.
 */
package com.lantalix.guardian.authenticator.jobs

import android.Manifest
import android.content.pm.PackageManager
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetPermissionUseCase
import com.lantalix.guardian.authenticator.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A first run explains the permissions and asks the system; a user who refuses them still goes on. */
@RunWith(RobolectricTestRunner::class)
class PermissionRefusedFirstRunTest {

    @Test
    fun refusedPermissionsStillLeadOnAndTheAnswerIsKept() = AppHost().use { host ->
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // Denied in the shadow before launch, so the app sees none of them granted and shows the
        // permission screen.
        shadowOf(host.app).denyPermissions(*asked)
        host.launch()
        host.waitForDestination(R.id.permissionFragment)
        host.waitForText(host.app.getString(R.string.message_permission_camera_exp))
        host.waitForText(host.app.getString(R.string.message_permission_notification_exp))

        host.tap(R.id.btn_confirm)
        val request = shadowOf(host.activity).lastRequestedPermission
        // The request must name exactly these four permissions in this order for the list
        // comparison to pass.
        assertEquals(asked.toList(), request.requestedPermissions.toList())
        // The user refuses everything at the system prompt.
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        // Idling delivers the denied result to the app before its navigation is awaited.
        host.idle()

        host.waitForDestination(R.id.unregisteredFragment)
        // GetPermissionUseCase returns true afterwards, so a refusal still counts as the step
        // being answered.
        assertTrue(GlobalContext.get().get<GetPermissionUseCase>()())
    }
}
