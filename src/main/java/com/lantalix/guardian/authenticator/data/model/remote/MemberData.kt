/*
 * Gson-mapped member record of six nullable string fields under matching JSON keys. All default to
 * empty strings, so Kotlin generates a no-argument constructor and absent keys stay empty.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class MemberData(
    @SerializedName(value = "userKey")
    var userKey: String? = "",
    @SerializedName(value = "name")
    var name: String? = "",
    @SerializedName(value = "email")
    var email: String? = "",
    @SerializedName(value = "authType")
    var authType: String? = "",
    @SerializedName(value = "uptDt")
    var uptDt: String? = "",
    @SerializedName(value = "phoneNum")
    var phoneNum: String? = ""
) {
}
