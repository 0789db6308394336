/*
 * Carries the one required AuthArgument for the biometric request screen and moves it in and out
 * of a Bundle or a SavedStateHandle under the key "authArgument". The writers (toBundle,
 * toSavedStateHandle) and the reader factories (fromBundle, fromSavedStateHandle) must share that
 * key, or a read fails as missing. The storage form is chosen by checking whether the AuthArgument
 * type itself is Parcelable or Serializable, so every call takes the same branch.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import java.io.Serializable

data class RequestBiometricAuthFragmentArgs(
  val authArgument: AuthArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the runtime object, so the Parcelable branch wins if
    // AuthArgument implements both interfaces.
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
   * Uses the same branching as toBundle, but writes into a new SavedStateHandle instead of a
   * Bundle.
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
    fun fromBundle(bundle: Bundle): RequestBiometricAuthFragmentArgs {
      // Setting the class loader lets a Parcelable AuthArgument be unmarshalled with this app's
      // classes rather than a default loader that may not find them.
      bundle.classLoader = RequestBiometricAuthFragmentArgs::class.java.classLoader
      val __authArgument : AuthArgument?
      if (bundle.containsKey("authArgument")) {
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          // Whether the value was stored as Parcelable or Serializable, the nullable cast accepts
          // it and passes a null on to the explicit check below.
          __authArgument = bundle.get("authArgument") as AuthArgument?
        } else {
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An absent key and a present null value both throw IllegalArgumentException, so callers
        // get a non-null authArgument or no object at all.
        if (__authArgument == null) {
          throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
      }
      return RequestBiometricAuthFragmentArgs(__authArgument)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestBiometricAuthFragmentArgs {
      // Follows the same contract as fromBundle: the key must exist and hold a non-null value.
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
      return RequestBiometricAuthFragmentArgs(__authArgument)
    }
  }
}
