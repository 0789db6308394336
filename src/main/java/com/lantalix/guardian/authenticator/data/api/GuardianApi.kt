/*
 * Describes the server calls the app makes as Retrofit suspend methods. Each method names an HTTP
 * verb and a relative path and takes its query, body and path values as maps or plain arguments.
 * Gson decodes the reply into the declared response type. Every method also takes a header map
 * from the caller, so the Content-Type and Authorization values are chosen per call, usually from
 * the helpers in RetrofitInstance. The calls cover sending and checking OTP codes by SMS or mail,
 * issuing TOTP secrets and OTP codes, agreements, linked sites, version and duplicate checks,
 * history, and removing the user or a device.
 */
package com.lantalix.guardian.authenticator.data.api

import com.lantalix.guardian.authenticator.data.model.remote.AgreementDetailResponse
import com.evnorio.bsa.sdk.response.AgreementListResponse
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.evnorio.bsa.sdk.response.AuthHistoryResponse
import com.evnorio.bsa.sdk.response.OtpGenerateResponse as AuthOtpCodeResponse
import com.lantalix.guardian.authenticator.data.model.remote.NotificationResponse
import com.lantalix.guardian.authenticator.data.model.remote.SendOtpResponse
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse
import com.evnorio.bsa.sdk.response.SiteLinkResponse
import com.evnorio.bsa.sdk.response.SiteLinkVerifyResponse
import com.lantalix.guardian.authenticator.data.model.remote.TotpSecretKeyResponse
import com.lantalix.guardian.authenticator.data.model.remote.VerifyOtpResponse
import com.evnorio.bsa.sdk.response.VersionCheckResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GuardianApi {

    // 인증 이력 조회
    @GET("me/history")
    suspend fun getAuthHistory(
        @QueryMap hashMap: HashMap<String, Any>,
        @HeaderMap headerResponseHttpGet: HashMap<String, String>
    ): AuthHistoryResponse

    // 이메일 OTP 회신
    @POST("mail/verify")
    suspend fun verifyOtpByEmail(
        @Body hashMap: HashMap<String, Any>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): VerifyOtpResponse

    // SMS OTP 회신
    @POST("sms/verify")
    suspend fun verifyOtpBySms(
        @Body hashMap: HashMap<String, String>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): VerifyOtpResponse

    // 기기등록용 OTP 요청
    @POST("users/send-otp")
    suspend fun sendOtpByRegisterDevice(
        @Body hashMap: HashMap<String, String>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): SendOtpResponse

    // 번호기반 SMS OTP 요청
    @POST("sms")
    suspend fun sendOtpBySms(
        @Body hashMap: HashMap<String, String>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): SendOtpResponse

    // TOTP 생성 요청
    @POST("totp/generate")
    suspend fun getTotpSecretKey(
        @HeaderMap headerHashMap: HashMap<String, String>
    ): TotpSecretKeyResponse

    // 이메일기반 OTP 요청
    @POST("mail")
    suspend fun sendOtpByEmail(
        @Body hashMap: HashMap<String, String>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): SendOtpResponse

    // 사용자 삭제 요청
    @DELETE("me")
    suspend fun deleteUser(
        @HeaderMap headerHashMap: HashMap<String, String>,
    ): ApiResponse

    // clientKey기반 약관 조회
    @GET("clients/{clientKey}/agreements")
    suspend fun getAgreements(
        @Path("clientKey") clientKey: String,
        @QueryMap hashMap: HashMap<String, Any>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): AgreementListResponse

    // 약관 상세 조회
    @GET("clients/{clientKey}/agreements/{seq}")
    suspend fun getAgreementDetail(
        @Path("clientKey") clientKey: String,
        @Path("seq") seq: Int,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): AgreementDetailResponse

    // My 연동 사이트 조회
    @GET("app/interlock/clients")
    suspend fun getMyLinkSite(
        @HeaderMap headerHashMap: HashMap<String, String>,
    ): SiteLinkInfoResponse

    // 연동 사이트 검색
    @GET("app/link/search/clients")
    suspend fun getSearchLinkSite(
        @QueryMap hashMap: HashMap<String, Any>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): SiteLinkInfoResponse

    // 사이트 연동
    @POST("me/sites")
    suspend fun linkSite(
        @Body hashMap: HashMap<String, Any>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): SiteLinkResponse

    // 사이트 해제
    @DELETE("me/sites/{clientKey}")
    suspend fun unlinkSite(
        @Path("clientKey") clientKey: String,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): SiteLinkResponse

    // 연동 사이트 등록  검증
    @POST("users/link/verify")
    suspend fun verifyLinkSite(
        @Body hashMap: HashMap<String, Any>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): SiteLinkVerifyResponse

    // 앱버전 체크
    @GET("app/version/check")
    suspend fun getVersionCheck(
        @QueryMap hashMap: HashMap<String, Any>,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): VersionCheckResponse

    // OTP 인증코드 생성
    @POST("otp/generate")
    suspend fun getAuthOtpCode(
        @HeaderMap headerHashMap: HashMap<String, String>
    ): AuthOtpCodeResponse

    // OTP 인증코드 취소
    @DELETE("otp/{otpCode}")
    suspend fun cancelAuthOtp(
        @Path("otpCode") otpCode: String,
        @HeaderMap headerHashMap: HashMap<String, String>
    ): ApiResponse

    // 인증 방식 변경
    @PUT("me")
    suspend fun updateAuthType(
        @Body hashMap: HashMap<String, Any>,
        @HeaderMap headerHashMap: HashMap<String, String>,
    ): ApiResponse

    // 아이디 중복 체크
    @GET("idcheck")
    suspend fun isDuplicateUserKey(
        @QueryMap hashMap: HashMap<String, Any>,
        @HeaderMap headerResponseHttpGet: HashMap<String, String>
    ): ApiResponse

    // 기기해제 기능 API
    @DELETE("users/{userKey}/device")
    suspend fun unregisterDevice(
        @Path("userKey") userKey: String,
        @HeaderMap headerResponseHttpGet: HashMap<String, String>
    ): ApiResponse

    // 패치 조회 API
    @GET("patches")
    suspend fun getNotificationDetail(
        @QueryMap hashMap: HashMap<String, Any>,
        @HeaderMap headerResponseHttpGet: HashMap<String, String>
    ): NotificationResponse

    // 이메일/전화번호 중복 체크 API
    @GET("users/common/duplicate-check")
    suspend fun isDuplicatedEmailOrPhoneNumber(
        @QueryMap hashMap: HashMap<String, String>,
        @HeaderMap headerResponseHttpGet: HashMap<String, String>
    ): ApiResponse
}
