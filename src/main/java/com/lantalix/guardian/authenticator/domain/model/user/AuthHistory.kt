/*
 * Holds one authentication-history entry, with nullable text fields and a last flag.
 */
package com.lantalix.guardian.authenticator.domain.model.user

data class AuthHistory(
    var seq: Int,
    var clientName: String?,
    var authResult: String?,
    var platform: String?,
    var authDate: String?,
    var last: Boolean
)
