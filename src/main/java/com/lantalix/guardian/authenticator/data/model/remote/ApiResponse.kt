/*
 * Gson-mapped reply carrying only a numeric rtCode and an optional rtMsg text.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName(value = "rtCode") var rtCode: Int,
    @SerializedName(value = "rtMsg") var rtMsg: String? = ""
) {
}
