/*
 * Carries one required, non-null string, "emergencyMsg", for the dialog and converts it to and
 * from a Bundle or SavedStateHandle under the same key. Reading from either store throws
 * IllegalArgumentException when the key is absent or its value is null, so a built instance always
 * holds a string. Equality, hash code and text form depend only on that field.
 */
package com.lantalix.guardian.authenticator.presentation.view.version

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VersionUpdate3DialogFragmentArgs(
  val emergencyMsg: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("emergencyMsg", this.emergencyMsg)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("emergencyMsg", this.emergencyMsg)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so an instance of a subclass never equals this one.
    if (javaClass != other?.javaClass) return false

    other as VersionUpdate3DialogFragmentArgs

    if (emergencyMsg != other.emergencyMsg) return false

    return true
  }

  override fun hashCode(): Int {
    return emergencyMsg.hashCode()
  }

  override fun toString(): String {
    return "VersionUpdate3DialogFragmentArgs(" +
        "emergencyMsg=$emergencyMsg" +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VersionUpdate3DialogFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = VersionUpdate3DialogFragmentArgs::class.java.classLoader
      val __emergencyMsg : String?
      if (bundle.containsKey("emergencyMsg")) {
        __emergencyMsg = bundle.getString("emergencyMsg")
        // containsKey keeps a stored null apart from a missing key, so each case gets its own
        // error message.
        if (__emergencyMsg == null) {
          throw IllegalArgumentException("Argument \"emergencyMsg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emergencyMsg\" is missing and does not have an android:defaultValue")
      }
      return VersionUpdate3DialogFragmentArgs(__emergencyMsg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VersionUpdate3DialogFragmentArgs {
      val __emergencyMsg : String?
      if (savedStateHandle.contains("emergencyMsg")) {
        // The value is read as String?, so anything other than a string or null under this key
        // fails the cast.
        __emergencyMsg = savedStateHandle["emergencyMsg"]
        if (__emergencyMsg == null) {
          throw IllegalArgumentException("Argument \"emergencyMsg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emergencyMsg\" is missing and does not have an android:defaultValue")
      }
      return VersionUpdate3DialogFragmentArgs(__emergencyMsg)
    }
  }
}
