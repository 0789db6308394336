/*
 * Converts the single required registration argument, stored under the key "registerUser", between
 * a typed object and either a navigation Bundle or a SavedStateHandle. The two writers store it as
 * a Parcelable when RegisterArgument implements Parcelable and otherwise as a Serializable. The
 * two companion readers rebuild the object and throw IllegalArgumentException when the key is
 * absent or holds null. The Parcelable/Serializable test is made on the RegisterArgument class,
 * not on the instance, so every call takes the same branch.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterBiometricChoiceFragmentArgs(
  val registerUser: RegisterArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // A type implementing neither fails here with UnsupportedOperationException before anything is
    // written.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first rule as toBundle, so the value is stored in the same form in
    // both containers.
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
    fun fromBundle(bundle: Bundle): RegisterBiometricChoiceFragmentArgs {
      // The class loader must be set before the read so that a Parcelable value can be
      // unmarshalled with this app's classes.
      bundle.classLoader = RegisterBiometricChoiceFragmentArgs::class.java.classLoader
      val __registerUser : RegisterArgument?
      if (bundle.containsKey("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // get returns the value in whichever form it was stored, and the cast turns it back into
          // RegisterArgument.
          __registerUser = bundle.get("registerUser") as RegisterArgument?
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the registerUser property is
        // non-null.
        if (__registerUser == null) {
          throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so a missing key is an error rather than an
        // empty result.
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      return RegisterBiometricChoiceFragmentArgs(__registerUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterBiometricChoiceFragmentArgs {
      val __registerUser : RegisterArgument?
      if (savedStateHandle.contains("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // Unlike fromBundle, no class loader is set before reading from the handle.
          __registerUser = savedStateHandle.get<RegisterArgument?>("registerUser")
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registerUser == null) {
          throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      return RegisterBiometricChoiceFragmentArgs(__registerUser)
    }
  }
}
