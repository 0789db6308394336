package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * 비밀키 저장 리스폰스
 * @param secretKey 비밀키
 */
data class SecretKeyData(
    @SerializedName("secretKey")
    var secretKey: String
)
