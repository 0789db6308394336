/*
 * Holds the authentication type chosen on a selection screen, starting from the stored user's
 * type, and reports each outcome to the view through the action LiveData. Choices land in
 * authType; onChange then checks for a real change and a stored auth token before sending the
 * update through an SDK callback. The stored user is saved only when the response's rtCode is 0.
 */
package com.lantalix.guardian.authenticator.presentation.view.authType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.response.ErrorResult
import com.evnorio.bsa.sdk.response.SetAuthTypeResponse
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UpdateAuthTypeUseCase
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick

import kotlinx.coroutines.launch

class AuthTypeViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val updateAuthTypeUseCase: UpdateAuthTypeUseCase,
    private val clearAuthTokenUseCase: ClearAuthTokenUseCase
) : ViewModel() {

    /**
     * Outcomes posted to action; Failed carries the SDK error code.
     */
    sealed class AuthTypeAction {
        object Success: AuthTypeAction()
        object Cancel: AuthTypeAction()
        object NotAuthToken: AuthTypeAction()
        data class Failed(val errorCode: Int): AuthTypeAction()
    }

    /**
     * Read once at construction; onChange compares against it, and nothing here reassigns it after
     * a successful update.
     */
    private var oldAuthType: Int
    val authType = MutableLiveData<Int>()
    private val _action = MutableLiveData<AuthTypeAction>()
    val action: LiveData<AuthTypeAction> by this::_action

    init {
        oldAuthType = getUserUseCase.invoke().authType
        authType.value = oldAuthType
    }

    /**
     * Routes the custom back-press handler to onCancel, so going back posts Cancel.
     */
    val backPress = object : OnBackPressClick {
        override fun backPress() {
            onCancel()
        }

    }

    fun onCancel() = viewModelScope.launch {
        _action.postValue(AuthTypeAction.Cancel)
    }

    /**
     * Example: with stored type 1, choosing 1 returns at once; choosing 2 with an empty token
     * posts NotAuthToken and sends no request.
     */
    fun onChange() {

        // 変更されていない場合は何もしない
        if (oldAuthType == authType.value) {
            return
        }

        // 認証トークンが保存されているか確認
        if (getAuthTokenUseCase.invoke().isEmpty()) {
            _action.postValue(AuthTypeAction.NotAuthToken)
            return
        }

        viewModelScope.launch {

            // 認証方式変更のリクエスト
            updateAuthTypeUseCase.invoke(authType.value!!, object : SdkResponseCallback<SetAuthTypeResponse> {
                override fun onSuccess(response: SetAuthTypeResponse?) {
                    // A null response, or an rtCode other than 0, posts no action.
                    response?.let {
                        if (it.rtCode == 0) {

                            // ユーザー情報の更新
                            val user = getUserUseCase.invoke()
                            user.authType = authType.value!!
                            saveUserUseCase.invoke(user)

                            _action.postValue(AuthTypeAction.Success)
                        }
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {

                    // エラーコード 2105, 2106, 2107 の場合は認証トークンを削除
                    if ((errorResult?.errorCode == 2105) ||
                        (errorResult?.errorCode == 2106) ||
                        (errorResult?.errorCode == 2107)) {
                        // The token is cleared only for these three codes, before Failed is
                        // posted; other codes keep it.
                        clearAuthTokenUseCase.invoke()
                    }

                    val errorCode = errorResult?.errorCode
                    _action.postValue(AuthTypeAction.Failed(errorCode!!))
                }
            })
        }
    }

    /**
     * Only records the choice; onChange must be called to submit it.
     */
    fun selectedType(typeChange: Int) {
        authType.value = typeChange
    }
}
