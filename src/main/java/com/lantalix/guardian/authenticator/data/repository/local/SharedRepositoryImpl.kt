/*
 * Implements SharedRepository by passing every call to a SharedDataSource. Tokens, the TOTP key
 * and the User are converted through SharedMapper on the way in and on the way out. Boolean and
 * int settings, clear calls and the FCM comparison pass straight through. The class keeps no state
 * of its own.
 */
package com.lantalix.guardian.authenticator.data.repository.local

import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSource
import com.lantalix.guardian.authenticator.data.mapper.SharedMapper
import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SharedRepositoryImpl(private val dataSource: SharedDataSource): SharedRepository{
    override fun saveAuthToken(authToken: String) {
        dataSource.saveAuthToken(
            SharedMapper.mapperToAuthTokenResponse(
                authToken
            )
        )
    }

    override fun getAuthToken(): String? {
        // The data source result reaches the mapper without a null check, so what an absent token
        // returns depends on mapperToAuthTokenString.
        return SharedMapper.mapperToAuthTokenString(dataSource.getAuthToken())
    }

    override fun clearAuthToken() {
        dataSource.clearAuthToken()
    }

    override fun saveFcmToken(fcmToken: String) {
        dataSource.saveFcmToken(
            SharedMapper.mapperToFcmTokenResponse(
                fcmToken
            )
        )
    }

    override fun getFcmToken(): String {
        return SharedMapper.mapperToFcmTokenString(dataSource.getFcmToken())
    }

    override fun compareFcmToken(token: String): Boolean {
        // Passes the raw string, without the mapper wrapping that saveFcmToken applies before
        // storing.
        return dataSource.compareFcmToken(token)
    }

    override fun saveTotpSecretKey(secretKey: String) {
        dataSource.saveTotpSecretKey(
            SharedMapper.mapperToTotpResponse(
                secretKey
            )
        )
    }

    override fun getTotpSecretKey(): String? {
        // ?.let skips the mapper when nothing is stored, so a missing key returns null instead of
        // reaching mapperToSecretKeyString.
        return dataSource.getTotpSecretKey()?.let { SharedMapper.mapperToSecretKeyString(it) }
    }

    override fun saveUser(user: User) {
        dataSource.saveUser(
            SharedMapper.mapperToUserResponse(
                user
            )
        )
    }

    override fun getUser(): User? {
        // Same null short-circuit as the TOTP key: no stored user returns null.
        return dataSource.getUser()?.let { SharedMapper.mapperToUser(it) }
    }

    override fun saveHasBiometricAuth(biometric: Boolean) {
        // Biometric, permission, install-run and theme values are primitives and skip
        // SharedMapper.
        dataSource.saveHasBiometricAuth(biometric)
    }

    override fun hasBiometricAuth(): Boolean {
        return dataSource.hasBiometricAuth()
    }

    override fun clearBiometricAuth() {
        dataSource.clearBiometricAuth()
    }

    override fun getPermission(): Boolean {
        return dataSource.getPermission()
    }

    override fun savePermission(value: Boolean) {
        dataSource.savePermission(value)
    }

    override fun getInstallRun(): Boolean {
        return dataSource.getInstallRun()
    }

    override fun saveInstallRun(value: Boolean) {
        dataSource.saveInstallRun(value)
    }

    override fun getAppTheme(): Int {
        return dataSource.getAppTheme()
    }

    override fun saveAppTheme(value: Int) {
        dataSource.saveAppTheme(value)
    }
}
