/*
 * Holds the one required countryCode argument for CountryCodeDialogFragment. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "countryCode". Both readers
 * throw IllegalArgumentException when the key is missing or its value is null, so a built instance
 * always holds a non-null code.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CountryCodeDialogFragmentArgs(
  val countryCode: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("countryCode", this.countryCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("countryCode", this.countryCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CountryCodeDialogFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CountryCodeDialogFragmentArgs::class.java.classLoader)
      val __countryCode : String?
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getString("countryCode")
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return CountryCodeDialogFragmentArgs(__countryCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CountryCodeDialogFragmentArgs {
      val __countryCode : String?
      if (savedStateHandle.contains("countryCode")) {
        __countryCode = savedStateHandle["countryCode"]
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return CountryCodeDialogFragmentArgs(__countryCode)
    }
  }
}
