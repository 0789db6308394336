/*
 * Declares the SDK's server endpoints as Retrofit calls; NetworkProvider.getSdkApi turns the
 * interface into a working object. Every method takes its headers as a map, usually one of
 * NetworkProvider's header helpers, and may also take query parameters, a JSON body map or path
 * values. Each method returns an unstarted Call: nothing is sent until execute or enqueue, and a
 * Call can run only once, so a retry needs clone. The Gson converter writes the bodies and reads
 * the typed answers; the two ResponseBody methods hand back the raw bytes instead.
 */
package com.evnorio.bsa.sdk.provider;

import com.evnorio.bsa.sdk.response.AgreementDetailResponse;
import com.evnorio.bsa.sdk.response.AgreementListResponse;
import com.evnorio.bsa.sdk.response.AuthCancelResponse;
import com.evnorio.bsa.sdk.response.AuthCompleteResponse;
import com.evnorio.bsa.sdk.response.AuthExistResponse;
import com.evnorio.bsa.sdk.response.AuthHistoryResponse;
import com.evnorio.bsa.sdk.response.AuthRequestResponse;
import com.evnorio.bsa.sdk.response.AuthStartResponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateEmailOrPhoneNumberReponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateUserKeyResponse;
import com.evnorio.bsa.sdk.response.DeleteUserResponse;
import com.evnorio.bsa.sdk.response.DeviceHealthCheckResponse;
import com.evnorio.bsa.sdk.response.MeResponse;
import com.evnorio.bsa.sdk.response.NodeVerifyResponse;
import com.evnorio.bsa.sdk.response.NotificationResponse;
import com.evnorio.bsa.sdk.response.OtpCancelResponse;
import com.evnorio.bsa.sdk.response.OtpGenerateResponse;
import com.evnorio.bsa.sdk.response.ReIssuanceTokenResponse;
import com.evnorio.bsa.sdk.response.ReRegisterDeviceResponse;
import com.evnorio.bsa.sdk.response.RegisterUserResponse;
import com.evnorio.bsa.sdk.response.SendOtpResponse;
import com.evnorio.bsa.sdk.response.SetAuthTypeResponse;
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse;
import com.evnorio.bsa.sdk.response.SiteLinkResponse;
import com.evnorio.bsa.sdk.response.SiteLinkVerifyResponse;
import com.evnorio.bsa.sdk.response.TokenResponse;
import com.evnorio.bsa.sdk.response.UnRegisterDeviceResponse;
import com.evnorio.bsa.sdk.response.VerifyOtpResponse;
import com.evnorio.bsa.sdk.response.VersionCheckResponse;
import com.evnorio.bsa.sdk.response.WebViewLinkSiteResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Server calls of the SDK, relative to NetworkProvider's base URL (baseUrl + "/api/v3/").
 * Paths follow the app's GuardianApi where it has the same call.
 */
public interface SdkApi {

