/*
 * Converts between the local storage models and plain values or the domain User. The String
 * getters unwrap nullable fields with !!, so they throw NullPointerException when a field is null,
 * while the reverse builders wrap a value in a fresh model.
 */
package com.lantalix.guardian.authenticator.data.mapper

import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.TotpResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse
import com.lantalix.guardian.authenticator.domain.model.user.User

object SharedMapper {
    fun mapperToAuthTokenString(authTokenResponse: AuthTokenResponse): String {
        // Throws only for an AuthTokenResponse whose token is null, such as a bare
        // AuthTokenResponse(); a token read back with a "" default passes through as "".
        return authTokenResponse.token!!
    }

    fun mapperToAuthTokenResponse(authToken: String): AuthTokenResponse {
        val response = AuthTokenResponse()
        response.token = authToken
        return response
    }

    fun mapperToFcmTokenString(fcmTokenResponse: FcmTokenResponse): String {
        return fcmTokenResponse.token!!
    }

    fun mapperToFcmTokenResponse(fcmToken: String): FcmTokenResponse {
        val response = FcmTokenResponse()
        response.token = fcmToken
        return response
    }

    fun mapperToSecretKeyString(totpResponse: TotpResponse): String {
        return totpResponse.secretKey!!
    }

    fun mapperToTotpResponse(key: String): TotpResponse {
        val response = TotpResponse()
        response.secretKey = key
        return response
    }

    fun mapperToUser(userResponse: UserResponse): User {
        // authType is a plain Int and is copied as is; each of the five String fields throws if
        // null.
        return User(
            userKey = userResponse.userKey!!,
            name = userResponse.name!!,
            email = userResponse.email!!,
            authType = userResponse.authType,
            uptDt = userResponse.uptDt!!,
            phoneNum = userResponse.phoneNum!!
        )
    }

    fun mapperToUserResponse(user: User): UserResponse {
        // Builds UserResponse through its constructor with named arguments, the reverse of
        // mapperToUser.
        return UserResponse(
            userKey = user.userKey!!,
            name = user.name!!,
            email = user.email!!,
            authType = user.authType,
            uptDt = user.uptDt!!,
            phoneNum = user.phoneNum!!
        )
    }
}
