/*
 * Hands the auth token to SharedRepository to save; the parameter type excludes null.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SaveAuthTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(authToken: String) {
        sharedRepository.saveAuthToken(authToken)
    }
}
