/*
 * Holds the return code of an OTP send and an optional authType.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class SendOtp(
    var rtCode: Int,
    var authType: Int?
)
