/*
 * Wraps this screen's three navigation action ids as argument-free NavDirections. The fragment
 * passes them to navigateSafe to reach registration, search or the unlink dialog.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SiteLinkListFragmentDirections private constructor() {
  companion object {
    fun actionSiteLinkListToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_site_link_list_to_registered_main)

    fun actionSiteLinkListFragmentToSiteSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_siteLinkListFragment_to_siteSearchFragment)

    fun actionSiteLinkListFragmentToUnlink(): NavDirections =
        ActionOnlyNavDirections(R.id.action_siteLinkListFragment_to_unlink)
  }
}
