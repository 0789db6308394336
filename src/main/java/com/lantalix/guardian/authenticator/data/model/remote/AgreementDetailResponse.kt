/*
 * Gson-mapped response pairing a numeric rtCode with an optional agreement detail object that
 * stays null when absent.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class AgreementDetailResponse(
    @SerializedName(value = "rtCode") var rtCode: Int,
    @SerializedName(value = "data") var data: AgreementDetailData? = null
) {

}
