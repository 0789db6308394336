/*
 * Gson-mapped reply to an OTP check: integer result code plus optional payload.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName(value = "rtCode")
    var rtCode: Int,
    @SerializedName(value = "data")
    var data: VerifyOtpData? = null
)
