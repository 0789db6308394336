package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Notification Data
 * @param title 타이틀
 * @param content 내용
 * @param seq 알림 고유 번호
 * @param patchType patch 유형
 * @param version 버전
 * @param regUserName 등록자 명
 * @param deployDt 적용 시간
 * @param regDt 등록일시
 */
data class NotificationData(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("seq")
    var seq: Int = 0,
    @SerializedName("patchType")
    var patchType: String? = "",
    @SerializedName("version")
    var version: String? = "",
    @SerializedName("regUserName")
    var regUserName: String? = "",
    @SerializedName("deployDt")
    var deployDt: String? = "",
    @SerializedName("regDt")
    var regDt: String? = ""
)
