package com.lantalix.guardian.authenticator.data.model.local

/**
 * Local user record; strings default to null while authType defaults to 0, not the 3 getUser uses.
 */
data class UserResponse(
    var userKey: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phoneNum: String? = null,
    var authType: Int = 0,
    var uptDt: String? = null
)
