/*
 * Carries the registration argument between navigation destinations. toBundle and
 * toSavedStateHandle write it under the key "registerUser", and fromBundle and
 * fromSavedStateHandle read it back from there. Each direction checks the RegisterArgument class
 * itself for Parcelable first and then Serializable, so every call takes the same branch. Reading
 * throws IllegalArgumentException when the key is absent or holds null. It throws
 * UnsupportedOperationException when the class is neither Parcelable nor Serializable.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterBiometricScanFragmentArgs(
    val registerUser: RegisterArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as
        // Parcelable. fromBundle reads the value back with a plain get, which accepts either form.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterBiometricScanFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class, so a Parcelable
            // RegisterArgument can be unmarshalled when the value is read below.
            bundle.setClassLoader(RegisterBiometricScanFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("registerUser")) {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) && !Serializable::class.java.isAssignableFrom(
                    RegisterArgument::class.java
                )
            ) {
                throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A value of another type stored under the key makes this cast throw
                // ClassCastException rather than one of the exceptions above.
                val registerUser = bundle.get("registerUser") as RegisterArgument?
                return if (registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
                } else {
                    RegisterBiometricScanFragmentArgs(registerUser)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterBiometricScanFragmentArgs {
            if (!savedStateHandle.contains("registerUser")) {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) && !Serializable::class.java.isAssignableFrom(
                    RegisterArgument::class.java
                )
            ) {
                throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Presence was checked above, so a null here means the key was explicitly set to
                // null. That case is rejected the same way as in fromBundle.
                val registerUser = savedStateHandle.get<RegisterArgument?>("registerUser")
                return if (registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value")
                } else {
                    RegisterBiometricScanFragmentArgs(registerUser)
                }
            }
        }
    }
}
