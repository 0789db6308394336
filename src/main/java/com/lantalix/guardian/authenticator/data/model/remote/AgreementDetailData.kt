package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * 약관 정보
 */
data class AgreementDetailData(
    @SerializedName(value = "seq") var seq: Int = 0,
    @SerializedName(value = "title") var title: String? = "",
    @SerializedName(value = "content") var content: String? = "",
    @SerializedName(value = "type") var type: String? = "",
    @SerializedName(value = "lang") var lang: String? = "",
    @SerializedName(value = "useStatus") var useStatus: String? = "",
    @SerializedName(value = "regUserKey") var regUserKey: String? = "",
    @SerializedName(value = "regDt") var regDt: String? = "",
    @SerializedName(value = "clientKey") var clientKey: String? = "",
    @SerializedName(value = "clientName") var clientName: String? = "",
    @SerializedName(value = "regUserName") var regUserName: String? = "",
    @SerializedName(value = "subCltBhv") var subCltBhv: String? = ""
) {
}
