/*
 * Drives the main screen for a registered user. Menu clicks and SDK callback results become Action
 * events on one LiveData that the screen observes, alongside a greeting title and a flag for new
 * notifications. Most navigation handlers first ask GetAuthTokenUseCase for a stored token; when
 * it is empty, they attach an AuthArgument that names where to return after login. The SDK-backed
 * checks for a changed biometric, a pending auth request, cancelling a request and the
 * notification total all answer through SdkResponseCallback objects that post to _action or
 * _noticeAction. The notification permission check runs only on Android 13 and later, and only
 * logs its outcome.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthBiometricResponse
import com.evnorio.bsa.sdk.response.AuthCancelResponse
import com.evnorio.bsa.sdk.response.AuthExistResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.NotificationResponse
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthExistUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.lantalix.guardian.authenticator.domain.usecase.notification.NotificationUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnNaviMenuIconClick
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 메인 뷰모델
 *
 * @property getUserUseCase
 * @property requestAuthCancelUseCase
 * @property getAuthTokenUseCase
 * @property resourcesProvider
 */
class RegisteredMainViewModel(
    private val context: Context,
    private val getUserUseCase: GetUserUseCase,
    private val requestAuthCancelUseCase: AuthCancelUseCase,
    private val authExistUseCase: AuthExistUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val hasNewBiometricEnrolledUseCase: HasNewBiometricEnrolledUseCase,
    private val getNotificationUseCase: NotificationUseCase,
    private val resourcesProvider: ResourcesProvider,
) : ViewModel() {
    var textUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * Navigation events the screen reacts to. In the token-aware variants, the Boolean is true
     * when GetAuthTokenUseCase returned a non-empty token, and args is the redirect AuthArgument
     * the handler built, or null when it built none.
     */
    sealed class Action {
        object CancelAuth : Action()
        object QrAuth : Action()
        object Help : Action()
        // Posted by onAuthExist with the client key and client name of the request that the SDK
        // reports as pending.
        data class ViewAuthRequest(val clientKey: String, val clientName: String) : Action()
        data class AuthHistory(val isLoginToken: Boolean, val args: AuthArgument?) : Action()
        data class MyInfo(val isLoginToken: Boolean, val args: AuthArgument?) : Action()
        data class Site(val isLoginToken: Boolean, val args: AuthArgument?) : Action()
        data class AuthType(val isLoginToken: Boolean, val args: AuthArgument?) : Action()
        // Carries only the token flag, since onOtpAuth builds no redirect argument.
        data class OtpAuth(val isAuthToken: Boolean) : Action()
        // isNew is true when the SDK reports a changed enrollment or when the check fails;
        // authType is the user's stored type at the moment of posting.
        data class HasNewBiometric(val isNew: Boolean, val authType: Int) : Action()
        data class Notice(val isAuthToken: Boolean, val args: AuthArgument?) : Action()
    }

    private val _userName = MutableLiveData<String>()

    /** 유저 이름 라이브 데이터 */
    val userName: LiveData<String>
        get() = _userName

    /**
     * Single stream for every Action; each event is wrapped in a ConsumableValue before it is set
     * or posted.
     */
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    /**
     * Starts false, so no notification indicator shows until getTotalNotificationCount sees a
     * total that differs from the stored one.
     */
    private val _noticeAction = MutableLiveData(false)

    /** action 설정 교체 라이브 데이터 */
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    /** 알림 표시 여부 라이브 데이터 */
    val noticeAction: LiveData<Boolean>
        get() = _noticeAction

    init {
        // Builds the title by replacing the %USER% token in the resource string with the stored
        // user's name, so the text is fixed at construction and does not follow later name
        // changes.
        _userName.value = resourcesProvider.getString(R.string.message_main_title)
            .replace("%USER%", getUserUseCase().name)
    }

    /** 네비게이션 메뉴 아이콘 클릭 리스너 */
    val listener: OnNaviMenuIconClick = object : OnNaviMenuIconClick {
        override fun onClick(position: Int) {
            Timber.d("OnNaviMenuIconClick position : %s", position)
            // Positions 0, 1, 3 and 4 map to handlers; position 2 or any other value is only
            // logged.
            when (position) {
                0 -> onQrAuth()
                1 -> onOtpAuth()
                3 -> onNotice()
                4 -> onMoveMyInfo()
            }
        }
    }

    fun hasNewBiometric() {
        // The SDK check runs only when the stored authType is neither the PASSWORD_PATTERN code
        // nor 5; otherwise the else branch reports no change right away without calling the SDK.
        if (getUserUseCase().authType != Constants.BiometricType.PASSWORD_PATTERN.code &&
            getUserUseCase().authType != 5
            ) {
            hasNewBiometricEnrolledUseCase(object : SdkResponseCallback<AuthBiometricResponse> {
                override fun onSuccess(authBiometric: AuthBiometricResponse?) {
                    Timber.d("hasNewBiometricEnrolledUseCase onSuccess %s : ", authBiometric?.rtCode)
                    // Only the BIOMETRIC_CHANGE_ENROLLED code counts as a change; any other
                    // rtCode, or a null response, posts isNew false.
                    if (authBiometric?.rtCode == ResultCode.Server.BIOMETRIC_CHANGE_ENROLLED) {
                        _action.postValue(ConsumableValue(Action.HasNewBiometric(true, getUserUseCase().authType)))
                    } else {
                        _action.postValue(ConsumableValue(Action.HasNewBiometric(false, getUserUseCase().authType)))
                    }
                }

                // A failed check posts isNew true, the same event as a detected change.
                override fun onFailed(authFailed: ErrorResult?) {
                    Timber.d("hasNewBiometricEnrolledUseCase authFailed %s : ", authFailed?.errorCode)
                    _action.postValue(ConsumableValue(Action.HasNewBiometric(true, getUserUseCase().authType)))
                }
            })
        } else {
            _action.postValue(ConsumableValue(Action.HasNewBiometric(false, getUserUseCase().authType)))
        }
    }

    fun onClick() {
        Timber.d("MainViewModel onClick")
    }

    /** 인증 요청 취소 */
    fun onAuthCancel() {
        // Success and failure both emit CancelAuth, so the screen receives the same event whether
        // or not the SDK confirmed the cancel; failure only adds a log line.
        requestAuthCancelUseCase(object : SdkResponseCallback<AuthCancelResponse> {
            override fun onSuccess(authCancel: AuthCancelResponse?) {
                _action.value = ConsumableValue(Action.CancelAuth)
            }

            override fun onFailed(authFailed: ErrorResult?) {
                Timber.d("requestAuthCancelUseCase failed : %s", authFailed?.errorCode)
                _action.value = ConsumableValue(Action.CancelAuth)
            }
        })
    }

    /** 인증 요청 확인 */
    fun onAuthExist() {
        // Runs on the IO dispatcher, so results are delivered with postValue, which may be called
        // from any thread, rather than by assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            authExistUseCase(getUserUseCase().userKey, object : SdkResponseCallback<AuthExistResponse> {
                override fun onSuccess(authExist: AuthExistResponse?) {
                    // Nothing is posted when isExist is false, so the screen stays as it is when
                    // no request is pending.
                    if (authExist?.data?.isExist!!) {
                        _action.postValue(
                            ConsumableValue(
                                Action.ViewAuthRequest(
                                    authExist?.data?.clientKey!!,
                                    authExist?.data?.clientName!!
                                ),
                            ),
                        )
                    }
                }

                // Failure is only logged; no Action is emitted.
                override fun onFailed(authFailed: ErrorResult?) {
                    Timber.d("authExistUseCase : %s", authFailed?.errorCode)
                }
            })
        }
    }

    /** 인증 요청 Action */
    fun onQrAuth() {
        // Posts QrAuth with no token check and no redirect argument, unlike the handlers below.
        _action.postValue(
            ConsumableValue(Action.QrAuth),
        )
    }

    /** OTP 인증 요청 Action */
    fun onOtpAuth() {
        // A non-empty token string posts OtpAuth(true); an empty one posts OtpAuth(false).
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.postValue(
                ConsumableValue(Action.OtpAuth(true)),
            )
        } else {
            _action.postValue(
                ConsumableValue(Action.OtpAuth(false)),
            )
        }
    }

    fun onNotice() {
        // Unlike the other token-aware handlers, Notice carries the Notification redirect argument
        // in both branches, not only when the token is empty.
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.postValue(
                ConsumableValue(Action.Notice(true, getAuthArgument(Constants.RedirectActionTypes.Notification))),
            )
        } else {
            _action.value =
                ConsumableValue(Action.Notice(false, getAuthArgument(Constants.RedirectActionTypes.Notification)))
        }
    }

    /** 로그인 이력 조회 */
    fun onMoveAuthHistory() {
        // With a token, args is null; without one, args carries a redirect of type AuthHistory.
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.value = ConsumableValue(Action.AuthHistory(true, null))
        } else {
            _action.value =
                ConsumableValue(Action.AuthHistory(false, getAuthArgument(Constants.RedirectActionTypes.AuthHistory)))
        }
    }

    /** 내 정보 */
    fun onMoveMyInfo() {
        // Same token rule as onMoveAuthHistory, with redirect type MyInfo.
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.value = ConsumableValue(Action.MyInfo(true, null))
        } else {
            _action.value =
                ConsumableValue(Action.MyInfo(false, getAuthArgument(Constants.RedirectActionTypes.MyInfo)))
        }
    }

    /** 사이트 관리 */
    fun onMoveSite() {
        // Same token rule again with redirect type Site; onMoveAuthType follows it with type
        // AuthType.
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.value = ConsumableValue(Action.Site(true, null))
        } else {
            _action.value = ConsumableValue(Action.Site(false, getAuthArgument(Constants.RedirectActionTypes.Site)))
        }
    }

    /** 인증 수단 */
    fun onMoveAuthType() {
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.value = ConsumableValue(Action.AuthType(true, null))
        } else {
            _action.value =
                ConsumableValue(Action.AuthType(false, getAuthArgument(Constants.RedirectActionTypes.AuthType)))
        }
    }

    /**
     * Help needs no token check and carries no arguments.
     */
    fun onMoveHelp() {
        _action.value = ConsumableValue(Action.Help)
    }

    /**
     * Builds the argument that carries the redirect target into the login flow: MFA is not forced,
     * the login type is APP, and the redirect is both switched on and given its target type
     * through two overloads of setRedirectAction.
     */
    private fun getAuthArgument(type: Constants.RedirectActionTypes): AuthArgument {
        return AuthArgument().apply {
            this.clientKey = "YOUR_CLIENT_KEY"
            this.forceMfa = false
            this.setRedirectAction(true)
            this.loginType = Constants.LoginTypes.APP
            this.setRedirectAction(type)
        }
    }

    /**
     * 알림내역 매핑
     *
     * @param response
     * @return ArrayList<NotificationInfo>
     */
    private fun mapperToNotification(response: NotificationResponse): ArrayList<NotificationInfo> {
        // Returns an empty list when data is null or empty; callers test isNotEmpty rather than
        // null.
        val notificationList =
            arrayListOf<NotificationInfo>()
        try {
            // The == true comparison treats a null data list the same as an empty one.
            if (response.data?.isNotEmpty() == true) {
                for (data in response.data) {
                    // Each entry copies the page-level last flag and totalElements, so every item
                    // in the list carries the same totals as the response page.
                    notificationList.add(
                        NotificationInfo(
                            data.title,
                            data.content,
                            data.regDt,
                            data.patchType,
                            response.page!!.last,
                            response.page!!.totalElements,
                        ),
                    )
                }
            }
        } catch (e: Exception) {
        }
        return notificationList
    }

    /**
     * Compares the server's notification total with the count saved in preferences and sets
     * noticeAction to true when they differ; the returned Job lets the caller cancel or join the
     * launch.
     */
    fun getTotalNotificationCount(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val preferences = PreferenceHelper.defaultPrefs(GuardianApplication.INSTANCE.applicationContext)
            val params = HashMap<String, Any>()
            // Page 1 with size 1 is enough because only the page's totalElements is read, not the
            // items themselves.
            params["page"] = 1
            params["size"] = 1
            getNotificationUseCase(params, object : SdkResponseCallback<NotificationResponse> {
                override fun onSuccess(response: NotificationResponse?) {
                    response!!
                    val list = mapperToNotification(response)
                    // An empty list posts nothing, so noticeAction keeps its previous value.
                    if (list.isNotEmpty()) {
                        // For example, a stored notificationCount of 7 and a server total of 9
                        // posts true, while equal values post false. If nothing was ever stored,
                        // the default 0 is compared, so any non-zero total posts true.
                        val totalCount =
                            list[0].totalElements
                        if (PreferenceHelper.get(preferences, "notificationCount", 0) == totalCount) {
                            _noticeAction.postValue(false)
                        } else {
                            _noticeAction.postValue(true)
                        }
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    // 실패시 미사용 표시한다.
                    _noticeAction.postValue(false)
                }
            })
        }

    fun checkPermissions() {
        // TIRAMISU is API 33, where POST_NOTIFICATIONS is a runtime permission; on older versions
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context)
                .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(object : MultiplePermissionsListener {
                    // Grant or denial is only logged; no LiveData in this ViewModel changes with
                    // the result.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            Timber.d("RegisteredMainViewModel set POST_NOTIFICATIONS granted.")
                        } else {
                            Timber.d("RegisteredMainViewModel set POST_NOTIFICATIONS denied.")
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>,
                        token: PermissionToken,
                    ) {
                        // Cancelling the token ends the pending request instead of continuing it,
                        // so this code shows no rationale.
                        token.cancelPermissionRequest()
                    }
                }).withErrorListener { dexterError -> Timber.d("onPermissionRationaleShouldBeShow Failed %s", dexterError.name) }
                .check()
        }
    }

}
