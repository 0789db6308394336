/*
 * Provides two argument-free actions out of the delete-user sheet. One goes to the registered main
 * screen, used on the handled error codes. The other goes to the unregistered screen, used after
 * success.
 */
package com.lantalix.guardian.authenticator.presentation.view.deleteUser

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R

class DeleteUserDialogFragmentDirections private constructor() {
    companion object {
        fun deleteUserToRegisteredMain(): NavDirections = ActionOnlyNavDirections(
            R.id.delete_user_to_registered_main
        )

        fun deleteUserToUnregistered(): NavDirections = ActionOnlyNavDirections(
            R.id.delete_user_to_unregistered
        )
    }
}
