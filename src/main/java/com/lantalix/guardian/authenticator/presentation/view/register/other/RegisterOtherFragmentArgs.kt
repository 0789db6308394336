/*
 * Carries the one required registerUser argument for the registration screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "registerUser". The writing methods pick a
 * storage form from the declared RegisterArgument class, trying Parcelable before Serializable.
 * The reading methods accept either form. A missing key or a null value raises
 * IllegalArgumentException, and a type that is neither form raises UnsupportedOperationException.
 * The key string must stay identical in all four methods and in RegisterOtherFragmentDirections,
 * or reads will report the argument as missing.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RegisterOtherFragmentArgs(
    val registerUser: com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument,
) : NavArgs {
    /**
     * The branch depends on the declared class, not on the runtime object, so for a given
     * RegisterArgument the same storage call is always taken; for example, a Parcelable
     * RegisterArgument is always written with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checked first, so a type implementing both Parcelable and Serializable is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
            result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
            result.putSerializable("registerUser",
                this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same precedence and failure rules as toBundle, but the value goes into a SavedStateHandle
     * for view-model-side access.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterOtherFragmentArgs {
            // The class loader is set before reading so that unmarshalling can find the app's
            // RegisterArgument class.
            bundle.classLoader = RegisterOtherFragmentArgs::class.java.classLoader
            val __registerUser : com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument?
            if (bundle.containsKey("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
                    // The Parcelable and Serializable cases share one read because bundle.get
                    // returns whichever was stored, and the cast throws ClassCastException if the
                    // stored value is some other type.
                    __registerUser = bundle.get("registerUser") as com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument?
                } else {
                    throw UnsupportedOperationException(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey only proves the key exists; a key explicitly mapped to null still
                // reaches this check and is rejected.
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Thrown when the key is absent, because the argument has no default to fall back
                // on.
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return RegisterOtherFragmentArgs(__registerUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterOtherFragmentArgs {
            val __registerUser : com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument?
            if (savedStateHandle.contains("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java)) {
                    // Reads from the SavedStateHandle by the same key without a class loader step,
                    // unlike fromBundle.
                    __registerUser = savedStateHandle.get<com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument?>("registerUser")
                } else {
                    throw UnsupportedOperationException(com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle: a key present with a null value is an error, not a
                // default.
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return RegisterOtherFragmentArgs(__registerUser)
        }
    }
}
