/*
 * Moves the permission dialog's single `type` argument between a Bundle or SavedStateHandle and a
 * typed object. `toBundle` and `toSavedStateHandle` write the value under the key "type", and
 * `fromBundle` and `fromSavedStateHandle` read that same key back, so the key string must match in
 * all four methods. Each method checks at runtime whether `Constants.PermissionTypes` is
 * Parcelable or Serializable to decide how to store or read it, and throws
 * `UnsupportedOperationException` if it is neither. Reading fails with `IllegalArgumentException`
 * when the key is missing or holds null, because the argument has no default.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.domain.constants.Constants
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RequirePermissionDialogFragmentArgs(
    val type: Constants.PermissionTypes,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable. An enum reaches the Serializable branch because `java.lang.Enum`
            // implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java)) {
                putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java)) {
                putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException(Constants.PermissionTypes::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            // This uses the same Parcelable-then-Serializable order as `toBundle`, so both paths
            // store an identical kind of value under "type".
            if (Parcelable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java)) {
                this["type"] = type as Parcelable
            } else if (Serializable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java)) {
                this["type"] = type as Serializable
            } else {
                throw UnsupportedOperationException(Constants.PermissionTypes::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequirePermissionDialogFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel a Parcelable value
            // using this app's classes rather than the framework loader.
            bundle.classLoader = RequirePermissionDialogFragmentArgs::class.java.classLoader
            // The value is declared without an initializer, and every branch below either assigns
            // it or throws, so it is definitely non-null at the return.
            val __type : Constants.PermissionTypes?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java) ||
                    Serializable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java)) {
                    // A value of some other type under "type" makes this cast throw
                    // `ClassCastException` instead of returning.
                    __type = bundle.get("type") as Constants.PermissionTypes?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Constants.PermissionTypes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return RequirePermissionDialogFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequirePermissionDialogFragmentArgs {
            val __type : Constants.PermissionTypes?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java) ||
                    Serializable::class.java.isAssignableFrom(Constants.PermissionTypes::class.java)) {
                    __type = savedStateHandle["type"]
                    // `contains` only tests that the key exists; a key saved with a null value
                    // still reaches this check and is rejected here.
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null " +
                                "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Constants.PermissionTypes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return RequirePermissionDialogFragmentArgs(__type)
        }
    }
}
