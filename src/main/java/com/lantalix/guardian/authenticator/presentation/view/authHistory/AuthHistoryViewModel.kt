/*
 * Loads a page of authentication history through the use cases and exposes it to the screen as
 * LiveData. getAuthHistory first checks for a stored token, then requests the page. Entries from a
 * successful response are mapped to AuthHistory items, their dates are turned to local time, and
 * the list is published in itemList. Other outcomes and back presses are published as
 * AuthHistoryAction values on action. Each LiveData write goes through a viewModelScope launch, so
 * it runs on the main thread whatever thread the callback uses.
 */
package com.lantalix.guardian.authenticator.presentation.view.authHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthHistoryResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.common.fullDateToDateTime
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.GetAuthHistoryUseCase
import com.lantalix.guardian.authenticator.presentation.utils.utcDateToLocaleDate
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Auth history view model
 */
class AuthHistoryViewModel(
    private val getAuthHistoryUseCase: GetAuthHistoryUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val clearAuthTokenUseCase: ClearAuthTokenUseCase
) : ViewModel() {
    private val _itemList = MutableLiveData<ArrayList<AuthHistory>>()
    private val _action = MutableLiveData<AuthHistoryAction>()

    val itemList: LiveData<ArrayList<AuthHistory>>
        get() = _itemList

    val action: LiveData<AuthHistoryAction>
        get() = _action

    /**
     * Holds the page's last flag, read from the first item of the latest non-empty mapped
     * response; a response that maps to nothing leaves it unchanged.
     */
    var last: Boolean = false

    /**
     * Lets a view that takes an OnBackPressClick post the same BackPress action as onBackPress.
     */
    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = AuthHistoryAction.BackPress
            }
        }
    }

    /**
     * Builds one AuthHistory per entry and copies response.page.last onto every item. Null or
     * empty data gives an empty list. Any exception, such as a null page, ends the loop and
     * returns only the items added before it.
     */
    private fun mapperToAuthHistory(response: AuthHistoryResponse): ArrayList<AuthHistory> {
        val list = ArrayList<AuthHistory>()
        try {
            response.data?.let {
                if (it.size > 0) {
                    for (history in it) {
                        list.add(
                            AuthHistory(
                                history.seq,
                                history.clientName,
                                history.status,
                                history.platform,
                                history.regDt.fullDateToDateTime(),
                                response.page!!.last
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {

        }

        return list
    }

    /**
     * Runs on the IO dispatcher so the token read happens off the main thread. An empty token
     * posts NotAuthToken without calling the history use case.
     */
    fun getAuthHistory(page: Int, size: Int) = viewModelScope.launch(Dispatchers.IO) {
        val authToken = getAuthTokenUseCase.invoke()

        if (authToken.isNotEmpty()) {
            getAuthHistoryUseCase.invoke(page, size, object : SdkResponseCallback<AuthHistoryResponse> {
                override fun onSuccess(response: AuthHistoryResponse?) {
                    val list = mapperToAuthHistory(response!!)
                    // An empty mapped list, including one cut short at its first entry, is
                    // reported as Empty instead of being published.
                    if (list.isNotEmpty()) {
                        last = list[0].last
                        setItem(list)
                    } else {
                        setActionError(AuthHistoryAction.Empty)
                    }
                }
                override fun onFailed(errorResult: ErrorResult?) {
                    errorResult?.let {
                        // For these three codes the stored token is cleared and Error carries the
                        // code. Empty is posted afterwards in every failure case, so it is the
                        // last value action holds.
                        if (it.errorCode == 2105 || it.errorCode == 2106 || it.errorCode == 2107) {
                            clearAuthTokenUseCase.invoke()
                            setActionError(AuthHistoryAction.Error(it.errorCode))
                        }
                    }

                    setActionError(AuthHistoryAction.Empty)
                }
            })
        } else {
            setActionError(AuthHistoryAction.NotAuthToken)

        }
    }

    /**
     * Converts each item's authDate from UTC to local time in place, so the items in the caller's
     * list change too. authDate must be non-null.
     */
    private fun setItem(auth: ArrayList<AuthHistory>) = viewModelScope.launch {
        val list = ArrayList<AuthHistory>()
        for (item in auth) {
            item.authDate = utcDateToLocaleDate(item.authDate!!)
            list.add(item)
        }

        _itemList.value = list
    }


    private fun setActionError(action: AuthHistoryAction) = viewModelScope.launch {
        _action.value = action
    }

    fun onBackPress() = viewModelScope.launch {
        _action.value = AuthHistoryAction.BackPress
    }

    sealed class AuthHistoryAction {
        object NotAuthToken: AuthHistoryAction()
        object Empty: AuthHistoryAction()
        object BackPress: AuthHistoryAction()
        data class  Error(val errorCode: Int) : AuthHistoryAction()
    }
}
