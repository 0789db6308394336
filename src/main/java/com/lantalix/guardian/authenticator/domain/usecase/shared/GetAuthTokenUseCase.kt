/*
 * Reads the auth token, turning a null from SharedRepository into an empty string.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class GetAuthTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(): String {
        return sharedRepository.getAuthToken() ?: ""
    }
}
