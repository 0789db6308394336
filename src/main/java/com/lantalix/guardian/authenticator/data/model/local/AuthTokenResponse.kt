package com.lantalix.guardian.authenticator.data.model.local

/**
 * Holds the auth token; null until set, and mutable in place.
 */
data class AuthTokenResponse(
    var token: String? = null
)
