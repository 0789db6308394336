/*
 * Holds the return code and optional message of an OTP cancel.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthOtpCancel(
    var rtCode: Int,
    var rtMsg: String?
)
