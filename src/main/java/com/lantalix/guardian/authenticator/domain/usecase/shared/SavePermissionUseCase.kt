/*
 * Saves the permission Boolean via SharedRepository, the repository that GetPermissionUseCase
 * reads.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SavePermissionUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(value: Boolean) {
        sharedRepository.savePermission(value)
    }
}
