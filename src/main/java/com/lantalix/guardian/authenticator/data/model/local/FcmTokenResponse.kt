package com.lantalix.guardian.authenticator.data.model.local

/**
 * Push token holder; token starts null and is assigned after construction.
 */
data class FcmTokenResponse(
    var token: String? = null
)
