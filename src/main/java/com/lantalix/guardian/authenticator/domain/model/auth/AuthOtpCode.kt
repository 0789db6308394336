/*
 * Holds a return code together with an OTP code that may be null.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthOtpCode(
    var rtCode: Int,
    var otpCode: String?
)
