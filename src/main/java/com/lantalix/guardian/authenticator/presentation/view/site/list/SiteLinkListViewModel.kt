/*
 * Backs the linked-site list screen. It fetches the user's linked sites through an SDK callback,
 * maps each response entry into a SiteInfo and publishes the list through itemList. One-shot UI
 * events go out through action, each wrapped in a new ConsumableValue: back navigation, search,
 * dialog, unlink results and errors. SDK calls start on the IO dispatcher, and each callback
 * relaunches on viewModelScope, whose default dispatcher is Main, before assigning LiveData with
 * setValue, which requires the main thread. siteUnLink does not reload the list itself.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse
import com.evnorio.bsa.sdk.response.SiteLinkResponse
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.GetMyLinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.UnlinkSiteUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SiteLinkListViewModel(
        private val getMyLinkSiteUseCase: GetMyLinkSiteUseCase,
        private val getAuthTokenUseCase: GetAuthTokenUseCase,
        private val unlinkSiteUseCase: UnlinkSiteUseCase,
        private val clearAuthTokenUseCase: ClearAuthTokenUseCase
) : ViewModel() {
    private val _itemList = MutableLiveData<ArrayList<SiteInfo>>()
    val itemList: LiveData<ArrayList<SiteInfo>>
        get() = _itemList

    private val _action = MutableLiveData<ConsumableValue<SiteListAction>>()
    val action: LiveData<ConsumableValue<SiteListAction>>
        get() = _action

    val clientName: MutableLiveData<String> = MutableLiveData()

    val backPress: OnBackPressClick = object : OnBackPressClick {
        override fun backPress() {
            // Launching on viewModelScope keeps the setValue call on the main dispatcher.
            viewModelScope.launch {
                _action.value = ConsumableValue(SiteListAction.BackPress)
            }
        }
    }

    /**
     * FailedUnlinked carries the SDK error code from a failed unlink, while Error carries the code
     * from a failed list fetch.
     */
    sealed class SiteListAction {
        object NotAuthToken : SiteListAction()

        object NotData : SiteListAction()

        object BackPress : SiteListAction()

        object Search : SiteListAction()

        object Dialog : SiteListAction()

        object Unlinked : SiteListAction()

        data class FailedUnlinked(val rtCode: Int) : SiteListAction()

        data class Error(val errorCode: Int) : SiteListAction()
    }

    /**
     * Copies each response entry field by field into a SiteInfo. A null or empty data list yields
     * an empty result rather than null.
     */
    private fun mapperToSiteInfo(siteLinkInfoResponse: SiteLinkInfoResponse): ArrayList<SiteInfo> {
        val list = ArrayList<SiteInfo>()
        try {
            if (siteLinkInfoResponse.data != null && siteLinkInfoResponse.data!!.size > 0) {
                val items = siteLinkInfoResponse.data
                for (item in items!!) {
                    val seq = item.seq
                    val clientKey = item.clientKey
                    val clientName = item.clientName
                    val userStatus = item.userStatus
                    val clientExplain = item.clientExplain
                    val siteUrl = item.siteUrl
                    val isLink = item.isLink
                    val verifyType = item.verifyType

                    list.add(SiteInfo(seq, clientKey, clientName, userStatus, clientExplain, siteUrl, isLink, verifyType))
                }
            }
        } catch (e: Exception) {
            // On malformed data the entries mapped so far are returned
        }
        return list
    }


    /**
     * Returns the launched Job. The callback may arrive on any thread, so results are handed back
     * through viewModelScope.launch before touching LiveData.
     */
    fun getSiteList() = viewModelScope.launch(Dispatchers.IO) {
        getMyLinkSiteUseCase(object : SdkResponseCallback<SiteLinkInfoResponse> {
            override fun onSuccess(response: SiteLinkInfoResponse?) {
                val items = mapperToSiteInfo(response!!)

                viewModelScope.launch {
                    _itemList.value = items
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                viewModelScope.launch {
                    // Only error codes 2105, 2106 and 2107 clear the stored auth token. The Error
                    // action below is emitted for every failure code, including these.
                    if (errorResult?.errorCode == 2105 || errorResult?.errorCode == 2106 || errorResult?.errorCode == 2107) {
                        clearAuthTokenUseCase()
                    }
                    _action.value = ConsumableValue(SiteListAction.Error(errorResult?.errorCode!!))
                }
            }
        })
    }


    fun siteUnLink(clientKey: String) = viewModelScope.launch(Dispatchers.IO) {
        unlinkSiteUseCase(clientKey, object : SdkResponseCallback<SiteLinkResponse> {
            override fun onSuccess(response: SiteLinkResponse?) {
                // A null response, or a non-null one whose rtCode is not 0, emits no action, so
                // the screen receives neither Unlinked nor FailedUnlinked in that case.
                if (response != null && response.rtCode == 0) {
                    viewModelScope.launch {
                        _action.value = ConsumableValue(SiteListAction.Unlinked)
                    }
                }
            }

            override fun onFailed(errorResult: ErrorResult?) {
                viewModelScope.launch {
                    _action.value = ConsumableValue(SiteListAction.FailedUnlinked(errorResult?.errorCode!!))
                }
            }
        })
    }

    fun toSearch() {
        // postValue may be called from any thread. If two values are posted before the main thread
        // runs, only the last is delivered.
        _action.postValue(ConsumableValue(SiteListAction.Search))
    }

    /**
     * Returns the launched Job, and the value is set on the main dispatcher like the other events.
     */
    fun showDialog() = viewModelScope.launch {
        _action.value = ConsumableValue(SiteListAction.Dialog)
    }
}
