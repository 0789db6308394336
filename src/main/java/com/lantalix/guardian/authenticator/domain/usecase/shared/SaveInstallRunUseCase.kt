/*
 * Stores the install-run flag through SharedRepository, passing the Boolean unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SaveInstallRunUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(value: Boolean) {
        sharedRepository.saveInstallRun(value)
    }
}
