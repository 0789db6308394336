/*
 * Delegates to SharedRepository.clearBiometricAuth with no arguments and returns nothing.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class ClearBiometricAuthUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke() {
        sharedRepository.clearBiometricAuth()
    }
}
