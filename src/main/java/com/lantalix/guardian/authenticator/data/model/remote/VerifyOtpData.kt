/*
 * Every property has a default, so Kotlin supplies a no-argument constructor that Gson can use.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class VerifyOtpData(
    @SerializedName(value = "result")
    var result: Boolean = false,
    @SerializedName(value = "disposeToken")
    var disposeToken: String? = ""
)
