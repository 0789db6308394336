/*
 * Hands a new FCM token to SharedRepository to save, with no comparison made here.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SaveFcmTokenUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(fcmToken: String) {
        sharedRepository.saveFcmToken(fcmToken)
    }
}
