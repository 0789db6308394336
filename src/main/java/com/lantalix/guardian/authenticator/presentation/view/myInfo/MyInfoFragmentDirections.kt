/*
 * Builds the NavDirections for each destination that MyInfoFragment can reach, with one factory
 * per navigation action id. Each factory returns an ActionOnlyNavDirections, so a navigation
 * carries only the action id and an empty argument bundle.
 */
package com.lantalix.guardian.authenticator.presentation.view.myInfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

/**
 * The private constructor stops instances from being created, so callers use only the companion
 * factories.
 */
class MyInfoFragmentDirections private constructor() {
  companion object {
    fun actionMyInfoToTheme(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_info_to_theme)

    fun actionMyInfoToAuthType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_info_to_auth_type)

    fun actionMyInfoToAuthHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_info_to_auth_history)

    fun actionMyInfoToSiteLinkList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_info_to_site_link_list)

    fun actionMyInfoToDeregister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_info_to_deregister)

    fun actionMyInfoToHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_info_to_help)

    fun actionMyInfoToTerms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_info_to_terms)

	/**
	 * Follows the same pattern as the other factories, and each call returns a new directions
	 * object for the delete-user action.
	 */
	fun actionMyInfoToDeleteUser():NavDirections=
		ActionOnlyNavDirections(R.id.action_my_info_to_delete_user)

  }
}
