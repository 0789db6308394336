/*
 * Holds the eight arguments of the request-auth screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The writers store every field under its own property
 * name, and the readers look up the same names, so a key renamed on one side only breaks the round
 * trip. Only loginType is required: both readers throw IllegalArgumentException when it is absent,
 * and every other key falls back to its constructor default. A key that is present but holds null
 * is also rejected, so only a missing key selects a default.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * loginType has no default, so every caller must supply it. The other defaults (empty strings,
 * isForeground true, other flags false, ints 0) are repeated by hand in both readers, so a changed
 * default must be changed in three places.
 */
data class RequestAuthFragmentArgs(
    val loginType: Int,
    val clientKey: String = "",
    val qrId: String = "",
    val isForeground: Boolean = true,
    val isRedirectAction: Boolean = false,
    val redirectAction: Int = 0,
    val forceMfa: Boolean = false,
    val viewType: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loginType", this.loginType)
        result.set("clientKey", this.clientKey)
        result.set("qrId", this.qrId)
        result.set("isForeground", this.isForeground)
        result.set("isRedirectAction", this.isRedirectAction)
        result.set("redirectAction", this.redirectAction)
        result.set("forceMfa", this.forceMfa)
        result.set("viewType", this.viewType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestAuthFragmentArgs {
            bundle.setClassLoader(RequestAuthFragmentArgs::class.java.classLoader)
            val __loginType : Int
            // The containsKey check is what makes loginType required: getInt returns 0 for an
            // absent key, so without it a missing loginType would silently become 0.
            if (bundle.containsKey("loginType")) {
                __loginType = bundle.getInt("loginType")
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            val __clientKey : String?
            if (bundle.containsKey("clientKey")) {
                __clientKey = bundle.getString("clientKey")
                if (__clientKey == null) {
                    throw IllegalArgumentException("Argument \"clientKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __clientKey = ""
            }
            val __qrId : String?
            if (bundle.containsKey("qrId")) {
                __qrId = bundle.getString("qrId")
                if (__qrId == null) {
                    throw IllegalArgumentException("Argument \"qrId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __qrId = ""
            }
            val __isForeground : Boolean
            if (bundle.containsKey("isForeground")) {
                __isForeground = bundle.getBoolean("isForeground")
            } else {
                // isForeground is the only field whose default is true: an absent key gives true,
                // while a stored false is kept as false.
                __isForeground = true
            }
            val __isRedirectAction : Boolean
            if (bundle.containsKey("isRedirectAction")) {
                __isRedirectAction = bundle.getBoolean("isRedirectAction")
            } else {
                __isRedirectAction = false
            }
            val __redirectAction : Int
            if (bundle.containsKey("redirectAction")) {
                __redirectAction = bundle.getInt("redirectAction")
            } else {
                __redirectAction = 0
            }
            val __forceMfa : Boolean
            if (bundle.containsKey("forceMfa")) {
                __forceMfa = bundle.getBoolean("forceMfa")
            } else {
                __forceMfa = false
            }
            val __viewType : Int
            if (bundle.containsKey("viewType")) {
                __viewType = bundle.getInt("viewType")
            } else {
                __viewType = 0
            }
            // Arguments are passed by position in constructor order; reordering the properties
            // would swap values of the same type without a compile error.
            return RequestAuthFragmentArgs(__loginType, __clientKey, __qrId, __isForeground, __isRedirectAction, __redirectAction, __forceMfa, __viewType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestAuthFragmentArgs {
            // Unlike Bundle.getInt, a SavedStateHandle can hold an explicit null even for an
            // integer key, so each primitive field is read as a nullable type and checked for both
            // absence and null.
            val __loginType : Int?
            if (savedStateHandle.contains("loginType")) {
                // The typed get infers Int? from the declared variable; the null check that
                // follows lets the value pass as a non-null Int to the constructor.
                __loginType = savedStateHandle["loginType"]
                if (__loginType == null) {
                    throw IllegalArgumentException("Argument \"loginType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            val __clientKey : String?
            if (savedStateHandle.contains("clientKey")) {
                __clientKey = savedStateHandle["clientKey"]
                if (__clientKey == null) {
                    throw IllegalArgumentException("Argument \"clientKey\" is marked as non-null but was passed a null value")
                }
            } else {
                __clientKey = ""
            }
            val __qrId : String?
            if (savedStateHandle.contains("qrId")) {
                __qrId = savedStateHandle["qrId"]
                if (__qrId == null) {
                    throw IllegalArgumentException("Argument \"qrId\" is marked as non-null but was passed a null value")
                }
            } else {
                __qrId = ""
            }
            val __isForeground : Boolean?
            if (savedStateHandle.contains("isForeground")) {
                __isForeground = savedStateHandle["isForeground"]
                if (__isForeground == null) {
                    throw IllegalArgumentException("Argument \"isForeground\" of type boolean does not support null values")
                }
            } else {
                // Same default as fromBundle; with no key, isForeground is true, not false.
                __isForeground = true
            }
            val __isRedirectAction : Boolean?
            if (savedStateHandle.contains("isRedirectAction")) {
                __isRedirectAction = savedStateHandle["isRedirectAction"]
                if (__isRedirectAction == null) {
                    throw IllegalArgumentException("Argument \"isRedirectAction\" of type boolean does not support null values")
                }
            } else {
                __isRedirectAction = false
            }
            val __redirectAction : Int?
            if (savedStateHandle.contains("redirectAction")) {
                __redirectAction = savedStateHandle["redirectAction"]
                if (__redirectAction == null) {
                    throw IllegalArgumentException("Argument \"redirectAction\" of type integer does not support null values")
                }
            } else {
                __redirectAction = 0
            }
            val __forceMfa : Boolean?
            if (savedStateHandle.contains("forceMfa")) {
                __forceMfa = savedStateHandle["forceMfa"]
                if (__forceMfa == null) {
                    throw IllegalArgumentException("Argument \"forceMfa\" of type boolean does not support null values")
                }
            } else {
                __forceMfa = false
            }
            val __viewType : Int?
            if (savedStateHandle.contains("viewType")) {
                __viewType = savedStateHandle["viewType"]
                if (__viewType == null) {
                    throw IllegalArgumentException("Argument \"viewType\" of type integer does not support null values")
                }
            } else {
                __viewType = 0
            }
            // Same positional order as in fromBundle, so both readers give equal instances for
            // equal contents.
            return RequestAuthFragmentArgs(__loginType, __clientKey, __qrId, __isForeground, __isRedirectAction, __redirectAction, __forceMfa, __viewType)
        }
    }
}
