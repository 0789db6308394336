/*
 * Stores an Int theme value through SharedRepository, with no range check made here.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SaveAppThemeUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(value: Int) {
        sharedRepository.saveAppTheme(value)
    }
}
