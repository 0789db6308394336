/*
 * Builds the navigation requests the QR scan screen can send, each a NavDirections that pairs a
 * destination action id with a Bundle of arguments. Outside this class, the companion factories
 * are the only way to get one, because the nested classes are private. Two actions carry a
 * PermissionTypes value, one carries the login request fields, and unregister carries none. Each
 * read of arguments builds a new Bundle from the data class's read-only fields.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.qr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants.PermissionTypes
import java.io.Serializable

class QrScanFragmentDirections private constructor() {
    private data class ActionQrScanToRequirePermission(
        val type: PermissionTypes
    ) : NavDirections {
        override val actionId: Int = R.id.action_qr_scan_to_require_permission

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle put method by what PermissionTypes implements at runtime,
                // checking Parcelable first and then Serializable. A Kotlin enum is Serializable
                // through java.lang.Enum, so it would take the second branch. If neither holds,
                // reading arguments throws UnsupportedOperationException, not building the action.
                if (Parcelable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(PermissionTypes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionQrScanToDevicePermission(
        val type: PermissionTypes
    ) : NavDirections {
        override val actionId: Int = R.id.action_qr_scan_to_device_permission

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same type check as the require-permission action and differs only in
                // action id, so both destinations read the same "type" key.
                if (Parcelable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PermissionTypes::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(PermissionTypes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * These defaults match those of the factory, so any argument left out reaches the destination
     * as an empty string, true for isForeground, false for the other flags, or 0 for the ints.
     */
    private data class ActionQrScanToRequestAuth(
        val loginType: Int,
        val clientKey: String = "",
        val qrId: String = "",
        val isForeground: Boolean = true,
        val isRedirectAction: Boolean = false,
        val redirectAction: Int = 0,
        val forceMfa: Boolean = false,
        val viewType: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_qr_scan_to_request_auth

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every field is written every time, defaults included, so the destination always
                // finds all eight keys. An empty clientKey or qrId is stored as an empty string,
                // not left out.
                result.putInt("loginType", this.loginType)
                result.putString("clientKey", this.clientKey)
                result.putString("qrId", this.qrId)
                result.putBoolean("isForeground", this.isForeground)
                result.putBoolean("isRedirectAction", this.isRedirectAction)
                result.putInt("redirectAction", this.redirectAction)
                result.putBoolean("forceMfa", this.forceMfa)
                result.putInt("viewType", this.viewType)
                return result
            }
    }

    companion object {
        public fun actionQrScanToRequirePermission(type: PermissionTypes): NavDirections =
                QrScanFragmentDirections.ActionQrScanToRequirePermission(type)

        public fun actionQrScanToDevicePermission(type: PermissionTypes): NavDirections =
                QrScanFragmentDirections.ActionQrScanToDevicePermission(type)

        public fun actionQrScanToRequestAuth(
            loginType: Int,
            clientKey: String = "",
            qrId: String = "",
            isForeground: Boolean = true,
            isRedirectAction: Boolean = false,
            redirectAction: Int = 0,
            forceMfa: Boolean = false,
            viewType: Int = 0
        ): NavDirections = QrScanFragmentDirections.ActionQrScanToRequestAuth(
            loginType, clientKey, qrId,
            isForeground, isRedirectAction, redirectAction, forceMfa, viewType
        )

        /**
         * Takes no arguments, so the library's ActionOnlyNavDirections supplies just the action id
         * with an empty Bundle.
         */
        public fun actionQrScanToUnregister(): NavDirections =
                ActionOnlyNavDirections(R.id.action_qr_scan_to_unregister)
    }
}
