/*
 * Carries the single required AuthArgument for the result screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "authArgument". Each direction checks by reflection
 * whether AuthArgument is Parcelable or Serializable and stores or reads it that way. It throws
 * UnsupportedOperationException when the type is neither. Reading requires the key to be present
 * and its value to be non-null, otherwise it raises IllegalArgumentException, so the fragment
 * always receives a non-null argument.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

import java.io.Serializable

data class RequestAuthResultFragmentArgs(
    val authArgument: AuthArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.putParcelable("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.putSerializable("authArgument", this.authArgument as Serializable)
        } else {
            throw UnsupportedOperationException(AuthArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and type checks, but produces a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.set("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.set("authArgument", this.authArgument as Serializable)
        } else {
            throw UnsupportedOperationException(AuthArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestAuthResultFragmentArgs {
            // Setting the class loader lets the bundle rebuild AuthArgument from this app's
            // classes when it is unparceled.
            bundle.classLoader = RequestAuthResultFragmentArgs::class.java.classLoader
            val __authArgument : AuthArgument?
            if (bundle.containsKey("authArgument")) {
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException.
                    __authArgument = bundle.get("authArgument") as AuthArgument?
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Presence alone is not enough: a key mapped to null is rejected as well.
                if (__authArgument == null) {
                    throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key fails here because the argument has no default value.
                throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
            }
            return RequestAuthResultFragmentArgs(__authArgument)
        }

        /**
         * Applies the same key-presence, type and null checks as fromBundle to the handle's stored
         * values.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequestAuthResultFragmentArgs {
            val __authArgument : AuthArgument?
            if (savedStateHandle.contains("authArgument")) {
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    __authArgument = savedStateHandle.get<AuthArgument?>("authArgument")
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authArgument == null) {
                    throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
            }
            return RequestAuthResultFragmentArgs(__authArgument)
        }
    }
}
