/*
 * Hands a User to SharedRepository to save. GetUserUseCase's !! relies on a user being present in
 * that repository.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SaveUserUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(user: User) {
        sharedRepository.saveUser(user)
    }
}
