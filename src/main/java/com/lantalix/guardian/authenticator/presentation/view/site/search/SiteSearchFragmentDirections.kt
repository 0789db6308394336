/*
 * Builds the navigation actions that leave the site search screen; the private constructor leaves
 * the companion factories as the only way to get them. One action carries a SiteLinkArgument to
 * the account check screen and packs it into a new Bundle under the key "siteLink" each time
 * arguments is read. The other goes to the site link list and passes no arguments.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.search

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument

import java.io.Serializable

class SiteSearchFragmentDirections private constructor() {
  private data class ActionSiteSearchFragmentToAccountCheckFragment(
    val siteLink: SiteLinkArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_siteSearchFragment_to_accountCheckFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that is both Parcelable and Serializable is stored
      // as Parcelable; if it is neither, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
        result.putParcelable("siteLink", this.siteLink as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
        result.putSerializable("siteLink", this.siteLink as Serializable)
      } else {
        throw UnsupportedOperationException(SiteLinkArgument::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionSiteSearchFragmentToAccountCheckFragment(siteLink: SiteLinkArgument):
        NavDirections = ActionSiteSearchFragmentToAccountCheckFragment(siteLink)

    /**
     * Carries only the action id, so the destination receives an empty argument Bundle.
     */
    fun actionSiteSearchFragmentToSiteLinkListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_siteSearchFragment_to_siteLinkListFragment)
  }
}
