/*
 * Declares locally stored settings as paired save and get methods: the first-run flag, theme,
 * permission flag, FCM token, saved User, auth token, TOTP secret and biometric flag.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.user.User

interface SharedRepository {
    fun getInstallRun(): Boolean
    fun saveInstallRun(value: Boolean)
    fun getAppTheme(): Int
    fun saveAppTheme(value: Int)
    fun getPermission(): Boolean
    fun savePermission(value: Boolean)

    fun saveFcmToken(fcmToken: String)
    fun compareFcmToken(token: String): Boolean
    fun getFcmToken(): String

    fun saveUser(user: User)
    /**
     * This may return null, unlike getFcmToken, which is declared non-null.
     */
    fun getUser(): User?

    fun saveAuthToken(authToken: String)
    fun getAuthToken(): String?
    fun clearAuthToken()

    fun getTotpSecretKey(): String?
    fun saveTotpSecretKey(secretKey: String)

    fun saveHasBiometricAuth(biometric: Boolean)
    fun hasBiometricAuth(): Boolean
    fun clearBiometricAuth()
}
