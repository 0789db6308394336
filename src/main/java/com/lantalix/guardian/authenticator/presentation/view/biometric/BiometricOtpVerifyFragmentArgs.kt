/*
 * Carries the one required BiometricOtpArgument for the OTP verify screen in both directions.
 * toBundle and toSavedStateHandle write it under the "biometricOtp" key, and fromBundle and
 * fromSavedStateHandle read it back under that same key. Every path checks Parcelable before
 * Serializable and throws UnsupportedOperationException when the class is neither. For a round
 * trip to work, the key and the check order must match on both sides.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import java.io.Serializable

data class BiometricOtpVerifyFragmentArgs(
  val biometricOtp: BiometricOtpArgument
) : NavArgs {
  /**
   * Parcelable wins when the class implements both, and fromBundle expects a Bundle shaped like
   * this one.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
      result.putParcelable("biometricOtp", this.biometricOtp as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
      result.putSerializable("biometricOtp", this.biometricOtp as Serializable)
    } else {
      throw UnsupportedOperationException(BiometricOtpArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same key and the same Parcelable-first order as toBundle, written to a SavedStateHandle
   * instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
      result.set("biometricOtp", this.biometricOtp as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
      result.set("biometricOtp", this.biometricOtp as Serializable)
    } else {
      throw UnsupportedOperationException(BiometricOtpArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BiometricOtpVerifyFragmentArgs {
      // Giving the Bundle this class's loader lets it find the app's own argument class when it
      // unparcels the stored value.
      bundle.setClassLoader(BiometricOtpVerifyFragmentArgs::class.java.classLoader)
      // A missing key and a null value fail separately. An absent key reaches the final else,
      // while a present key holding null hits the null check below. Both throw
      // IllegalArgumentException, but with different messages.
      if (bundle.containsKey("biometricOtp")) {
        if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
          // Bundle.get is untyped, so the value is cast here. A non-null value of some other type
          // would throw ClassCastException rather than IllegalArgumentException.
          val biometricOtp = bundle.get("biometricOtp") as BiometricOtpArgument?
          if (biometricOtp == null) {
            throw IllegalArgumentException("Argument \"biometricOtp\" is marked as non-null but was passed a null value.")
          }
          return BiometricOtpVerifyFragmentArgs(biometricOtp)
        } else {
          throw UnsupportedOperationException(BiometricOtpArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"biometricOtp\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BiometricOtpVerifyFragmentArgs {
      // Applies the same missing-versus-null rules as fromBundle, but with no class loader step.
      if (savedStateHandle.contains("biometricOtp")) {
        if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
          val biometricOtp = savedStateHandle.get<BiometricOtpArgument?>("biometricOtp")
          if (biometricOtp == null) {
            throw IllegalArgumentException("Argument \"biometricOtp\" is marked as non-null but was passed a null value")
          }
          return BiometricOtpVerifyFragmentArgs(biometricOtp)
        } else {
          throw UnsupportedOperationException(BiometricOtpArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"biometricOtp\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
