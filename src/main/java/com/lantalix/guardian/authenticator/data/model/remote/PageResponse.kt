package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * 페이징 Response
 * @param first 첫번째 페이지 여부
 * @param last 마지막 페이지 여부
 * @param currentPage 현재 페이지
 * @param pageSize 페이지 사이즈( 몇개의 데이터를 불러 오는지)
 * @param totalElements 총 아이템 개수
 * @param totalPages 총 페이지 개수
 */
data class PageResponse(
    @SerializedName("first")
    var first: Boolean,
    @SerializedName("last")
    var last: Boolean,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("totalElements")
    var totalElements: Int,
    @SerializedName("totalPages")
    var totalPages: Int,
)
