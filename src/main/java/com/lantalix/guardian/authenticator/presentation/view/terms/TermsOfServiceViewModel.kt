/*
 * Loads the service terms and the privacy policy through two SDK calls and reports them, along
 * with loading state and close requests, as one-shot Action values on a single LiveData.
 * onAgreementView fetches the list, keeps the two agreement types, and fetches the detail of each;
 * a countdown shared by the detail callbacks turns loading off when the last one finishes. Every
 * LiveData write from an SDK callback goes through viewModelScope so it happens on the main
 * thread, while onClose sets the value directly and needs the main thread itself.
 */
package com.lantalix.guardian.authenticator.presentation.view.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AgreementDetailResponse
import com.evnorio.bsa.sdk.response.AgreementListResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementDetailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementListUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import kotlinx.coroutines.launch
import timber.log.Timber

class TermsOfServiceViewModel(
    private val getAgreementListUseCase: GetAgreementListUseCase,
    private val getAgreementDetailUseCase: GetAgreementDetailUseCase
) : ViewModel() {

    /**
     * setLoading updates this flag together with an IsLoading action.
     */
    val isLoading = MutableLiveData<Boolean>().apply { postValue(false) }

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    val backPress = object : OnBackPressClick {
        override fun backPress() {
            onClose()
        }
    }

    fun onClose() {
        _action.value = ConsumableValue(Action.Close)
    }

    /**
     * Loads the agreement list in [lang], then the text of the service terms and of the privacy
     * policy; each text is handed to the screen as its own action. Loading ends with the last
     * answer, or with the first failure.
     */
    fun onAgreementView(lang: String) {
        // Loading is switched on before the request is sent.
        setLoading(true)
        getAgreementListUseCase("YOUR_CLIENT_KEY", lang, object : SdkResponseCallback<AgreementListResponse> {
            override fun onSuccess(response: AgreementListResponse?) {
                // A null response or null data gives an empty list, and other types are dropped.
                // Example: types CMMAGR001, CMMAGR003 and CMMAGR002 give two detail requests, and
                // remaining starts at 2.
                val agreements = response?.data.orEmpty()
                    .filter { it.type == TYPE_TERMS_SERVICE || it.type == TYPE_PERSONAL_POLICY }
                // With nothing to fetch, no detail callback would ever end loading, so it is ended
                // here.
                if (agreements.isEmpty()) setLoading(false)
                // remaining is set before any detail request starts. Every onDone runs inside
                // viewModelScope.launch on the main dispatcher, so the decrements never overlap,
                // and it reaches 0 only after every detail call has answered, whether it succeeded
                // or failed.
                var remaining = agreements.size
                agreements.forEach { agreement ->
                    onAgreementDetail(agreement.seq, agreement.type) {
                        remaining--
                        if (remaining == 0) setLoading(false)
                    }
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                Timber.d("getAgreements failed : %s", errorResult?.errorCode)
                setLoading(false)
            }
        })
    }

    private fun onAgreementDetail(seq: Int, type: String, onDone: () -> Unit) {
        getAgreementDetailUseCase("YOUR_CLIENT_KEY", seq, object : SdkResponseCallback<AgreementDetailResponse> {
            override fun onSuccess(response: AgreementDetailResponse?) {
                // A missing text becomes an empty string, so the screen still gets its action.
                val content = response?.data?.content ?: ""
                viewModelScope.launch {
                    // Any type other than TYPE_TERMS_SERVICE becomes PersonalPolicy; the filter in
                    // onAgreementView leaves only TYPE_PERSONAL_POLICY for that branch. The action
                    // is set before onDone, so the text comes before the IsLoading(false) that the
                    // last onDone queues.
                    _action.value = ConsumableValue(
                        if (type == TYPE_TERMS_SERVICE) Action.TermsService(content)
                        else Action.PersonalPolicy(content)
                    )
                    onDone()
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                Timber.d("getAgreementDetail failed : %s", errorResult?.errorCode)
                // A failed detail still counts down, so loading ends even when a text is missing;
                // no action is sent for that agreement.
                viewModelScope.launch { onDone() }
            }
        })
    }

    /**
     * Launched on viewModelScope, so SDK callbacks may call it from any thread.
     */
    private fun setLoading(value: Boolean) = viewModelScope.launch {
        // Both are set in one coroutine, so the flag and the action always change together.
        isLoading.value = value
        _action.value = ConsumableValue(Action.IsLoading(value))
    }

    sealed class Action {
        data class IsLoading(val loading: Boolean) : Action()
        data class TermsService(val content: String) : Action()
        data class PersonalPolicy(val content: String) : Action()
        object Close : Action()
    }

    private companion object {
        /** Agreement types of the service terms and the privacy policy. */
        const val TYPE_TERMS_SERVICE = "CMMAGR001"
        const val TYPE_PERSONAL_POLICY = "CMMAGR002"
    }
}
