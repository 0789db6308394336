/*
 * Gson model for the OTP send response's data payload, carrying the authentication type.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class SendOtpData(
    @SerializedName("authType")
    var authType: Int? = 0
)
