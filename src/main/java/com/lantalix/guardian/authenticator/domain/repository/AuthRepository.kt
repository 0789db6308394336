/*
 * Declares the authentication operations in two styles. The first seven methods return nothing and
 * report through callback objects, so callers must wait for the callback. The last four are
 * suspend functions whose nullable return value carries the result, so callers run them in a
 * coroutine and must handle null.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthExistCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthStartCallback
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCode

interface AuthRepository {
    fun authStart(callback: AuthStartCallback)
    fun authExist(userKey: String, callback: AuthExistCallback)
    fun authRequest(userKey: String, callback: AuthRequestCallback)
    /**
     * Uses the same callback type as authRequest and adds a QR identifier, so both requests can
     * share one handler.
     */
    fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback)
    fun authResult(callback: AuthResultCallback)
    fun authCancel(callback: AuthCancelCallback)
    fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback)
    suspend fun getAuthTotpCode(key: String): String?
    suspend fun getTotpSecretKey(authToken: String): String?
    suspend fun getAuthOtpCode(authToken: String): AuthOtpCode?
    suspend fun authOtpCancel(authToken: String, otpCode: String): AuthOtpCancel?
}
