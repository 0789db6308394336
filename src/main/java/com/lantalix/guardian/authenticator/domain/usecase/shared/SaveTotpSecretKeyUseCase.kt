/*
 * Passes the TOTP secret key to SharedRepository to store, and nothing is checked or changed here.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SaveTotpSecretKeyUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(secretKey: String) {
        sharedRepository.saveTotpSecretKey(secretKey)
    }
}
