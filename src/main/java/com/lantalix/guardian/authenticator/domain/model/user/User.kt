/*
 * Holds a user's key, name, contact details, auth type and update date.
 */
package com.lantalix.guardian.authenticator.domain.model.user

data class User(
    var userKey: String,
    var name: String,
    var email: String,
    var authType: Int,
    var uptDt: String,
    var phoneNum: String
)
