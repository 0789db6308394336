/*
 * Turns the outcome of a biometric prompt into SDK calls and reports the result to the view as
 * BiometricAction values on biometricAction. setArgument must be called before any result is
 * reported, because completion reads the login type and carries the argument forward. On success
 * the SDK is told the check passed. For OTP, APP and OTP_VIEW logins the auth result is then
 * fetched and the SDK access token saved before Complete is posted. Every failure path calls
 * authCancel and posts Failed with an error code and message.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnorio.bsa.sdk.callback.SdkResponseCallback
import com.evnorio.bsa.sdk.common.SdkUtil
import com.evnorio.bsa.sdk.response.AuthCancelResponse
import com.evnorio.bsa.sdk.response.AuthCompleteResponse
import com.evnorio.bsa.sdk.response.AuthResultResponse
import com.evnorio.bsa.sdk.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCompleteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthResultUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAuthTokenUseCase
import com.lantalix.guardian.authenticator.presentation.action.BiometricAction
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

import kotlinx.coroutines.launch

import timber.log.Timber

class RequestBiometricAuthViewModel(
    private val authCompleteUseCase: AuthCompleteUseCase,
    private val authResultUseCase: AuthResultUseCase,
    private val authCancelUseCase: AuthCancelUseCase,
    private val saveAuthTokenUseCase: SaveAuthTokenUseCase
) : ViewModel() {
    /**
     * Values are set with postValue, so SDK callbacks can update it from any thread; several posts
     * made before the main thread runs collapse into the last one.
     */
    private val _biometricAction = MutableLiveData<BiometricAction>()

    /**
     * Reading this before setArgument throws UninitializedPropertyAccessException, and that would
     * happen inside an SDK callback.
     */
    private lateinit var mArgument: AuthArgument

    val biometricAction: LiveData<BiometricAction>
        get() = _biometricAction

    fun setArgument(argument: AuthArgument) {
        mArgument = argument
    }

    /**
     * The view calls this when the prompt itself fails. The code and message reach the observer
     * unchanged through authFailed.
     */
    fun authBiometricFailed(errorCode: Int, errorMsg: String) {
        authFailed(errorCode, errorMsg)
    }

    /**
     * Passing true tells the SDK that the biometric check passed. The outcome arrives
     * asynchronously through the callback below.
     */
    fun authBiometricComplete() {

        authCompleteUseCase.invoke(
            true,
            object : SdkResponseCallback<AuthCompleteResponse> {
                override fun onSuccess(authComplete: AuthCompleteResponse?) {
                    Timber.d("authCompleteUseCase onSuccess")
                    // OTP and app logins need the auth result and token before completing
                    when (mArgument.loginType) {
                        Constants.LoginTypes.OTP, Constants.LoginTypes.APP, Constants.LoginTypes.OTP_VIEW -> {
                            authResultUseCase.invoke(
                                object : SdkResponseCallback<AuthResultResponse> {
                                    override fun onSuccess(authResult: AuthResultResponse?) {
                                        // The token is read from SdkUtil only after the result
                                        // call succeeds, and it is saved before Complete is
                                        // posted.
                                        saveAuthTokenUseCase(SdkUtil.getAccessToken())
                                        biometricComplete()
                                    }

                                    // The session is cancelled on any result failure, but Failed
                                    // is posted only when an error object exists. A null error
                                    // leaves the view with no new action, and a null message
                                    // becomes an empty string.
                                    override fun onFailed(authFailed: ErrorResult?) {
                                        Timber.d("authResultUseCase failed : %s", authFailed?.errorCode)
                                        authCancel()
                                        if (authFailed != null) {
                                            viewModelScope.launch {
                                                _biometricAction.postValue(BiometricAction.Failed(authFailed.errorCode, authFailed.errorMessage ?: ""))
                                            }
                                        }
                                    }
                                })
                        }
                        else -> {
                            biometricComplete()
                        }
                    }
                }

                override fun onFailed(authFailed: ErrorResult) {
                    Timber.d("authCompleteUseCase onFailed")
                    authCancel()
                    viewModelScope.launch {
                        _biometricAction.postValue(BiometricAction.Failed(authFailed.errorCode, authFailed.errorMessage!!))
                    }
                }
            })
    }

    /**
     * Complete carries the argument given to setArgument, so the observer can continue with the
     * same login type.
     */
    private fun biometricComplete() {
        viewModelScope.launch {
            try {
                _biometricAction.postValue(BiometricAction.Complete(mArgument))
            } catch (e: Exception) {
                Timber.d("biometricComplete %s", e.toString())
            }
        }
    }

    /**
     * Passing false tells the SDK that the check failed. The caller's code and message are posted
     * whether or not that report succeeds, and any SDK error from it is dropped.
     */
    private fun authFailed(errorCode: Int, errorMsg: String) {
        Timber.d("authFailed %s", errorCode)
        authCompleteUseCase.invoke(false, object : SdkResponseCallback<AuthCompleteResponse> {
            override fun onSuccess(authComplete: AuthCompleteResponse?) {
                authCancel()
                viewModelScope.launch {
                    _biometricAction.postValue(BiometricAction.Failed(errorCode, errorMsg))
                }
            }

            override fun onFailed(result: ErrorResult?) {
                authCancel()
                viewModelScope.launch {
                    _biometricAction.postValue(BiometricAction.Failed(errorCode, errorMsg))
                }
            }
        })
    }

    /**
     * This runs on each failure path before Failed is posted, so the SDK session is cancelled
     * whichever step failed.
     */
    private fun authCancel() {
        // The cancel result is ignored
        authCancelUseCase.invoke(object: SdkResponseCallback<AuthCancelResponse> {
            override fun onSuccess(response: AuthCancelResponse?) {

            }

            override fun onFailed(result: ErrorResult?) {

            }
        })
    }

}
