/*
 * Returns whatever SharedRepository.compareFcmToken decides for the given token, passing the
 * Boolean through unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class CompareFcmTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(token: String): Boolean {
        return sharedRepository.compareFcmToken(token)
    }
}
