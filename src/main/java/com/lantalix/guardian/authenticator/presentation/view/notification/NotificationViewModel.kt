/*
 * Loads one page of notices through the notification use case and publishes them as LiveData,
 * along with one-off screen actions. getNotification runs on the IO dispatcher and passes page and
 * size to the use case. On success the SDK callback maps the response to NotificationInfo items,
 * and setItem reformats dates and strips HTML before posting them to itemList. An empty result or
 * a failure sets last to false and emits Empty. Both back-press paths emit BackPress through the
 * same action LiveData.
 */
package com.lantalix.guardian.authenticator.presentation.view.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.NotificationResponse
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper
import com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo
import com.lantalix.guardian.authenticator.domain.usecase.notification.NotificationUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.presentation.utils.utcDateToLocaleDate
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val getNotificationUseCase: NotificationUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase
) : ViewModel() {

    /**
     * Each successful load replaces the whole list rather than appending to it.
     */
    private val _itemList = MutableLiveData<ArrayList<NotificationInfo>>()
    val itemList: LiveData<ArrayList<NotificationInfo>> = _itemList

    private val _action: MutableLiveData<NotificationAction> = MutableLiveData()
    val action: LiveData<NotificationAction> = _action

    /**
     * Holds the page-level last flag copied from the first mapped item, and is forced to false on
     * an empty result or a failure.
     */
    var last = true

    /**
     * 백버튼 클릭 interface
     */
    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = NotificationAction.BackPress
            }
        }
    }

    /**
     * NotificationResponse -> ArrayList<NotificationInfo> 매핑 함수
     */
    private fun mapperToNotification(
        response: NotificationResponse
    ): ArrayList<NotificationInfo> {
        val list = ArrayList<NotificationInfo>()
        // An exception stops mapping and returns only what was added before it, so a null page,
        // hit by the !! on the first item, gives an empty list.
        try {
            if (response.data != null && response.data!!.size > 0) {
                // Every item carries the same page-level last and totalElements values, which is
                // why later code reads them from index 0.
                for (data in response.data!!) {
                    list.add(
                        NotificationInfo(
                            data.title,
                            data.content,
                            data.regDt,
                            data.patchType,
                            response.page!!.last,
                            response.page!!.totalElements
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * 공지사항 리스트 가져오기
     *
     * @param page     페이지 번호
     * @param size     페이지 크기
     */
    fun getNotification(page: Int, size: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val shareprefs = PreferenceHelper
                .defaultPrefs(GuardianApplication.INSTANCE.applicationContext)

            val apiParams = HashMap<String, Any>()
            apiParams["page"] = page
            apiParams["size"] = size

            getNotificationUseCase.invoke(
                apiParams,
                object : SdkResponseCallback<NotificationResponse> {
                    override fun onSuccess(response: NotificationResponse?) {
                        val data =
                            mapperToNotification(response!!)
                        // An empty list here can mean an empty page or a mapping exception, and
                        // both are reported as Empty.
                        if (data.isNotEmpty()) {
                            setItem(data)
                            last = data[0].last
                            PreferenceHelper
                                .set(
                                    shareprefs,
                                    "notificationCount",
                                    data[0].totalElements)
                        } else {
                            last = false
                            setActionError(NotificationAction.Empty)
                        }
                    }

                    override fun onFailed(errorResult: ErrorResult?) {
                        last = false
                        setActionError(NotificationAction.Empty)
                    }
                })
        }
    }

    /**
     * ViewModel의 상태 업데이트
     *
     * @param data     ArrayList<NotificationInfo>
     */
    private fun setItem(
        data: ArrayList<NotificationInfo>
    ): Job {
        // Launching on viewModelScope moves the work to the main dispatcher, where LiveData.value
        // may be set, because the SDK callback arrives from the IO coroutine's context.
        return viewModelScope.launch {
            val list = ArrayList<NotificationInfo>()
            for (key in data) {
                // The date is cut at its first space and dashes become dots, so a converted
                // "YYYY-MM-DD hh:mm" becomes "YYYY.MM.DD".
                key.notificationDate = utcDateToLocaleDate(key.notificationDate!!)
                key.notificationDate = key.notificationDate!!.substring(
                    0,
                    key.notificationDate!!.indexOf(" "))
                key.notificationDate = key.notificationDate!!
                    .replace("-", ".")
                // List items are turned into tab-indented bullets before the tag strip, so the
                // bullet survives while the closing </li> is removed.
                key.notificationContent = key.notificationContent!!
                    .replace("<li>","\t\u2022 ")
                // Removes opening, closing and self-closing tags with attributes, so "<p
                // class=x>Hi</p>" becomes "Hi".
                key.notificationContent = key.notificationContent!!
                    .replace("<(/)?([a-zA-Z]*)(\\s[a-zA-Z]*=[^>]*)?(\\s)*(/)?>".toRegex(),"")
                // The same NotificationInfo objects from the mapper are mutated in place and
                // reused, not copied.
                list.add(key)
            }
            _itemList.value = list
        }
    }

    /**
     * ViewModel의 상태 업데이트
     *
     * @param data     NotificationAction
     */
    private fun setActionError(
        data: NotificationAction
    ): Job {
        // Posts on the main dispatcher so that failure callbacks can set the action from any
        // thread.
        return viewModelScope.launch {
            _action.value = data
        }
    }

    fun onBackPress() : Job {
        return viewModelScope.launch {
            _action.value = NotificationAction.BackPress
        }
    }

    /**
     * Screen events observed through action; each object is a singleton, so observers compare by
     * identity.
     */
    sealed class NotificationAction {
        object NotAuthToken : NotificationAction()
        object Empty : NotificationAction()
        object BackPress : NotificationAction()
    }
}
