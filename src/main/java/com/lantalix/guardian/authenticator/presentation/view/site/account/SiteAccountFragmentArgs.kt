/*
 * Holds the single required siteLink argument for SiteAccountFragment and converts it to and from
 * a Bundle or a SavedStateHandle under the key "siteLink". When writing, it picks Parcelable or
 * Serializable storage by checking at runtime which interface SiteLinkArgument implements. When
 * reading, it accepts either form and casts the value back. Both readers throw
 * IllegalArgumentException if the key is absent or holds null. Every path throws
 * UnsupportedOperationException when SiteLinkArgument implements neither interface.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument
import java.io.Serializable

data class SiteAccountFragmentArgs(
  public val siteLink: SiteLinkArgument
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as Parcelable
    // here and in toSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.putParcelable("siteLink", this.siteLink as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.putSerializable("siteLink", this.siteLink as Serializable)
    } else {
      throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.set("siteLink", this.siteLink as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.set("siteLink", this.siteLink as Serializable)
    } else {
      throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SiteAccountFragmentArgs {
      // Without the app's class loader, the Bundle could not unmarshal the app's own Parcelable
      // class when it is read.
      bundle.setClassLoader(SiteAccountFragmentArgs::class.java.classLoader)
      val __siteLink : SiteLinkArgument?
      if (bundle.containsKey("siteLink")) {
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
          // bundle.get returns the value in whichever form it was stored, so a single cast covers
          // both Parcelable and Serializable.
          __siteLink = bundle.get("siteLink") as SiteLinkArgument?
        } else {
          throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected separately from a missing key, and
        // the two cases throw with different messages.
        if (__siteLink == null) {
          throw IllegalArgumentException("Argument \"siteLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteLink\" is missing and does not have an android:defaultValue")
      }
      // Both throwing branches leave __siteLink smart-cast to non-null here.
      return SiteAccountFragmentArgs(__siteLink)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteAccountFragmentArgs {
      val __siteLink : SiteLinkArgument?
      if (savedStateHandle.contains("siteLink")) {
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
          // Unlike fromBundle, no class loader is set here, because the handle holds objects
          // rather than a marshalled Bundle.
          __siteLink = savedStateHandle.get<SiteLinkArgument?>("siteLink")
        } else {
          throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__siteLink == null) {
          throw IllegalArgumentException("Argument \"siteLink\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteLink\" is missing and does not have an android:defaultValue")
      }
      return SiteAccountFragmentArgs(__siteLink)
    }
  }
}
