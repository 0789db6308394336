package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * 알림 Response
 * @param rtCode 응답 코드
 * @param rtMsg 응답 메시지
 * @param data 응답 데이터
 * @param page 응답 페이징 데이터
 */
data class NotificationResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("rtMsg")
    var rtMsg: String,
    @SerializedName("data")
    var data: ArrayList<NotificationData>? = null,
    @SerializedName("page")
    var page: PageResponse? = null
)
