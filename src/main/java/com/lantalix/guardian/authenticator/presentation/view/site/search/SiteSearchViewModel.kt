/*
 * Runs a site search screen: the view fills clientName, calls goSearch and linkClientSite, and
 * observes searchAction and itemList. goSearch checks the name, runs the search use case on the IO
 * dispatcher, maps the callback response into SiteInfo objects, keeps only sites not yet linked,
 * and posts a Search or NotSearchData action. linkClientSite links a site by client key and
 * reports the resulting code as a Linked action. Callback results go through actionSearch and
 * actionItemList, which relaunch on viewModelScope so the LiveData values are set there and not on
 * the thread that runs the callback.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse
import com.evnorio.bsa.sdk.response.SiteLinkResponse
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.GetSearchLinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.LinkSiteUseCase
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SiteSearchViewModel(
    private val getSearchLinkSiteUseCase: GetSearchLinkSiteUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val linkSiteUseCase: LinkSiteUseCase,
) : ViewModel() {

    var positionValue: Boolean = false

    /**
     * Written only by actionItemList, with the filtered list of sites that are not yet linked.
     */
    private val _itemList = MutableLiveData<ArrayList<SiteInfo>>()
    val itemList : LiveData<ArrayList<SiteInfo>> get() = _itemList

    /**
     * Every screen event, from back press to link result, goes through this one value, so
     * observers see the most recent action.
     */
    private val _searchAction = MutableLiveData<SiteSearchAction>()
    val searchAction : LiveData<SiteSearchAction> get() = _searchAction

    /**
     * Search text read by goSearch; a null value and an empty string both lead to TextEmpty.
     */
    val clientName = MutableLiveData<String>()

    sealed class SiteSearchAction {
        object BackPress : SiteSearchAction()

        object TextEmpty : SiteSearchAction()

        object Search : SiteSearchAction()

        object NotSearchData : SiteSearchAction()

        // Holds the SDK's rtCode on success or its errorCode on failure, so the observer tells the
        // outcome apart by the number alone.
        data class Linked(val rtCode : Int) : SiteSearchAction()



    }

    //뒤로가기
    val backPress : OnBackPressClick =  object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _searchAction.value = SiteSearchAction.BackPress
            }
        }
    }


    /**
     * Copies each response entry field by field into a SiteInfo, keeping the response order. A
     * null or empty data list gives an empty result, and an exception while copying returns
     * whatever entries were already added.
     */
    private fun mapperToSiteInfo (siteLinkInfoResponse: SiteLinkInfoResponse) : ArrayList<SiteInfo> {

        val siteInfoList  = arrayListOf<SiteInfo>()
        try {
            siteLinkInfoResponse.data?.let {data ->
                if (data.size > 0) {
                    data.forEach { value ->
                        val seq = value.seq
                        val clientKey = value.clientKey
                        val clientName = value.clientName
                        val userStatus = value.userStatus
                        val clientExplain = value.clientExplain
                        val siteUrl = value.siteUrl
                        val isLink = value.isLink
                        val verifyType = value.verifyType

                        val siteInfo = SiteInfo(
                            seq,
                            clientKey,
                            clientName,
                            userStatus,
                            clientExplain,
                            siteUrl,
                            isLink,
                            verifyType
                        )
                        siteInfoList.add(siteInfo)
                    }
                }

            }
        }catch (e :Exception) {

        }

        return siteInfoList
    }


    //사이트 이름으로 사이트 검색
    fun goSearch () = viewModelScope.launch {
        try {
                if (clientName.value != null) {

                    if (clientName.value!!.isNotEmpty()) {

                        // A nested coroutine, so the outer coroutine ends at once and the result
                        // arrives later through the callback.
                        viewModelScope.launch(Dispatchers.IO) {
                            getSearchLinkSiteUseCase.invoke(clientName.value!!, object : SdkResponseCallback<SiteLinkInfoResponse> {
                                override fun onSuccess(response: SiteLinkInfoResponse?) {

                                    val siteLinkInfoResponse  = mapperToSiteInfo(response!!)
                                    val filterList = arrayListOf<SiteInfo>()


                                    // Example: three results, two with isLink true, post Search
                                    // and set itemList to the one unlinked site. If all three are
                                    // linked, Search is still posted, with an empty list.
                                    if (siteLinkInfoResponse.isNotEmpty()) {
                                        siteLinkInfoResponse.forEach {
                                            if (!it.isLink){
                                                filterList.add(it)
                                            }
                                        }

                                        // Both calls launch on viewModelScope in this order, so
                                        // the action is set before the list.
                                        actionSearch(SiteSearchAction.Search)
                                        actionItemList(filterList)


                                    } else {
                                        // itemList is not touched here, so it keeps the results of
                                        // the previous search.
                                        actionSearch(SiteSearchAction.NotSearchData)
                                    }

                                }

                                // A failed search is reported the same way as a search with no
                                // results.
                                override fun onFailed(errorResult: ErrorResult?) {
                                    actionSearch(SiteSearchAction.NotSearchData)
                                }

                            }
                            )
                        }

                    } else {
                        // Set directly, because the outer coroutine runs on viewModelScope and not
                        // on the IO dispatcher.
                        _searchAction.value = SiteSearchAction.TextEmpty
                    }
                }else {
                    _searchAction.value = SiteSearchAction.TextEmpty
                }


        } catch (e:Exception) {
            e.printStackTrace()
        }
    }


    //사이트 연동
    fun linkClientSite (clientKey : String) = viewModelScope.launch(Dispatchers.IO) {
        // Both callback branches end in Linked, so the screen gets a code whether linking succeeds
        // or fails.
        linkSiteUseCase.invoke(clientKey ,null ,object : SdkResponseCallback<SiteLinkResponse> {
            override fun onSuccess(response: SiteLinkResponse?) {
                val rtCode = response?.rtCode!!
                actionSearch(SiteSearchAction.Linked(rtCode))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                val rtCode = errorResult?.errorCode!!
                actionSearch(SiteSearchAction.Linked(rtCode))
            }

        })
    }


    /**
     * Returns the launched Job, so callers can post an action from any thread without setting the
     * LiveData value themselves.
     */
    internal fun actionSearch(actionSearch: SiteSearchAction) = viewModelScope.launch {
        _searchAction.value = actionSearch
    }
    internal fun actionItemList(actionItemList: ArrayList<SiteInfo>) = viewModelScope.launch {
        _itemList.value = actionItemList
    }

}
