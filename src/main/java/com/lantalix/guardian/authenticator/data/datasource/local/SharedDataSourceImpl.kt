package com.lantalix.guardian.authenticator.data.datasource.local

import android.content.Context

import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.TotpResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper

/**
 * Every value lives under a fixed string key. Renaming a key leaves data already stored under the
 * old name unread.
 */
class SharedDataSourceImpl(context: Context) : SharedDataSource {
    private val prefs = PreferenceHelper.defaultPrefs(context)

    override fun saveAuthToken(authTokenResponse: AuthTokenResponse) {
        PreferenceHelper.set(prefs, "authToken", authTokenResponse.token)
    }

    override fun getAuthToken(): AuthTokenResponse {
        val authToken = AuthTokenResponse()
        // A missing key reads back as "", so the returned token is never null. The cast throws
        // ClassCastException if the key holds a non-String value.
        authToken.token = PreferenceHelper.get(prefs, "authToken", "") as String
        return authToken
    }

    override fun clearAuthToken() {
        PreferenceHelper.set(prefs, "authToken", null)
    }

    override fun saveFcmToken(fcmTokenResponse: FcmTokenResponse) {
        PreferenceHelper.set(prefs, "fcmToken", fcmTokenResponse.token)
    }

    override fun getFcmToken(): FcmTokenResponse {
        val fcmToken = FcmTokenResponse()
        fcmToken.token = PreferenceHelper.get(prefs, "fcmToken", "") as String
        return fcmToken
    }

    override fun compareFcmToken(token: String): Boolean {
        val current = PreferenceHelper.get(prefs, "fcmToken", "") as String
        // With nothing stored, current is "", so an empty token argument compares equal.
        return current == token
    }

    override fun saveTotpSecretKey(totp: TotpResponse) {
        PreferenceHelper.set(prefs, "secretKey", totp.secretKey)
    }

    /**
     * This narrows the interface's nullable return: it never returns null, and an unset secret
     * comes back as "".
     */
    override fun getTotpSecretKey(): TotpResponse {
        val secretKey = TotpResponse()
        secretKey.secretKey = PreferenceHelper.get(prefs, "secretKey", "") as String
        return secretKey
    }

    override fun saveUser(userResponse: UserResponse) {
        // These six keys must match the ones getUser reads. A field saved under any other key
        // reads back as its default.
        PreferenceHelper.set(prefs, "userKey", userResponse.userKey)
        PreferenceHelper.set(prefs, "name", userResponse.name)
        PreferenceHelper.set(prefs, "email", userResponse.email)
        PreferenceHelper.set(prefs, "phoneNum", userResponse.phoneNum)
        PreferenceHelper.set(prefs, "authType", userResponse.authType)
        PreferenceHelper.set(prefs, "uptDt", userResponse.uptDt)
    }

    override fun getUser(): UserResponse {
        val userKey = PreferenceHelper.get(prefs, "userKey", "") as String
        val name = PreferenceHelper.get(prefs, "name", "") as String
        val email = PreferenceHelper.get(prefs, "email", "") as String
        val phoneNum = PreferenceHelper.get(prefs, "phoneNum", "") as String
        // A never-saved authType reads back as 3, not the UserResponse default of 0.
        val authType = PreferenceHelper.get(prefs, "authType", 3) as Int
        val updateAt = PreferenceHelper.get(prefs, "uptDt", "") as String
        // A user is always returned, even if none was saved. In that case every string is "" and
        // authType is 3.
        val user = UserResponse()
        user.userKey = userKey
        user.name = name
        user.email = email
        user.phoneNum = phoneNum
        user.authType = authType
        user.uptDt = updateAt
        return user
    }

    override fun saveHasBiometricAuth(biometric: Boolean) {
        PreferenceHelper.set(prefs, "hasBiometric", biometric)
    }

    override fun hasBiometricAuth(): Boolean {
        return PreferenceHelper.get(prefs, "hasBiometric", false) as Boolean
    }

    override fun clearBiometricAuth() {
        PreferenceHelper.set(prefs, "hasBiometric", false)
    }

    override fun getPermission(): Boolean {
        val hasPermission = PreferenceHelper.get(prefs, "hasPermission", false) as Boolean
        return hasPermission
    }

    override fun savePermission(value: Boolean) {
        PreferenceHelper.set(prefs, "hasPermission", value)
    }

    override fun getInstallRun(): Boolean {
        val install = PreferenceHelper.get(prefs, "installRun", false) as Boolean
        return install
    }

    override fun saveInstallRun(value: Boolean) {
        PreferenceHelper.set(prefs, "installRun", value)
    }

    override fun getAppTheme(): Int {
        return PreferenceHelper.get(prefs, "appTheme", 0) as Int
    }

    override fun saveAppTheme(value: Int) {
        PreferenceHelper.set(prefs, "appTheme", value)
    }
}
