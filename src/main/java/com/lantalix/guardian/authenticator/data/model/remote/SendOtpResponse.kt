package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * OTP 전송 응답 클래스
 * @param rtCode 응답 코드
 * @param rtMsg 응답 메시지
 * @param data 응답 데이터
 */
data class SendOtpResponse(
   @SerializedName("rtCode")
    var rtCode:Int,
    @SerializedName("rtMsg")
    var rtMsg: String?,
    @SerializedName("data")
    var data: SendOtpData?
)
