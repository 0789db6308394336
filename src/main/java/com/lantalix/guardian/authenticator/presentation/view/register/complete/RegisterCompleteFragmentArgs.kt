/*
 * Holds the one required argument, registerUser, for RegisterCompleteFragment and converts it to
 * and from a Bundle or a SavedStateHandle under the key "registerUser". On write, a runtime check
 * on RegisterArgument's class decides between the Parcelable and Serializable forms. Parcelable is
 * checked first, so a type implementing both is stored as Parcelable. On read, a missing key or a
 * null value throws IllegalArgumentException. A type implementing neither interface makes writing,
 * or reading a present key, throw UnsupportedOperationException.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * registerUser is non-null; the from* factories reject null before building an instance.
 */
data class RegisterCompleteFragmentArgs(
    val registerUser: RegisterArgument
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every instance takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Same branch order and exception as toBundle, but the value goes into a new
        // SavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterCompleteFragmentArgs {
            // Lets the bundle unparcel RegisterArgument with this app's class loader; the default
            // loader may not find app classes and can throw ClassNotFoundException.
            bundle.setClassLoader(RegisterCompleteFragmentArgs::class.java.classLoader)
            val __registerUser : RegisterArgument?
            if (bundle.containsKey("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    // bundle.get returns whatever was stored; the cast throws ClassCastException
                    // if another type sits under the key.
                    __registerUser = bundle.get("registerUser") as RegisterArgument?
                } else {
                    throw UnsupportedOperationException(RegisterArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two failures give different messages.
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return RegisterCompleteFragmentArgs(__registerUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterCompleteFragmentArgs {
            val __registerUser : RegisterArgument?
            if (savedStateHandle.contains("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    // Reads through the handle's own storage, so no class loader has to be set
                    // here.
                    __registerUser = savedStateHandle.get<RegisterArgument?>("registerUser")
                } else {
                    throw UnsupportedOperationException(RegisterArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a stored null counts as an error even though the key exists.
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return RegisterCompleteFragmentArgs(__registerUser)
        }
    }
}
