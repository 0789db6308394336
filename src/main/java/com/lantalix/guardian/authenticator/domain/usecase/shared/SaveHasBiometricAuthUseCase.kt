/*
 * Writes the biometric flag, true or false, through SharedRepository with no other check made
 * here.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SaveHasBiometricAuthUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(biometric: Boolean) {
        sharedRepository.saveHasBiometricAuth(biometric)
    }
}