    /**
     * Paths have no leading slash, so they resolve beneath the "/api/v3/" base; a leading slash
     * would resolve from the host root and drop that prefix.
     */
    @GET("app/version/check")
    Call<VersionCheckResponse> versionCheck(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @GET("app/device/check")
    Call<MeResponse> deviceCheck(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("app/push-token")
    Call<TokenResponse> updateToken(@Body Map<String, String> params, @HeaderMap Map<String, String> headers);

    @POST("users")
    Call<RegisterUserResponse> registerUser(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * The userKey value is URL-encoded into the path, so a key holding "/" or spaces stays a
     * single segment.
     */
    @POST("users/{userKey}/device")
    Call<ReRegisterDeviceResponse> reRegisterDeviceUser(@Path("userKey") String userKey, @Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * The DELETE calls here carry no body; the server receives only the path value and the
     * headers.
     */
    @DELETE("users/{userKey}/device")
    Call<UnRegisterDeviceResponse> unRegisterDevice(@Path("userKey") String userKey, @HeaderMap Map<String, String> headers);

    /**
     * Returns the raw ResponseBody, so the caller parses it itself and must close it; the
     * converter never fills FindUserKeyResponse here.
     */
    @GET("users/find-user-key")
    Call<ResponseBody> findUserKey(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @GET("idcheck")
    Call<CheckDuplicateUserKeyResponse> isDuplicateUserKey(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @GET("users/common/duplicate-check")
    Call<CheckDuplicateEmailOrPhoneNumberReponse> isDuplicateEmailOrPhoneNumber(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * The three OTP senders share SendOtpResponse and differ only in path.
     */
    @POST("mail")
    Call<SendOtpResponse> sendOtpToEmail(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("sms")
    Call<SendOtpResponse> sendOtpToSms(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("users/send-otp")
    Call<SendOtpResponse> sendOtpByRegisterDevice(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("mail/verify")
    Call<VerifyOtpResponse> verifyOtpByEmail(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("sms/verify")
    Call<VerifyOtpResponse> verifyOtpBySms(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @GET("clients/{clientKey}/agreements")
    Call<AgreementListResponse> getAgreements(@Path("clientKey") String clientKey, @QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * seq takes an entry's seq from getAgreements' answer; an int path value is written in
     * decimal.
     */
    @GET("clients/{clientKey}/agreements/{seq}")
    Call<AgreementDetailResponse> getAgreementDetail(@Path("clientKey") String clientKey, @Path("seq") int seq, @HeaderMap Map<String, String> headers);

    @GET("patches")
    Call<NotificationResponse> getNotificationDetail(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * No body or query: besides the path, the server gets only the header map.
     */
    @POST("otp/generate")
    Call<OtpGenerateResponse> generateOtp(@HeaderMap Map<String, String> headers);

    @DELETE("otp/{otpCode}")
    Call<OtpCancelResponse> cancelOtp(@Path("otpCode") String otpCode, @HeaderMap Map<String, String> headers);

    /**
     * DELETE and PUT share the "me" path, so the HTTP method alone selects deleting the user or
     * setting its auth type.
     */
    @DELETE("me")
    Call<DeleteUserResponse> deleteUser(@HeaderMap Map<String, String> headers);

    @PUT("me")
    Call<SetAuthTypeResponse> setAuthType(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @GET("me/history")
    Call<AuthHistoryResponse> getAuthHistory(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * getMyLinkSite and getSearchLinkSite decode into the same SiteLinkInfoResponse; only the
     * second takes search parameters.
     */
    @GET("app/interlock/clients")
    Call<SiteLinkInfoResponse> getMyLinkSite(@HeaderMap Map<String, String> headers);

    @GET("app/link/search/clients")
    Call<SiteLinkInfoResponse> getSearchLinkSite(@QueryMap Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("me/sites")
    Call<SiteLinkResponse> linkSite(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @DELETE("me/sites/{clientKey}")
    Call<SiteLinkResponse> unlinkSite(@Path("clientKey") String clientKey, @HeaderMap Map<String, String> headers);

    @POST("me/sites/web-view")
    Call<WebViewLinkSiteResponse> webViewLinkSite(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("users/link/verify")
    Call<SiteLinkVerifyResponse> verifyLinkSite(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("token/reissue")
    Call<ReIssuanceTokenResponse> reIssuanceToken(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * The auth calls with Map<String, String> bodies accept only text values; the Object-typed
     * ones can also carry numbers, booleans or nested maps.
     */
    @POST("auth/request")
    Call<AuthRequestResponse> authRequest(@Body Map<String, String> params, @HeaderMap Map<String, String> headers);

    @POST("auth/start")
    Call<AuthStartResponse> startAuth(@Body Map<String, String> params, @HeaderMap Map<String, String> headers);

    @POST("auth/complete")
    Call<AuthCompleteResponse> authComplete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    @POST("auth/cancel")
    Call<AuthCancelResponse> authCancel(@Body Map<String, String> params, @HeaderMap Map<String, String> headers);

    @POST("auth/exist")
    Call<AuthExistResponse> isAuthExist(@Body Map<String, String> params, @HeaderMap Map<String, String> headers);

    /**
     * Like findUserKey this returns raw bytes, and its query map is typed to strings.
     */
    @GET("auth/result")
    Call<ResponseBody> authResult(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> headers);

    @POST("devices/health-check")
    Call<DeviceHealthCheckResponse> deviceHealthCheck(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    /**
     * Headers are sent as given; a null header value makes Retrofit throw when it builds the
     * request.
     */
    @POST("nodes/verify")
    Call<NodeVerifyResponse> nodeVerify(@Body Map<String, String> params, @HeaderMap Map<String, String> headers);
}
