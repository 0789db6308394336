/*
 * Carries the one required "registerUser" argument of the OTP verification screen to and from a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store the value under
 * the "registerUser" key. Each uses Parcelable storage when the RegisterArgument class implements
 * Parcelable, falls back to Serializable, and otherwise throws. fromBundle and
 * fromSavedStateHandle read that key back and throw IllegalArgumentException when it is missing or
 * holds null. Writers and readers must use the same key string, or the round trip fails.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import java.io.Serializable

data class VerifyOtpFragmentArgs(
  val registerUser: RegisterArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime object, so every call takes the same
    // branch. Parcelable is tried first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
      result.putParcelable("registerUser", this.registerUser as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
      result.putSerializable("registerUser", this.registerUser as Serializable)
    } else {
      // This is reached only when the class implements neither interface, so the method never
      // returns a partly filled Bundle.
      throw UnsupportedOperationException(RegisterArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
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
      throw UnsupportedOperationException(RegisterArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyOtpFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the app's own RegisterArgument class
      // when get is called. With the framework's default loader, that class may not be found.
      bundle.setClassLoader(VerifyOtpFragmentArgs::class.java.classLoader)
      val __registerUser : RegisterArgument?
      if (bundle.containsKey("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // The cast is to a nullable type, so a stored null passes through here and is reported
          // by the explicit check below.
          __registerUser = bundle.get("registerUser") as RegisterArgument?
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // constructor needs a non-null RegisterArgument.
        if (__registerUser == null) {
          throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      return VerifyOtpFragmentArgs(__registerUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyOtpFragmentArgs {
      val __registerUser : RegisterArgument?
      if (savedStateHandle.contains("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // The typed get with a nullable type parameter lets a stored null reach the check below
          // instead of failing inside get.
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
      return VerifyOtpFragmentArgs(__registerUser)
    }
  }
}
