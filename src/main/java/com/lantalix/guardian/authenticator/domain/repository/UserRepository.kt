/*
 * Declares account calls: paged notifications and auth history, an auth-type update, device
 * unregistration and user deletion. All are suspend functions with nullable results, and all
 * except getNotification take an auth token.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory
import java.util.ArrayList

interface UserRepository {
    suspend fun getNotification(page: Int, size: Int): ArrayList<NotificationInfo>?
    suspend fun getAuthHistory(authToken: String, page: Int, size: Int): ArrayList<AuthHistory>?
    suspend fun updateAuthType(authToken: String, authType: Int): ApiResult?
    suspend fun unregisterDevice(authToken: String, userKey: String): ApiResult?
    suspend fun deleteUser(authToken: String): ApiResult?
}
