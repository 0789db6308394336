package com.lantalix.guardian.authenticator.presentation.view.register.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnNextMain(
    private val model: RegisterDeviceViewModel
) {
    suspend operator fun invoke() {
        model.setLoading(true)
        // checkDeviceData runs with the IO scope it is started in
        withContext(Dispatchers.IO) { model.checkDeviceData(this) }
        // Starts only after the first block returns, because withContext suspends until its block
        // completes.
        withContext(Dispatchers.IO) { model.verifyDeviceData() }
    }
}
