/*
 * Holds an OTP check's return code, its result and an optional disposeToken.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class VerifyOtp(
    var rtCode: Int,
    var result: Boolean,
    var disposeToken: String?
)
