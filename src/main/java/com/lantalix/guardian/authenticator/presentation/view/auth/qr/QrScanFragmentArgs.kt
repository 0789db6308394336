/*
 * Holds the one integer argument of the QR scan screen, viewType, and turns it into or back from a
 * Bundle or a SavedStateHandle under the key "viewType". Both read paths give 0 when the key is
 * missing, the same as the constructor default. So toBundle followed by fromBundle gives an equal
 * instance.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.qr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrScanFragmentArgs(
    val viewType: Int = 0
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("viewType", viewType)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["viewType"] = viewType
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrScanFragmentArgs {
            bundle.classLoader = QrScanFragmentArgs::class.java.classLoader
            
            // Only a missing key falls back to 0, and any stored Int is used as it is, with no
            // range check.
            val viewTypeValue = if (bundle.containsKey("viewType")) {
                bundle.getInt("viewType")
            } else {
                0 
            }

            return QrScanFragmentArgs(
                viewType = viewTypeValue
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrScanFragmentArgs {
            val viewTypeValue: Int
            if (savedStateHandle.contains("viewType")) {
                // The key can be present with a null value; requireNotNull then throws
                // IllegalArgumentException with this message instead of falling back to 0.
                viewTypeValue = requireNotNull(savedStateHandle.get<Int>("viewType")) {
                    "Argument \"viewType\" of type integer does not support null values"
                }
            } else {
                viewTypeValue = 0
            }

            return QrScanFragmentArgs(
                viewType = viewTypeValue
            )
        }
    }
}
