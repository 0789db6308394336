package com.lantalix.guardian.authenticator.data.model.local

/**
 * Holds the TOTP secret key as text; null until assigned.
 */
data class TotpResponse(
    var secretKey: String? = null
)
