/*
 * Runs the splash-screen startup checks and turns their outcome into one navigation action for the
 * screen. startSplash checks permissions first, then sends a version check, and only an updateFlag
 * of 0 goes on to the device check in me(). A successful device check saves the user, starts FCM
 * token syncing in the background and picks unregistered or main navigation from the isFirstRun
 * preference. Every branch ends in setNavigateAction, which clears the loading flag and posts the
 * action. SDK callbacks and coroutines run off the main thread, so all LiveData updates use
 * postValue.
 */
package com.lantalix.guardian.authenticator.presentation.view.a_splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnorio.bsa.sdk.BsaSdk
import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.MeResponse
import com.evnorio.bsa.sdk.response.TokenResponse
import com.evnorio.bsa.sdk.response.VersionCheckResponse
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.get
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VersionCheckUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetPermissionUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(
    private val compareFcmTokenUseCase: CompareFcmTokenUseCase,
    private val saveFcmTokenUseCase: SaveFcmTokenUseCase,
    private val getFcmTokenUseCase: GetFcmTokenUseCase,
    private val saveUseCase: SaveUserUseCase,
    private val versionCheckUseCase: VersionCheckUseCase,
    private val getPermissionUseCase: GetPermissionUseCase
) : ViewModel() {

    /**
     * Holds the latest navigation result, wrapped in ConsumableValue. postValue keeps only the
     * last value if several are posted before the main thread delivers them.
     */
    private val _navigateAction = MutableLiveData<ConsumableValue<SplashAction>>()
    val navigateAction: LiveData<ConsumableValue<SplashAction>> get() = _navigateAction

    /**
     * Filled only when the version check returns updateFlag 3. It starts as an empty string.
     */
    val emergencyMsg = MutableLiveData("")

    /* 로딩 상태를 나타냄 */
    private val _isLoading = MutableStateFlow(true)
    /**
     * Starts true and is set to false only in setNavigateAction. No code here sets it back to
     * true, so a later goMe call runs without a loading state.
     */
    val isLoading: StateFlow<Boolean> get() = _isLoading

    /**
     * VersionCheck1, VersionCheck2 and VersionCheck3 match updateFlag values 1, 2 and 3 from the
     * version check response.
     */
    sealed class SplashAction {
        object NavigateUnRegister : SplashAction() // 미등록
        object NavigateMain : SplashAction() // 자동로그인
        object NavigateOffline : SplashAction() // 오프라인
        object NotConnectedServer : SplashAction() // 네트워크 끊김
        object UnknownError: SplashAction() // 알수없는Error
        object NotPermission: SplashAction() // 권한없음
        object VersionCheck1: SplashAction() // 권장 업데이트 버전 사용중
        object VersionCheck2: SplashAction() // 최신버전 업데이트
        object VersionCheck3: SplashAction() // 점검 사용중
    }

    fun startSplash() {
        // Without permission the flow stops here, and no version or device check is sent.
        if (!getPermissionUseCase.invoke()) setNavigateAction(SplashAction.NotPermission)
        else versionCheck()
    }

    // 패키지명과 앱 버전으로 버전 확인
    private fun versionCheck() {
        val checkVersionParam = HashMap<String, Any>()
        checkVersionParam["packageName"] = GuardianApplication.INSTANCE.packageName
        // The client version is a fixed string placed in the request map. It is not read from the
        // installed package.
        checkVersionParam["clientAppVersion"] =  "1.3.5"
        
        Timber.d("versionCheck PARAM : %s, %s", checkVersionParam["packageName"], checkVersionParam["clientAppVersion"])
        
        // The SDK call starts from an IO coroutine, so its callbacks post their results instead of
        // setting them directly.
        viewModelScope.launch(Dispatchers.IO) {
            versionCheckUseCase.invoke(checkVersionParam, object : SdkResponseCallback<VersionCheckResponse> {
                override fun onSuccess(versionCheckResponse: VersionCheckResponse?) {
                    // A successful response with null data, or a null response, falls through to
                    // the elvis branch and shows the offline action.
                    versionCheckResponse?.data?.let {
                        Timber.d(" versionCheckUseCase " + versionCheckResponse.data.updateFlag)

                        // For example, updateFlag 0 goes on to the device check, while 2 stops at
                        // VersionCheck2 and no user data is loaded.
                        when (versionCheckResponse.data.updateFlag) {
                            0 -> me()
                            1 -> setNavigateAction(SplashAction.VersionCheck1) // 권장 업데이트
                            2 -> setNavigateAction(SplashAction.VersionCheck2) // 필수 업데이트
                            3 -> {    // 점검
                                // The action is posted before the message, so an observer of the
                                // action may see the message arrive one post later.
                                setNavigateAction(SplashAction.VersionCheck3)
                                var msg = versionCheckResponse.data.emergencyMessage
                                if (msg.isEmpty()) msg = ""
                                emergencyMsg.postValue(msg)
                            }
                            else -> {
                                setNavigateAction(SplashAction.UnknownError)  // 알 수 없는 에러
                            }
                        }
                    }?:setNavigateAction(SplashAction.NavigateOffline)
                }

                // Every failure is reported as an unknown error, whatever its error code.
                override fun onFailed(errorResult: ErrorResult?) {
                    setNavigateAction(SplashAction.UnknownError)  // 알 수 없는 에러
                }

            })
        }
    }

    /**
     * Runs the device check directly, skipping both the permission check and the version check.
     */
    fun goMe() {
        me()
    }

    private fun me() {
        viewModelScope.launch(Dispatchers.IO) {
            val callback: SdkResponseCallback<MeResponse> = object : SdkResponseCallback<MeResponse> {
                override fun onSuccess(result: MeResponse) {
                    Timber.d("me response %s", result.rtCode)
                    // Only rtCode 0 counts as a known device. Any other code goes to the
                    // unregistered screen and saves nothing.
                    if (result.rtCode == 0) {
                        // User 저장
                        saveUseCase.invoke(User(
                            result.data.userKey, result.data.name, result.data.email, result.data.authType.toInt(),
                            result.data.uptDt, result.data.phoneNum))

                        Timber.d("사용자 아이디 : %s", result.data.userKey)
                        Timber.d("사용자 이름 : %s", result.data.name)
                        Timber.d("사용자 이메일 : %s", result.data.email)
                        Timber.d("사용자 핸드폰 번호 : %s", result.data.phoneNum)
                        Timber.d("사용자 추가 인증 타입 : %s", result.data.authType)
                        Timber.d("사용자 마지막 업데이트 일자 : %s", result.data.uptDt)

                        // FCM 토큰 관리
                        isPrefFcmToken()

                        val prs = PreferenceHelper.defaultPrefs(GuardianApplication.INSTANCE)
                        // The default is true when the key is absent, so a fresh install goes to
                        // NavigateUnRegister even after a successful device check.
                        val isFirst = prs.get("isFirstRun", true)

                        if (isFirst) setNavigateAction(SplashAction.NavigateUnRegister)
                        else setNavigateAction(SplashAction.NavigateMain)
                    } else {
                        setNavigateAction(SplashAction.NavigateUnRegister)
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    Timber.d("me errorResult %s", errorResult?.errorCode)
                    // 네트워크 miss
                    if (errorResult != null && errorResult.errorCode == ResultCode.Server.ERROR_CODE_SERVER_CONNECTION) {
                        setNavigateAction(SplashAction.NotConnectedServer)
                    }
                    else{
                        setNavigateAction(SplashAction.UnknownError)  // 알 수 없는 에러
                    }
                }
            }

            // Sends the device check, whose outcome is handled by the callback built above.
            BsaSdk.getInstance().sdkService.deviceCheck(callback)
        }
    }

    /**
     * This is the single exit point for every branch. It ends the loading state and posts the
     * action from any thread.
     */
    fun setNavigateAction(action: SplashAction) {
        _isLoading.value = false
        _navigateAction.postValue(ConsumableValue(action))
    }

    /**
     * Token work here is asynchronous and never calls setNavigateAction, so navigation proceeds
     * without waiting for it.
     */
    private fun isPrefFcmToken() {
        // 비어있다면 신규 저장 및 등록
        val token = getFcmTokenUseCase.invoke()
        // An empty stored token means none was saved yet, or an earlier registration failed and
        // cleared it.
        if (token.isEmpty()) {
            Timber.d("isPrefFcmToken %s", "true")
            // 신규 토큰 생성
            val fcmToken = FirebaseMessaging.getInstance().token
            // The token is saved locally before the server registration is attempted. Nothing is
            // saved or registered if Firebase fails to deliver a token.
            fcmToken.addOnSuccessListener {
                // 내부저장소 저장
                saveFcmTokenUseCase.invoke(it)
                updateFcmToken(it)
            }
        } else { // 비어있지않다면 비교
            Timber.d("isPrefFcmToken %s", "false")
            // 분리된 유스케이스 호출하여 토큰 비교
            val fcmToken = FirebaseMessaging.getInstance().token
            // A token equal to the stored one is not sent again. Only a changed token is saved and
            // re-registered.
            fcmToken.addOnSuccessListener {
                // 저장된 토큰과 다르면 저장 및 등록
                if (!compareFcmTokenUseCase.invoke(it)) {
                    // 내부저장소 저장
                    saveFcmTokenUseCase.invoke(it)
                    updateFcmToken(it)
                }
            }
        }
    }

    /**
     * The registration result is logged, and a failure clears the saved token so that the next
     * check registers it again. Neither outcome changes navigation.
     */
    private fun updateFcmToken(fcmToken: String) {
        // Called only from the Firebase token success listeners in isPrefFcmToken.
        BsaSdk.getInstance().sdkService.registerPushToken(fcmToken, object : SdkResponseCallback<TokenResponse> {
            override fun onSuccess(result: TokenResponse?) {
                if (result != null) Timber.d("registerPushToken rtCode : %s", result.rtCode)
            }

            override fun onFailed(errorResult: ErrorResult?) {
                if (errorResult != null) Timber.d("registerPushToken rtCode : %s", errorResult.errorCode)
                saveFcmTokenUseCase.invoke("")
            }
        })
    }
}
