/*
 * Declares the local key-value store for the authenticator: save, read and clear calls for the
 * auth token, push token, TOTP secret and user profile, plus flags for biometrics, permission,
 * first run and theme. Each getter pairs with a save call for the same value, and the clear calls
 * reset a single value without touching the rest.
 */
package com.lantalix.guardian.authenticator.data.datasource.local

import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.TotpResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse

interface SharedDataSource {

    fun saveAuthToken(authTokenResponse: AuthTokenResponse)

    fun getAuthToken(): AuthTokenResponse

    fun clearAuthToken()

    fun saveFcmToken(fcmTokenResponse: FcmTokenResponse)

    fun getFcmToken(): FcmTokenResponse

    fun compareFcmToken(token: String): Boolean

    fun saveTotpSecretKey(totp: TotpResponse)

    /**
     * Nullable here, though SharedDataSourceImpl narrows the return to a non-null TotpResponse.
     */
    fun getTotpSecretKey(): TotpResponse?

    fun saveUser(user: UserResponse)

    fun getUser(): UserResponse?

    fun saveHasBiometricAuth(biometric: Boolean)

    fun hasBiometricAuth(): Boolean

    fun clearBiometricAuth()

    fun getPermission(): Boolean

    fun savePermission(value: Boolean)

    fun getInstallRun(): Boolean

    fun saveInstallRun(value: Boolean)

    fun getAppTheme(): Int

    fun saveAppTheme(value: Int)
}
