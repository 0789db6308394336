/*
 * Records that the first-run permission question has been answered.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase

/** The first-run permission screen: once the user has answered, the start does not ask again. */
class PermissionViewModel(
    private val savePermissionUseCase: SavePermissionUseCase
) : ViewModel() {

    fun onPermissionAnswered() {
        // Always saves true, whatever the user granted.
        savePermissionUseCase(true)
    }
}
