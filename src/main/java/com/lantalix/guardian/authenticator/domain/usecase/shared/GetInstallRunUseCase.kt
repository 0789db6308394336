/*
 * Returns the install-run flag from SharedRepository without changing it.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class GetInstallRunUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(): Boolean {
        return sharedRepository.getInstallRun()
    }
}
