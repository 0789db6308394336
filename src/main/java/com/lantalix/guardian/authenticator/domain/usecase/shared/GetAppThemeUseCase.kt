/*
 * Returns SharedRepository's app theme value as a plain Int, unchanged.
 */
package com.lantalix.guardian.authenticator.domain.usecase.shared

import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class GetAppThemeUseCase(private val sharedRepository: SharedRepository) {
    operator fun invoke(): Int {
        return sharedRepository.getAppTheme()
    }
}
