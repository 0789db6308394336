/*
 * Reports the dialog's two buttons as one-shot actions. The TOTP button reads the saved secret on
 * every tap, so a secret saved after the dialog opened is still seen.
 */
package com.lantalix.guardian.authenticator.presentation.view.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

/**
 * The offline dialog: retry the start, or open the TOTP code, which needs the secret saved at
 * registration.
 */
class OfflineViewModel(
    private val getTotpSecretKeyUseCase: GetTotpSecretKeyUseCase
) : ViewModel() {

    private val _action = MutableLiveData<ConsumableValue<OfflineViewAction>>()
    val action: LiveData<ConsumableValue<OfflineViewAction>>
        get() = _action

    fun onRefresh() {
        _action.value = ConsumableValue(OfflineViewAction.Refresh)
    }

    /**
     * An empty secret gives NotTotpKey, and any non-empty one gives MoveTotpCodeView. setValue
     * means this must be called on the main thread.
     */
    fun onTotpAuth() {
        _action.value = ConsumableValue(
            if (getTotpSecretKeyUseCase().isEmpty()) OfflineViewAction.NotTotpKey
            else OfflineViewAction.MoveTotpCodeView
        )
    }

    sealed class OfflineViewAction {
        object Refresh : OfflineViewAction()
        object NotTotpKey : OfflineViewAction()
        object MoveTotpCodeView : OfflineViewAction()
    }
}
