/*
 * TOTP secret key answer; data stays null when the JSON has none.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class TotpSecretKeyResponse(
    @SerializedName(value = "rtCode")
    var rtCode: Int,
    @SerializedName(value = "data")
    var data: SecretKeyData? = null
)
