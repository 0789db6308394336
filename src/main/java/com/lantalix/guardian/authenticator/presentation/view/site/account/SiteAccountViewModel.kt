/*
 * Runs a site-linking screen by checking the entered user id and password, verifying them for the
 * site given by the argument's client key, and then linking that site with the token the
 * verification returns. Every outcome, including input errors and back presses, is posted as an
 * action on one LiveData that the view observes. setArgument must be called before onCredential,
 * because the argument is read when the SDK calls are made. The view writes to userId, password
 * and togglePasswordHint, and reads them back.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SiteLinkResponse
import com.evnorio.bsa.sdk.response.SiteLinkVerifyResponse
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.LinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.VerifyLinkSiteUseCase
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import kotlinx.coroutines.launch

class SiteAccountViewModel(
    private val verifyLinkSiteUseCase: VerifyLinkSiteUseCase,
    private val linkSiteUseCase: LinkSiteUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase
) : ViewModel() {
    /**
     * Declared lateinit, so reading it before setArgument throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mArgument: SiteLinkArgument
    private val _action: MutableLiveData<SiteAccountAction> = MutableLiveData()

    /**
     * The failure actions carry the SDK rtCode or the ErrorResult code, and they carry 0 when a
     * success callback receives a null response.
     */
    sealed class SiteAccountAction {
        object Success : SiteAccountAction()
        data class VerifyFailed(val errorCode: Int) : SiteAccountAction()
        data class LinkFailed(val errorCode: Int) : SiteAccountAction()
        object EmptyId : SiteAccountAction()
        object EmptyPassword : SiteAccountAction()
        object BackPress : SiteAccountAction()
    }

    val action: LiveData<SiteAccountAction> get() = _action

    val userId: MutableLiveData<String> = MutableLiveData()

    val password: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts false, so the first clickTogglePasswordHint sets it to true.
     */
    val togglePasswordHint = MutableLiveData(false)

    fun setArgument(argument: SiteLinkArgument) {
        mArgument = argument
    }

    /**
     * The id is checked before the password, so if both are empty only EmptyId is posted, and no
     * SDK call is made.
     */
    fun onCredential() {
        if (userId.value.isNullOrEmpty()) {
            _action.postValue(SiteAccountAction.EmptyId)
            return
        }

        if (password.value.isNullOrEmpty()) {
            _action.postValue(SiteAccountAction.EmptyPassword)
            return
        }

        // Verify the site credentials first, then link the site with the returned token
        viewModelScope.launch {
            // The !! operators hold here because the empty checks above returned early for null
            // values.
            verifyLinkSiteUseCase.invoke(mArgument.clientKey, userId.value!!, password.value!!, object: SdkResponseCallback<SiteLinkVerifyResponse> {
                // postValue can be called from any thread, so these callbacks can post results
                // whichever thread the SDK calls them on.
                override fun onSuccess(response: SiteLinkVerifyResponse?) {
                    if (response == null) {
                        _action.postValue(SiteAccountAction.VerifyFailed(0))
                        return
                    }
                    response.let {
                        // A non-zero rtCode posts VerifyFailed, and the link step never starts.
                        if (it.rtCode == 0) {
                            viewModelScope.launch {
                                // The token comes from the verify response, so linking can only
                                // follow a verification with rtCode 0.
                                linkSiteUseCase.invoke(mArgument.clientKey, it.token, object: SdkResponseCallback<SiteLinkResponse> {
                                    override fun onSuccess(response: SiteLinkResponse?) {
                                        if (response == null) {
                                            _action.postValue(SiteAccountAction.LinkFailed(0))
                                            return
                                        }
                                        response.let {
                                            // As with verify, a non-zero rtCode here posts
                                            // LinkFailed.
                                            if (it.rtCode == 0) {
                                                _action.postValue(SiteAccountAction.Success)
                                            } else {
                                                _action.postValue(SiteAccountAction.LinkFailed(it.rtCode))
                                            }
                                        }
                                    }

                                    override fun onFailed(errorResult: ErrorResult?) {
                                        // This callback runs only after a verify rtCode of 0, so
                                        // the fallback code here is always 0. For example, a null
                                        // errorResult gives LinkFailed(0).
                                        _action.postValue(SiteAccountAction.LinkFailed(errorResult?.errorCode ?: it.rtCode))
                                    }
                                })
                            }
                        } else {
                            _action.postValue(SiteAccountAction.VerifyFailed(it.rtCode))
                        }
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    _action.postValue(SiteAccountAction.VerifyFailed(errorResult!!.errorCode))
                }
            })
        }
    }

    /**
     * Handed to the view as a callback. It forwards a back press as an action instead of acting on
     * it here.
     */
    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.postValue(SiteAccountAction.BackPress)
            }
        }
    }

    fun clickTogglePasswordHint() {
        // Reading with !! works because the field starts as false and is only ever set to a
        // negated value.
        togglePasswordHint.value = !togglePasswordHint.value!!
    }
}
