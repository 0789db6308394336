/*
 * Carries the single required reBiometric argument of the re-registration result screen between a
 * typed data class and either a Bundle or a SavedStateHandle. The writers store the value under
 * the key "reBiometric". They use the Parcelable or the Serializable path depending on which
 * interface ReBiometricArgument implements, checked at runtime. The readers look up the same key.
 * They throw IllegalArgumentException when it is absent or maps to null, so an instance always
 * holds a non-null argument.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import java.io.Serializable

data class ReRegisterBiometricResultFragmentArgs(
        val reBiometric: ReBiometricArgument
) : NavArgs {
    /**
     * The Parcelable check runs first, so a type that implements both interfaces is stored with
     * putParcelable. If it implements neither, the call throws instead of returning a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
            result.putParcelable("reBiometric", this.reBiometric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
            result.putSerializable("reBiometric", this.reBiometric as Serializable)
        } else {
            throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle, but writes into a new SavedStateHandle under the same
     * key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
            result.set("reBiometric", this.reBiometric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
            result.set("reBiometric", this.reBiometric as Serializable)
        } else {
            throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReRegisterBiometricResultFragmentArgs {
            // Points the Bundle at this class's loader so a ReBiometricArgument Parcelable can be
            // loaded from the app's own classes when the value is read.
            bundle.classLoader = ReRegisterBiometricResultFragmentArgs::class.java.classLoader
            if (bundle.containsKey("reBiometric")) {
                if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
                    // bundle.get returns the value however it was stored, so either branch of
                    // toBundle round-trips here. The cast to the nullable type lets a stored null
                    // reach the check below instead of failing inside the cast.
                    val reBiometric = bundle.get("reBiometric") as ReBiometricArgument?
                    if (reBiometric == null) {
                        throw IllegalArgumentException("Argument \"reBiometric\" is marked as non-null but was passed a null value.")
                    } else {
                        return ReRegisterBiometricResultFragmentArgs(reBiometric)
                    }
                } else {
                    throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reBiometric\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReRegisterBiometricResultFragmentArgs {
            // Unlike fromBundle, no class loader is set. contains separates an absent key from a
            // key stored with null, which the next check rejects.
            if (savedStateHandle.contains("reBiometric")) {
                if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
                    val reBiometric = savedStateHandle.get<ReBiometricArgument?>("reBiometric")
                    if (reBiometric == null) {
                        throw IllegalArgumentException("Argument \"reBiometric\" is marked as non-null but was passed a null value")
                    } else {
                        return ReRegisterBiometricResultFragmentArgs(reBiometric)
                    }
                } else {
                    throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reBiometric\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
