/*
 * Runs one authentication request from start to finish. initStart turns raw integer codes into an
 * AuthArgument, passes the login type and client key to BsaSdk, and then starts one authenticator
 * per login type as a coroutine on the IO dispatcher. The shared state is mArgument plus a set of
 * LiveData fields: the private ones are written here and in the helpers that get this instance,
 * while views observe the read-only getters. Success goes through actionComplete or authComplete,
 * failure goes through actionFailed or actionFailedAndCancel, and doForceMfa picks the success
 * path.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.AuthRequestResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.constants.Constants.AuthProcessTypes
import com.lantalix.guardian.authenticator.domain.constants.Constants.BiometricType
import com.lantalix.guardian.authenticator.domain.constants.Constants.LoginTypes
import com.lantalix.guardian.authenticator.domain.constants.Constants.RedirectActionTypes
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthAppUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCompleteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthNormalUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthOtpViewUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthQrRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthQrUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthResultUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthStartUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAuthTokenUseCase
import com.lantalix.guardian.authenticator.presentation.action.AuthAction
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.utils.isNightMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The use cases are internal so that the helper lambdas, which are passed this view model, can
 * call them directly.
 */
class RequestAuthViewModel(
  private val authRequestUseCase: AuthRequestUseCase,
  internal val authQrRequestUseCase: AuthQrRequestUseCase,
  internal val authStartUseCase: AuthStartUseCase,
  internal val authCompleteUseCase: AuthCompleteUseCase,
  internal val authResultUseCase: AuthResultUseCase,
  internal val authCancelUseCase: AuthCancelUseCase,
  internal val authNormalUseCase: AuthNormalUseCase,
  internal val authAppUseCase: AuthAppUseCase,
  internal val authQrUseCase: AuthQrUseCase,
  internal val authOtpViewUseCase: AuthOtpViewUseCase,
  internal val getUserUseCase: GetUserUseCase,
  internal val saveAuthTokenUseCase: SaveAuthTokenUseCase,
  private val resourcesProvider: ResourcesProvider,
) : ViewModel() {

  /**
   * Set only by initStart. Any method that reads it before initStart throws
   * UninitializedPropertyAccessException, so initStart must be the first call.
   */
  internal lateinit var mArgument: AuthArgument
  var title: MutableLiveData<String?> = MutableLiveData()
  var content: MutableLiveData<String?> = MutableLiveData()

  /**
   * These backing fields are internal so the helpers can write them, while observers get only the
   * read-only LiveData getters below.
   */
  internal val _action: MutableLiveData<AuthAction?> = MutableLiveData()
  internal val _isLoading: MutableLiveData<Boolean?> = MutableLiveData()
  internal val _isAuthComplete: MutableLiveData<Boolean?> = MutableLiveData()
  private val _isModeNight: MutableLiveData<Boolean?> = MutableLiveData()
  private val _isWidgetRequest: MutableLiveData<Boolean?> = MutableLiveData()

  val action: LiveData<AuthAction?>
    get() = _action

  val isLoading: LiveData<Boolean?>
    get() = _isLoading

  val isAuthComplete: LiveData<Boolean?>
    get() = _isAuthComplete

  val isModeNight: LiveData<Boolean?>
    get() = _isModeNight

  val isWidgetRequest: LiveData<Boolean?>
    get() = _isWidgetRequest

  /**
   * Both flags start as true before any flow runs, so an observer sees a loading state right away.
   */
  init {
    _isAuthComplete.value = true
    _isLoading.value = true
  }

  /**
   * Every field of mArgument is filled before start runs, because start reads loginType and
   * clientKey. For example, loginTypeCode 9 falls into the else branch and becomes NORMAL.
   */
  fun initStart(loginTypeCode: Int, clientKey: String, qrId: String, isForeground: Boolean, isRedirectAction: Boolean, redirectActionCode: Int, isForceMfa: Boolean, viewType: Int, activity: FragmentActivity) {
    mArgument = AuthArgument()
    Timber.d("loginType iniStart %s", loginTypeCode)
    // 0: NORMAL, 1: APP, 2: QR, 3: OTP_VIEW, 4: OTP, 그 외는 NORMAL
    when (loginTypeCode) {
      LoginTypes.APP.code -> mArgument.loginType = LoginTypes.APP
      LoginTypes.QR.code -> mArgument.loginType = LoginTypes.QR
      LoginTypes.OTP_VIEW.code -> mArgument.loginType = LoginTypes.OTP_VIEW
      LoginTypes.OTP.code -> mArgument.loginType = LoginTypes.OTP
      else -> mArgument.loginType = LoginTypes.NORMAL
    }
    mArgument.clientKey = clientKey
    mArgument.qrId = qrId
    mArgument.foreground = isForeground
    mArgument.isRedirectAction = isRedirectAction
    Timber.d("redirectAction => %s", redirectActionCode)
    // Any redirect code that is not listed becomes MyInfo, so a code of 99 ends up as
    // RedirectActionTypes.MyInfo.
    when (redirectActionCode) {
      RedirectActionTypes.AuthType.code -> mArgument.redirectAction = RedirectActionTypes.AuthType
      RedirectActionTypes.MyInfo.code -> mArgument.redirectAction = RedirectActionTypes.MyInfo
      RedirectActionTypes.AuthHistory.code -> mArgument.redirectAction = RedirectActionTypes.AuthHistory
      RedirectActionTypes.AuthOtpCode.code -> mArgument.redirectAction = RedirectActionTypes.AuthOtpCode
      RedirectActionTypes.Site.code -> mArgument.redirectAction = RedirectActionTypes.Site
      RedirectActionTypes.Notification.code -> mArgument.redirectAction = RedirectActionTypes.Notification
      else -> mArgument.redirectAction = RedirectActionTypes.MyInfo
    }
    mArgument.forceMfa = isForceMfa
    mArgument.viewType = viewType
    // The night mode value is read once per initStart call and is not watched afterwards.
    _isModeNight.value = resourcesProvider.isNightMode()
    start(activity)
  }

  private fun start(activity: FragmentActivity) {
    // The SDK receives the enum constant's name string, not its numeric code.
    BsaSdk.getInstance().sdkService.setLoginType(mArgument.loginType.name)
    // This only launches a coroutine on viewModelScope and does not wait for it, so the key setup
    // and the authenticator launch below do not depend on it finishing.
    actionProcess(AuthProcessTypes.StartAuth.name)
    setClientKey(mArgument.clientKey)
    // The when covers all five login types, and OTP uses the same app authenticator as APP.
    when (mArgument.loginType) {
      LoginTypes.NORMAL -> normalAuthenticator(activity)
      LoginTypes.APP -> appAuthenticator(activity)
      LoginTypes.QR -> qrAuthenticator(activity)
      LoginTypes.OTP_VIEW -> otpViewAuthenticator(activity)
      LoginTypes.OTP -> appAuthenticator(activity)
    }
  }

  fun onCancel() {
    // The cancel work runs on the IO dispatcher as fire and forget, so this returns before
    // cancellation is done.
    viewModelScope.launch(Dispatchers.IO) { CancelIoLambda(this@RequestAuthViewModel)() }
  }

  // 연동키 설정
  private fun setClientKey(clientKey: String) {
    // An empty key skips the SDK call, so this call leaves the SDK's key as it was.
    if (clientKey.isNotEmpty()) {
      BsaSdk.getInstance().setClientKey(mArgument.clientKey)
    }
  }

  // 인증 시작
  internal fun startAuth() {
    viewModelScope.launch(Dispatchers.IO) { startAuthUseCase(this@RequestAuthViewModel) }
  }

  // 앱 인증 요청
  private fun requestAppAuth() {
    // The user key is read at call time. On success the response object is ignored and the flow
    // goes on to startAuth.
    authRequestUseCase(getUserUseCase().userKey, object : SdkResponseCallback<AuthRequestResponse?> {
      override fun onSuccess(authRequest: AuthRequestResponse?) {
        startAuth()
      }

      override fun onFailed(authFailed: ErrorResult?) {
        // Both the ErrorResult and its errorCode are asserted non-null. The code is parsed to Int
        // and passed with an empty message.
        actionFailedAndCancel(authFailed!!.errorCode!!.toInt(), "")
      }
    })
  }

  // QR 인증 요청
  private fun requestQrAuth() {
    viewModelScope.launch(Dispatchers.IO) { RequestQrAuthIoLambda(this@RequestAuthViewModel)() }
  }

  // 인증 프로세스 설정
  internal fun actionProcess(processType: String) {
    viewModelScope.launch { actionProcessOnMain(processType) }
  }

  // 인증 성공
  internal fun actionComplete(isForceMfa: Boolean): Job = viewModelScope.launch {
    _isAuthComplete.value = true
    _isLoading.value = false
    mArgument.forceMfa = isForceMfa
    // For OTP_VIEW, a successful result always redirects to AuthOtpCode, whatever initStart chose.
    if (mArgument.loginType == LoginTypes.OTP_VIEW) {
      mArgument.isRedirectAction = true
      mArgument.redirectAction = RedirectActionTypes.AuthOtpCode
    }
    // postValue queues the delivery, so observers receive the action after this coroutine step
    // ends.
    _action.postValue(AuthAction.Complete(mArgument))
  }

  // 인증 실패
  internal fun actionFailedAndCancel(errorCode: Int, errorMsg: String): Job = viewModelScope.launch(Dispatchers.IO) {
    actionFailedAndCancelOnIO(this, errorCode, errorMsg)
  }

  // 인증 실패
  internal fun actionFailed(errorCode: Int, errorMsg: String): Job = viewModelScope.launch {
    actionFailedOnMain(errorCode, errorMsg)
  }

  // 인증 완료
  private fun authComplete(isForceMfa: Boolean) {
    viewModelScope.launch(Dispatchers.IO) { authCompleteOnIO(isForceMfa) }
  }

  // MFA 강제 인증 처리
  internal fun doForceMfa() {
    // Each branch chooses between actionComplete and authComplete. NORMAL goes to actionComplete
    // unless authType equals the NORMAL code or 5. APP is the reverse: the NORMAL code goes to
    // actionComplete. QR with viewType 1 and the NORMAL code goes to authComplete, QR with
    // viewType 1 and any other code goes to actionComplete, and any other viewType goes to
    // authComplete.
    when (mArgument.loginType) {
      LoginTypes.NORMAL -> {
        if (getUserUseCase().authType != BiometricType.NORMAL.code && getUserUseCase().authType != 5) {
          actionComplete(true)
        } else {
          authComplete(true)
        }
      }

      LoginTypes.APP -> {
        if (getUserUseCase().authType == BiometricType.NORMAL.code) {
          actionComplete(true)
        } else {
          authComplete(true)
        }
      }

      LoginTypes.QR -> {
        if (mArgument.viewType == 1) {
          if (getUserUseCase().authType == BiometricType.NORMAL.code) {
            authComplete(true)
          } else {
            actionComplete(true)
          }
        } else {
          authComplete(true)
        }
      }

      LoginTypes.OTP_VIEW -> actionComplete(true)
      // For OTP, either the NORMAL authType or viewType 1 is enough for actionComplete. Both fail
      // only when authType differs and viewType is not 1, and then authComplete runs.
      LoginTypes.OTP -> {
        if (getUserUseCase().authType == BiometricType.NORMAL.code || mArgument.viewType == 1) {
          actionComplete(true)
        } else {
          authComplete(true)
        }
      }
    }
  }

  // 토큰 가지고 오기
  internal fun getLoginToken() {
    // The token fetch runs on the IO dispatcher, and this method returns without waiting for it.
    viewModelScope.launch(Dispatchers.IO) { LoginTokenIoLambda(this@RequestAuthViewModel)() }
  }

  // 앱 인증
  private fun appAuthenticator(activity: FragmentActivity) {
    // The activity is passed into the IO coroutine, which holds it until the coroutine ends or
    // viewModelScope is cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) { appAuthenticatorOnIO(activity) }
  }

  // 일반 인증
  private fun normalAuthenticator(activity: FragmentActivity) {
    // The NORMAL login type is handled by a helper lambda built with this view model and the
    // activity, then run on the IO dispatcher.
    viewModelScope.launch(Dispatchers.IO) { NormalAuthIoLambda(this@RequestAuthViewModel, activity)() }
  }

  // 일회용 비밀번호 인증
  private fun otpViewAuthenticator(activity: FragmentActivity) {
    // OTP_VIEW uses the same pattern, and its success later forces the AuthOtpCode redirect in
    // actionComplete.
    viewModelScope.launch(Dispatchers.IO) { OtpViewAuthIoLambda(this@RequestAuthViewModel, activity)() }
  }

  // QR 인증
  private fun qrAuthenticator(activity: FragmentActivity) {
    // QR is handled the same way. Its force-MFA branch in doForceMfa also depends on
    // mArgument.viewType.
    viewModelScope.launch(Dispatchers.IO) { QrAuthIoLambda(this@RequestAuthViewModel, activity)() }
  }
}
