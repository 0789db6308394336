/*
 * Backs SharedDataSource with the app's default preferences from PreferenceHelper, flattening each
 * model into one or more keys and rebuilding it on read. Writes go through PreferenceHelper.set
 * and reads through PreferenceHelper.get with a default of the expected type. Objects are split
 * per field, so getUser builds a fresh UserResponse from six separate keys rather than loading a
 * stored object.
 */
package com.lantalix.guardian.authenticator.data.datasource.local

import android.content.Context

import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.TotpResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper

class SharedDataSourceImpl(context: Context) : SharedDataSource {
    /**
     * One preferences handle, taken when the instance is built and shared by every read and write
     * below.
     */
    private val prefs = PreferenceHelper.defaultPrefs(context)

    override fun saveAuthToken(authTokenResponse: AuthTokenResponse) {
        PreferenceHelper.set(prefs, "authToken", authTokenResponse.token)
    }

    override fun getAuthToken(): AuthTokenResponse {
        val authToken = AuthTokenResponse()
        // A missing key reads back as "", so the returned token is never null. Reading throws
        // ClassCastException if the key holds a non-String value.
        authToken.token = PreferenceHelper.get(prefs, "authToken", "")
        return authToken
    }

    override fun clearAuthToken() {
        // Passes null rather than an empty token, unlike clearBiometricAuth, which writes false.
        PreferenceHelper.set(prefs, "authToken", null)
    }

    override fun saveFcmToken(fcmTokenResponse: FcmTokenResponse) {
        PreferenceHelper.set(prefs, "fcmToken", fcmTokenResponse.token)
    }

    override fun getFcmToken(): FcmTokenResponse {
        val fcmToken = FcmTokenResponse()
        fcmToken.token = PreferenceHelper.get(prefs, "fcmToken", "")
        return fcmToken
    }

    override fun compareFcmToken(token: String): Boolean {
        // Uses the same "" default as getFcmToken, so with no saved token only an empty argument
        // compares equal.
        val current = PreferenceHelper.get(prefs, "fcmToken", "")
        return current == token
    }

    override fun saveTotpSecretKey(totp: TotpResponse) {
        PreferenceHelper.set(prefs, "secretKey", totp.secretKey)
    }

    /**
     * The narrower non-null type only shows to callers holding SharedDataSourceImpl; through the
     * interface it stays TotpResponse?.
     */
    override fun getTotpSecretKey(): TotpResponse {
        val totpResponse = TotpResponse()
        totpResponse.secretKey = PreferenceHelper.get(prefs, "secretKey", "")
        return totpResponse
    }

    override fun saveUser(userResponse: UserResponse) {
        // Each UserResponse field goes under its own key, named exactly as getUser reads them
        // back; renaming a key here means renaming it there too.
        PreferenceHelper.set(prefs, "userKey", userResponse.userKey)
        PreferenceHelper.set(prefs, "name", userResponse.name)
        PreferenceHelper.set(prefs, "email", userResponse.email)
        PreferenceHelper.set(prefs, "phoneNum", userResponse.phoneNum)
        PreferenceHelper.set(prefs, "authType", userResponse.authType)
        PreferenceHelper.set(prefs, "uptDt", userResponse.uptDt)
    }

    override fun getUser(): UserResponse {
        val userKey = PreferenceHelper.get(prefs, "userKey", "")
        val name = PreferenceHelper.get(prefs, "name", "")
        val email = PreferenceHelper.get(prefs, "email", "")
        val phoneNum = PreferenceHelper.get(prefs, "phoneNum", "")
        // authType alone defaults to 3, unlike UserResponse's own default of 0, so a never-saved
        // user comes back with authType 3 and "" in every string field.
        val authType = PreferenceHelper.get(prefs, "authType", 3)
        val updateAt = PreferenceHelper.get(prefs, "uptDt", "")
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
        return PreferenceHelper.get(prefs, "hasBiometric", false)
    }

    override fun clearBiometricAuth() {
        // Clears by writing false, so hasBiometricAuth afterwards returns the same value as for a
        // never-set key.
        PreferenceHelper.set(prefs, "hasBiometric", false)
    }

    override fun getPermission(): Boolean {
        return PreferenceHelper.get(prefs, "hasPermission", false)
    }

    override fun savePermission(value: Boolean) {
        PreferenceHelper.set(prefs, "hasPermission", value)
    }

    override fun getInstallRun(): Boolean {
        return PreferenceHelper.get(prefs, "installRun", false)
    }

    override fun saveInstallRun(value: Boolean) {
        PreferenceHelper.set(prefs, "installRun", value)
    }

    override fun getAppTheme(): Int {
        // 0 is the theme value returned when none was saved.
        return PreferenceHelper.get(prefs, "appTheme", 0)
    }

    override fun saveAppTheme(value: Int) {
        PreferenceHelper.set(prefs, "appTheme", value)
    }
}
