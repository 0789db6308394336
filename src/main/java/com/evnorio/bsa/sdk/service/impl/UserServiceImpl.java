/*
 * Sends the SDK's user, device, agreement, OTP and site-link requests as asynchronous Retrofit
 * calls and reports each outcome through an SdkResponseCallback. Each public method builds its
 * parameters, takes headers from NetworkProvider, enqueues the call, and hands the response to one
 * of two helpers that treat rtCode 0 as success and anything else as failure. Calls sent with a
 * token header watch for rtCode 2100: they fetch a new token through the SDK service's
 * reIssuanceToken using the stored refresh token, save it, and send the same request again. The
 * access token lives encrypted in the default SharedPreferences shared by all methods, and
 * deleteUser and unRegisterDevice clear both stored tokens. The two registration methods first
 * gather device details through DeviceInfoServiceImpl and only then post, so their request starts
 * from inside a callback.
 */
package com.evnorio.bsa.sdk.service.impl;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.evnorio.bsa.sdk.BsaSdk;
import com.evnorio.bsa.sdk.callback.SdkDeviceInfoCallback;
import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.common.DeviceUuidFactory;
import com.evnorio.bsa.sdk.common.SdkConstant;
import com.evnorio.bsa.sdk.common.SdkKeyUtil;
import com.evnorio.bsa.sdk.common.SdkStore;
import com.evnorio.bsa.sdk.common.SdkUtil;
import com.evnorio.bsa.sdk.provider.NetworkProvider;
import com.evnorio.bsa.sdk.response.AgreementDetailResponse;
import com.evnorio.bsa.sdk.response.AgreementListResponse;
import com.evnorio.bsa.sdk.response.AuthHistoryResponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateEmailOrPhoneNumberReponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateUserKeyResponse;
import com.evnorio.bsa.sdk.response.DeleteUserResponse;
import com.evnorio.bsa.sdk.response.ErrorResult;
import com.evnorio.bsa.sdk.response.NotificationResponse;
import com.evnorio.bsa.sdk.response.ReIssuanceTokenResponse;
import com.evnorio.bsa.sdk.response.ReRegisterDeviceResponse;
import com.evnorio.bsa.sdk.response.RegisterUserResponse;
import com.evnorio.bsa.sdk.response.ResponseInterface;
import com.evnorio.bsa.sdk.response.ResponseTokenInterface;
import com.evnorio.bsa.sdk.response.SendOtpResponse;
import com.evnorio.bsa.sdk.response.SetAuthTypeResponse;
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse;
import com.evnorio.bsa.sdk.response.SiteLinkResponse;
import com.evnorio.bsa.sdk.response.SiteLinkVerifyResponse;
import com.evnorio.bsa.sdk.response.UnRegisterDeviceResponse;
import com.evnorio.bsa.sdk.response.VerifyOtpResponse;
import com.evnorio.bsa.sdk.response.WebViewLinkSiteResponse;
import com.evnorio.bsa.sdk.service.able.UserServiceable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements UserServiceable with no state other than the preferences handle, so each call's
 * outcome depends on what is stored in preferences and in SdkStore when the call runs.
 */
public class UserServiceImpl implements UserServiceable {

    /**
     * Preferences that hold the "accessToken" and "refreshToken" entries this class writes; it
     * reads neither back.
     */
    private SharedPreferences sharedPreferences;

    public UserServiceImpl() {
        // SdkStore must already hold an application context when this constructor runs, because
        // the preferences are looked up once here and kept for the object's lifetime.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                SdkStore.getAppContext()
        );
    }

    /**
     * Encrypts the token with SdkKeyUtil before storing it under "accessToken". An empty string
     * writes nothing, so the previously stored value stays in place.
     */
    private void setAccessToken(String accessToken) {
        if(!accessToken.isEmpty()) {
            this.sharedPreferences.edit().putString("accessToken", SdkKeyUtil.getInstance().encryptKey(accessToken)).apply();
        }
    }

    /**
     * Writing null through putString removes the key in Android's SharedPreferences, so both
     * tokens are gone after these edits. Each edit is its own apply(), which commits to memory at
     * once and to disk in the background.
     */
    private void clearToken() {
        this.sharedPreferences.edit().putString("accessToken", null).apply();
        this.sharedPreferences.edit().putString("refreshToken", null).apply();
    }

    /**
     * Maps a response to exactly one callback call. Example: HTTP 200 with rtCode 0 gives
     * onSuccess(body). HTTP 200 with rtCode 2013 gives onFailed(getReturnError(2013)). HTTP 500 or
     * a missing body gives onFailed(getResponseError(response)).
     */
    private <T extends ResponseInterface> void resultResponseCallback(Response<T> response, final SdkResponseCallback<T> callback) {
        if(response.isSuccessful() && response.body() != null) {
            int errorCode = response.body().getRtCode();
            // The same body viewed through the interface type; the failure branch reads rtCode
            // from it again.
            ResponseInterface result = response.body();
            if(errorCode == 0 ) {
                callback.onSuccess(response.body());
            } else {
                callback.onFailed(SdkUtil.getReturnError(result.getRtCode()));
            }
        } else {
            callback.onFailed(SdkUtil.getResponseError(response));
        }
    }

    /**
     * Same three outcomes as resultResponseCallback, but on rtCode 0 the body's token is stored
     * before onSuccess runs. The callback can therefore already rely on the new token. An empty
     * token leaves the old one stored.
     */
    private <T extends ResponseTokenInterface> void resultHasTokenResponseCallback(Response<T> response, final SdkResponseCallback<T> callback) {
        if(response.isSuccessful() && response.body() != null) {
            if(response.body().getRtCode() == 0 ) {
                setAccessToken(response.body().getToken());
                callback.onSuccess(response.body());
            } else {
                callback.onFailed(SdkUtil.getReturnError(response.body().getRtCode()));
            }
        } else {
            callback.onFailed(SdkUtil.getResponseError(response));
        }
    }

    /**
     * 유저 삭제 요청, 최종 로그아웃이다.
     *
     * @param callback
     */
    @Override
    public void deleteUser(final SdkResponseCallback<DeleteUserResponse> callback) {
        // Posts with the token header. Whatever the outcome, the tokens end up cleared unless the
        // request stops at a 2100 reissue.
        try {
            NetworkProvider.getInstance().getSdkApi().deleteUser(
                    NetworkProvider.getInstance().getHeaderHttpPostToken()
            ).enqueue(new Callback<DeleteUserResponse>() {
                @Override
                public void onResponse(Call<DeleteUserResponse> call, Response<DeleteUserResponse> response) {
                    // Only a parsed body with rtCode 2100 takes the reissue path; an HTTP error
                    // without a body falls through to the else branch.
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        // Cancels the call whose response has just arrived, before starting the
                        // reissue request.
                        call.cancel();
                        // Asks the SDK service for a new access token using the refresh token that
                        // SdkUtil returns.
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        // The new token arrives in the response's data field and
                                        // is stored encrypted before the retry, so the retried
                                        // request is sent after the store.
                                        setAccessToken(reIssuanceResponse.data);
                                        // Runs the whole method again with the original callback,
                                        // so the caller receives a single result from the retried
                                        // attempt.
                                        deleteUser(callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        // For reissue errors 2105, 2106 and 2107 only, the error
                                        // message is replaced with the translated text for that
                                        // code; other errors pass through unchanged.
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // Clears both tokens for every response not routed to reissue, including
                        // HTTP errors and nonzero rtCodes, and then reports through the helper
                        // that stores no token.
                        clearToken();
                        resultResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<DeleteUserResponse> call, Throwable t) {
                    // Transport failures, such as no connection, go to CallFailureHandler with the
                    // call and the caller's callback.
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            // An IOException raised by NetworkProvider while the request is being set up is
            // reported through the callback instead of being thrown to the caller.
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 게시/등록/수정지정된 동의 실렬 조회
     *
     * @param uuid
     * @param version
     * @param callback
     */
    @Override
    public void getAgreementDetail(String uuid, int version, final SdkResponseCallback<AgreementDetailResponse> callback) {
        // Sends an unauthenticated GET with uuid and version as call arguments. There is no token
        // retry, so any rtCode other than 0 is reported as a failure.
        try {
            NetworkProvider.getInstance().getSdkApi().getAgreementDetail(
                    uuid,
                    version,
                    NetworkProvider.getInstance().getHeaderHttpGet()
            ).enqueue(new Callback<AgreementDetailResponse>() {
                @Override
                public void onResponse(Call<AgreementDetailResponse> call, Response<AgreementDetailResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<AgreementDetailResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 동의 문서 정보 조회
     *
     * @param type
     * @param callback
     */
    @Override
    public void getAgreements(String type, String lang, final SdkResponseCallback<AgreementListResponse> callback) {

        // The language is the only URL parameter; a null lang is still put into the map, because
        // HashMap accepts null values.
        final HashMap<String, Object> urlParams = new HashMap<>();
        urlParams.put("lang",lang);

        try {
            // The type goes to the API as its own argument, separate from the parameter map.
            NetworkProvider.getInstance().getSdkApi().getAgreements(
                    type,
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpGet()
            ).enqueue(new Callback<AgreementListResponse>() {
                @Override
                public void onResponse(Call<AgreementListResponse> call, Response<AgreementListResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<AgreementListResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 인증 기록
     *
     * @param page
     * @param size
     * @param callback
     */
    @Override
    public void getAuthHistory(final int page, final int size, final SdkResponseCallback<AuthHistoryResponse> callback) {
        // Paging values are sent as given. Example: page 0 and size 20 ask for the first 20
        // records.
        final HashMap<String, Object> urlParams = new HashMap<>();
        urlParams.put("page",page);
        urlParams.put("size",size);
        // Fixed sort, so records come back ordered by REG_DT in descending order.
        urlParams.put("sort", "REG_DT,DESC");

        try {
            // Uses the token GET header, which is why this method takes part in the 2100 reissue
            // cycle.
            NetworkProvider.getInstance().getSdkApi().getAuthHistory(
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpGetToken()
            ).enqueue(new Callback<AuthHistoryResponse>() {
                @Override
                public void onResponse(Call<AuthHistoryResponse> call, Response<AuthHistoryResponse> response) {
                    // Same reissue path as deleteUser. Because page and size are final, the retry
                    // can capture them.
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Retries with the same page and size, so the caller gets
                                        // the page it first asked for.
                                        getAuthHistory(page,size,callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // A non-2100 response goes through the token-storing helper, so a token in
                        // a successful body replaces the stored access token.
                        resultHasTokenResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<AuthHistoryResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 내가 연동중인 사이트 목록 획득
     *
     * @param callback
     */
    @Override
    public void getMyLinkSite(final SdkResponseCallback<SiteLinkInfoResponse> callback) {
        try {
            // Takes no parameters apart from the token header; the linked sites are selected by
            // the server from that header.
            NetworkProvider.getInstance().getSdkApi().getMyLinkSite(
                    NetworkProvider.getInstance().getHeaderHttpGetToken()
            ).enqueue(new Callback<SiteLinkInfoResponse>() {
                @Override
                public void onResponse(Call<SiteLinkInfoResponse> call, Response<SiteLinkInfoResponse> response) {
                    // On rtCode 2100 the call is cancelled and a new token is requested; otherwise
                    // the response is handled directly.
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Re-runs the list request with the same callback once the
                                        // new token is stored.
                                        getMyLinkSite(callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // A successful body's token is saved before the caller sees the site list.
                        resultHasTokenResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<SiteLinkInfoResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 푸시 알림상세정보 받기
     *
     * @param params
     * @param callback
     */
    @Override
    public void getNotificationDetail(Map<String, Object> params, final SdkResponseCallback<NotificationResponse> callback) {

        // Writes patchType into the caller's map, so the map must be mutable. This put runs before
        // the try block, so any exception from it reaches the caller directly.
        params.put("patchType", SdkConstant.PatchType.ANDROID.getValue());

        try {
            // Uses the plain GET header, so this call never enters the reissue cycle.
            NetworkProvider.getInstance().getSdkApi().getNotificationDetail(
                    params,
                    NetworkProvider.getInstance().getHeaderHttpGet()
            ).enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 사이트검색
     *
     * @param params
     * @param callback
     */
    @Override
    public void getSearchLinkSite(final String params, final SdkResponseCallback<SiteLinkInfoResponse> callback) {

        HashMap<String, Object> urlParams = new HashMap<>();
        // The search text is sent under "clientName"; the map is rebuilt on every call, including
        // retries.
        urlParams.put("clientName",params);

        try {
            // Token GET, so a 2100 response triggers a reissue before the search is repeated.
            NetworkProvider.getInstance().getSdkApi().getSearchLinkSite(
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpGetToken()
            ).enqueue(new Callback<SiteLinkInfoResponse>() {
                @Override
                public void onResponse(Call<SiteLinkInfoResponse> call, Response<SiteLinkInfoResponse> response) {
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Repeats the search with the same text; params is final
                                        // so the anonymous class can capture it.
                                        getSearchLinkSite(params,callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // Non-2100 results go through the token-storing helper, as with the other
                        // token calls.
                        resultHasTokenResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<SiteLinkInfoResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * device UUID 가져옴
     *
     * @return
     */
    @Override
    public String getUUID() {
        // Builds a new DeviceUuidFactory on every call and returns its value for SdkStore's
        // context. Both registration flows call this to fill deviceId.
        DeviceUuidFactory deviceUuidFactory =  new DeviceUuidFactory();
        return deviceUuidFactory.getDeviceUuid(SdkStore.getContext());
    }

    /**
     * sdk 유저네임 중복 유무 확인
     *
     * @param userKey
     * @param callback
     */
    @Override
    public void isDuplicateUserKey(final String userKey, final SdkResponseCallback<CheckDuplicateUserKeyResponse> callback) {

        HashMap<String, Object> urlParams = new HashMap<>();
        // Sends the candidate key as the single "userKey" URL parameter, with no token header.
        urlParams.put("userKey",userKey);

        try {
            NetworkProvider.getInstance().getSdkApi().isDuplicateUserKey(
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpGet()
            ).enqueue(new Callback<CheckDuplicateUserKeyResponse>() {
                @Override
                public void onResponse(Call<CheckDuplicateUserKeyResponse> call, Response<CheckDuplicateUserKeyResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<CheckDuplicateUserKeyResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 디바이스 등록 전에 이메일 또는 전화번호 중복 유무 확인
     *
     * @param params
     * @param callback
     */
    @Override
    public void isDuplicatedEmailOrPhoneNumber(Map<String, Object> params, final SdkResponseCallback<CheckDuplicateEmailOrPhoneNumberReponse> callback) {
        try {
            // Forwards the caller's map unchanged as the request parameters, using the POST header
            // without a token.
            NetworkProvider.getInstance().getSdkApi().isDuplicateEmailOrPhoneNumber(
                    params,
                    NetworkProvider.getInstance().getHeaderHttpPost()
            ).enqueue(new Callback<CheckDuplicateEmailOrPhoneNumberReponse>() {
                @Override
                public void onResponse(Call<CheckDuplicateEmailOrPhoneNumberReponse> call, Response<CheckDuplicateEmailOrPhoneNumberReponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<CheckDuplicateEmailOrPhoneNumberReponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 인증 사이트 연동
     *
     * @param clientKey
     * @param siteToken
     * @param callback
     */
    @Override
    public void linkSite(final String clientKey, final String siteToken, final SdkResponseCallback<SiteLinkResponse> callback) {

        HashMap<String, Object> urlParams = new HashMap<>();
        // Both values go into the request map, and the same arguments are reused if the call is
        // retried after a reissue.
        urlParams.put("clientKey",clientKey);
        urlParams.put("siteToken",siteToken);

        try {
            // Sends with the token POST header, so this call takes part in the 2100 reissue cycle.
            NetworkProvider.getInstance().getSdkApi().linkSite(
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpPostToken()
            ).enqueue(new Callback<SiteLinkResponse>() {
                @Override
                public void onResponse(Call<SiteLinkResponse> call, Response<SiteLinkResponse> response) {
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Retries the link with the original clientKey and
                                        // siteToken after the new token is stored.
                                        linkSite(clientKey,siteToken,callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // A non-2100 response is reported through the token-storing helper.
                        resultHasTokenResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<SiteLinkResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }


    /**
     * 기존 사용자 재등록
     *
     * @param params
     * @param callback
     */
    @Override
    public void reRegisterUserDevice(final Map<String, Object> params, final SdkResponseCallback<ReRegisterDeviceResponse> callback) {


        // Runs once DeviceInfoServiceImpl delivers its collected deviceParams map; the request is
        // built and sent from inside this callback.
        SdkDeviceInfoCallback deviceInfoCallback = deviceParams -> {
                Map<String, String> commonParams = SdkUtil.getCommonParams();

                // Common SDK parameters are copied in first, and null values are skipped.
                for(String key : commonParams.keySet()) {
                    String value = commonParams.get(key);
                    if(value != null) {
                        deviceParams.put(key,value);
                    }
                }

                // Caller values are copied after the common ones, so a caller key overrides a
                // common key of the same name. Null caller values are skipped and do not erase
                // anything.
                for(String key : params.keySet()) {
                    Object value = params.get(key);
                    if(value != null) {
                        deviceParams.put(key,value);
                    }
                }

                // These device fields are written last and overwrite any caller value with the
                // same key. For example, a caller-supplied deviceId is replaced by getUUID().
                deviceParams.put("appPackage",SdkStore.getContext().getPackageName());
                deviceParams.put("deviceManufacturer", Build.MANUFACTURER);
                deviceParams.put("deviceName", Build.MODEL);
                deviceParams.put("deviceId",getUUID());

                // The OS code is a fixed string, while osVersion and appVersion are read from the
                // running device and app.
                deviceParams.put("os", "CMMDOS001");
                deviceParams.put("osVersion", SdkUtil.getOsVersion());
                deviceParams.put("appVersion", String.valueOf(SdkUtil.getAppVersion(SdkStore.getContext())));


                String userKey = "";
                // userKey may come from the common parameters or the caller's map. If it is absent
                // or null, the callback fails with return error 2013 and no request is sent.
                if(deviceParams.containsKey("userKey") && deviceParams.get("userKey") != null) {
                    userKey = deviceParams.get("userKey").toString();
                } else {
                    callback.onFailed(SdkUtil.getReturnError(2013));
                    return;
                }

                try {
                    // userKey is passed as a separate argument and also stays inside deviceParams.
                    NetworkProvider.getInstance().getSdkApi().reRegisterDeviceUser(
                            userKey,
                            deviceParams,
                            NetworkProvider.getInstance().getHeaderHttpPost()
                    ).enqueue(new Callback<ReRegisterDeviceResponse>() {
                        @Override
                        public void onResponse(Call<ReRegisterDeviceResponse> call, Response<ReRegisterDeviceResponse> response) {

                            // The secret key is encrypted in place in the response body before any
                            // callback runs, so onSuccess receives the encrypted form.
                            if(response.isSuccessful() && response.body() != null && response.body().data != null) {
                                response.body().data.secretKey = SdkKeyUtil.getInstance().encryptKey(response.body().data.secretKey);
                            }

                            // Uses the helper that stores no token, so re-registration never
                            // replaces the stored access token.
                            resultResponseCallback(response,callback);
                        }

                        @Override
                        public void onFailure(Call<ReRegisterDeviceResponse> call, Throwable t) {
                            CallFailureHandler.handleFailure(t,callback,call);
                        }
                    });
                } catch (IOException e) {
                    callback.onFailed(SdkUtil.getExceptionError(e));
                }

        };

        // Unlike registerUser, device collection starts on the calling thread instead of being
        // posted to the main thread.
        try {
            DeviceInfoServiceImpl deviceInfoService = new DeviceInfoServiceImpl(
                    SdkStore.getContext(),
                    deviceInfoCallback
            );

            deviceInfoService.start();
        }catch(Exception e) {
            // Any exception thrown while creating or starting the device info service is reported
            // as a failure.
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }


    /**
     * 회원 등록
     *
     * @param params
     * @param callback
     */
    @Override
    public void registerUser(final Map<String, Object> params, final SdkResponseCallback<RegisterUserResponse> callback) {
        try {


            // Same merge order as reRegisterUserDevice: common parameters, then non-null caller
            // values. The userKey check here runs before the device fields are added.
            final SdkDeviceInfoCallback deviceInfoCallback  = deviceParams -> {
                Map<String, String> commonParams = SdkUtil.getCommonParams();

                for(String key : commonParams.keySet()) {
                    String value = commonParams.get(key);
                    if(value != null) {
                        deviceParams.put(key,value);
                    }
                }

                for(String key : params.keySet()) {
                    Object value = params.get(key);
                    if(value != null) {
                        deviceParams.put(key,value);
                    }
                }

                // A missing or null userKey ends the flow with return error 2013 before any
                // request is sent.
                if(!deviceParams.containsKey("userKey") || deviceParams.get("userKey") == null) {
                    callback.onFailed(SdkUtil.getReturnError(2013));
                    return;
                }

                    // Device and app fields are written after the merge, so they win over caller
                    // values with the same keys.
                    deviceParams.put("appPackage",SdkStore.getContext().getPackageName());
                    deviceParams.put("os", "CMMDOS001");
                    deviceParams.put("osVersion", SdkUtil.getOsVersion());
                    deviceParams.put("appVersion", String.valueOf(SdkUtil.getAppVersion(SdkStore.getContext())));

                    deviceParams.put("deviceId",getUUID());
                    deviceParams.put("deviceManufacturer", Build.MANUFACTURER);
                    deviceParams.put("deviceName", Build.MODEL);

                    // Copies accountId into extraKey. If accountId is absent, extraKey is stored
                    // as null.
                    deviceParams.put("extraKey", deviceParams.get("accountId"));

                try {
                    // Registration uses the POST header without a token, because the caller has no
                    // token yet at this step.
                    NetworkProvider.getInstance().getSdkApi().registerUser(
                            deviceParams,
                            NetworkProvider.getInstance().getHeaderHttpPost()
                    ).enqueue(new Callback<RegisterUserResponse>() {
                        @Override
                        public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {

                            // 생체인증 설정 타입이 있다면 생체인증 타입을 저장한다.
                            // 해당 params에 생체인증 타입 데이터가 있다면 내려준다.
                            // 없다면 default 생체인증
                            int authType = params.get("authType") != null ?  Integer.valueOf(params.get("authType").toString()) : SdkConstant.AuthTypes.BIOMETRIC.getValue();
                            // The auth type is read from the caller's params, not the merged map,
                            // and stored before the response is examined, so it is saved on
                            // failures too. Example: an authType of "2" is stored as 2; no
                            // authType stores the BIOMETRIC value.
                            SdkStore.setAuthType(authType);

                            // Only a successful body with data has its secretKey encrypted in
                            // place before it reaches the callback.
                            if(response.isSuccessful() && response.body() != null && response.body().data != null) {
                                response.body().data.secretKey = SdkKeyUtil.getInstance().encryptKey(response.body().data.secretKey);
                            }

                            resultResponseCallback(response,callback);
                        }

                        @Override
                        public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                            CallFailureHandler.handleFailure(t,callback,call);
                        }
                    });
                } catch (IOException e) {
                    callback.onFailed(SdkUtil.getExceptionError(e));
                }

            };

            // Device collection is posted to the main looper, so it runs later and never inside
            // this method's try block.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = () -> {
                // 디바이스 정보를 가져오는 작업은 메인스레드에서 실행한다.
                DeviceInfoServiceImpl deviceInfoService = new DeviceInfoServiceImpl(
                        SdkStore.getContext(),
                        deviceInfoCallback
                );
                deviceInfoService.start();
            };
            // The outer catch covers creating the handler and posting the task; exceptions raised
            // later inside the task are not caught by it.
            mainHandler.post(myRunnable);


        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 이메일로 OTP 전송
     *
     * @param params
     * @param callback
     */
    @Override
    public void sendOtpByEmail(Map<String, Object> params, final SdkResponseCallback<SendOtpResponse> callback) {
        try {
            // Adds the app's package name to the caller's map, overwriting any appPackage the
            // caller set. The map must therefore be mutable.
            params.put("appPackage",SdkStore.getContext().getPackageName());

            NetworkProvider.getInstance().getSdkApi().sendOtpToEmail(
                    params,
                    NetworkProvider.getInstance().getHeaderHttpPost()
            ).enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Also stamps appPackage into the caller's map. Like registerUser, it stores the auth type
     * from params whenever any response arrives, successful or not.
     */
    @Override
    public void sendOtpByRegisterDevice(Map<String, Object> params, final SdkResponseCallback<SendOtpResponse> callback) {
        try {
            params.put("appPackage",SdkStore.getContext().getPackageName());

            NetworkProvider.getInstance().getSdkApi().sendOtpByRegisterDevice(
                    params,
                    NetworkProvider.getInstance().getHeaderHttpPost()
            ).enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {

                    // 생체인증 설정 타입이 있다면 생체인증 타입을 저장한다.
                    // 해당 params에 생체인증 타입 데이터가 있다면 내려준다.
                    // 없다면 default 생체인증
                    int authType = params.get("authType") != null ?  Integer.valueOf(params.get("authType").toString()) : SdkConstant.AuthTypes.BIOMETRIC.getValue();
                    // Runs before the rtCode check. A non-numeric authType makes Integer.valueOf
                    // throw NumberFormatException inside onResponse.
                    SdkStore.setAuthType(authType);

                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * SMS로 OTP 전송
     *
     * @param params
     * @param callback
     */
    @Override
    public void sendOtpBySms(Map<String, Object> params, final SdkResponseCallback<SendOtpResponse> callback) {
        try {
            // Unlike the email variant, no appPackage is added; the caller's map is sent exactly
            // as given.
            NetworkProvider.getInstance().getSdkApi().sendOtpToSms(
                    params,
                    NetworkProvider.getInstance().getHeaderHttpPost()
            ).enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 기존 사용자 생체인증설정 변경
     *
     * @param authType 생체인증 설정 타입
     * @param callback
     */
    @Override
    public void setAuthType(final int authType, final SdkResponseCallback<SetAuthTypeResponse> callback) {
        HashMap<String, Object> urlParams = new HashMap<>();
        // The requested type is sent as the single "authType" parameter.
        urlParams.put("authType",authType);

        try {
            NetworkProvider.getInstance().getSdkApi().setAuthType(
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpPostToken()
            ).enqueue(new Callback<SetAuthTypeResponse>() {
                @Override
                public void onResponse(Call<SetAuthTypeResponse> call, Response<SetAuthTypeResponse> response) {
                    // Same reissue path as the other token calls; the retry carries the same
                    // requested type.
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Re-sends the same authType after the new token has been
                                        // stored.
                                        setAuthType(authType,callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // Stores the auth type returned by the server, not the requested one,
                        // whenever the body has data. This happens before rtCode is checked.
                        if(response.body() != null && response.body().data != null) {
                            SdkStore.setAuthType(response.body().data.authType);
                        }
                        // The body's token, when rtCode is 0, is saved through the token-storing
                        // helper.
                        resultHasTokenResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<SetAuthTypeResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }



    /**
     * 디바이스 등록 해지
     *
     * @param deviceId
     * @param callback
     */
    @Override
    public void unRegisterDevice(final String deviceId,final SdkResponseCallback<UnRegisterDeviceResponse> callback) {
        try {
            // The device id is passed to the API as its own argument, together with the token POST
            // header.
            NetworkProvider.getInstance().getSdkApi().unRegisterDevice(
                    deviceId,
                    NetworkProvider.getInstance().getHeaderHttpPostToken()
            ).enqueue(new Callback<UnRegisterDeviceResponse>() {
                @Override
                public void onResponse(Call<UnRegisterDeviceResponse> call, Response<UnRegisterDeviceResponse> response) {
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Retries the unregister for the same deviceId once the
                                        // new token is stored.
                                        unRegisterDevice(deviceId,callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // As in deleteUser, every non-2100 outcome clears both tokens before it is
                        // reported, including failed ones.
                        clearToken();
                        resultResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<UnRegisterDeviceResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 인증 사이트 연동해지
     *
     * @param linkInfoId 사이트 연동 ID
     * @param callback
     */
    @Override
    public void unlinkSite(final String linkInfoId, final SdkResponseCallback<SiteLinkResponse> callback) {
        try {
            // Uses the token POST header with the link id as the only argument.
            NetworkProvider.getInstance().getSdkApi().unlinkSite(
                    linkInfoId,
                    NetworkProvider.getInstance().getHeaderHttpPostToken()
            ).enqueue(new Callback<SiteLinkResponse>() {
                @Override
                public void onResponse(Call<SiteLinkResponse> call, Response<SiteLinkResponse> response) {
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Retries the unlink with the same link id after the new
                                        // token is stored.
                                        unlinkSite(linkInfoId,callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult error) {
                                        if(error.getErrorCode() == 2105 || error.getErrorCode() == 2106 || error.getErrorCode() == 2107) {
                                            error.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(error.getErrorCode()));
                                        }
                                        callback.onFailed(error);
                                    }
                                }
                        );
                    } else {
                        // Non-2100 responses go through the token-storing helper.
                        resultHasTokenResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<SiteLinkResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }


    /**
     * 사이트 연동 확인
     *
     * @param clientId 사이트 연동 CLIENT ID
     * @param id       사이트 사용자 아이디
     * @param password 사용자 비밀번호
     * @param callback
     */
    @Override
    public void verifyLinkSite(String clientId, String id, String password, final SdkResponseCallback<SiteLinkVerifyResponse> callback) {
        HashMap<String, Object> urlParams = new HashMap<>();
        // clientId is sent under the key "clientKey" and the password under "pw". There is no
        // token header, so no reissue takes place.
        urlParams.put("clientKey",clientId);
        urlParams.put("id",id);
        urlParams.put("pw",password);

        try {
            // Credentials travel in the POST parameter map given to the API, and the result is
            // mapped only by rtCode.
            NetworkProvider.getInstance().getSdkApi().verifyLinkSite(
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpPost()
            ).enqueue(new Callback<SiteLinkVerifyResponse>() {
                @Override
                public void onResponse(Call<SiteLinkVerifyResponse> call, Response<SiteLinkVerifyResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<SiteLinkVerifyResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback, call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * 이메일로 보낸 OTP 번호 인증
     *
     * @param params
     * @param callback
     */
    @Override
    public void verifyOtpByEmail(Map<String, Object> params, final SdkResponseCallback<VerifyOtpResponse> callback) {
        try {
            // Forwards the caller's map as given with the POST header without a token; only rtCode
            // 0 counts as verified.
            NetworkProvider.getInstance().getSdkApi().verifyOtpByEmail(
                    params,
                    NetworkProvider.getInstance().getHeaderHttpPost()
            ).enqueue(new Callback<VerifyOtpResponse>() {
                @Override
                public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * sms로 보낸 OTP 번호 인증
     *
     * @param params
     * @param callback
     */
    @Override
    public void verifyOtpBySms(Map<String, Object> params, final SdkResponseCallback<VerifyOtpResponse> callback) {
        try {
            // Same flow as the email check, but through the SMS endpoint; the caller's map is not
            // changed.
            NetworkProvider.getInstance().getSdkApi().verifyOtpBySms(
                    params,
                    NetworkProvider.getInstance().getHeaderHttpPost()
            ).enqueue(new Callback<VerifyOtpResponse>() {
                @Override
                public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                    resultResponseCallback(response,callback);
                }

                @Override
                public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * sdk 사용자와 사이트 연동
     *
     * @param clientKey
     * @param userKey
     * @param accountId
     * @param callback
     */
    @Override
    public void webViewLinkSite(final String clientKey, final String userKey, final String accountId, final boolean result, final SdkResponseCallback<WebViewLinkSiteResponse> callback) {

        // accountId is sent under "userId", and the boolean result is sent as a map value next to
        // the keys.
        final HashMap<String, Object> urlParams = new HashMap<>();
        urlParams.put("clientKey",clientKey);
        urlParams.put("userKey",userKey);
        urlParams.put("userId",accountId);
        urlParams.put("result",result);

        try {
            // Token POST, so a 2100 response leads to a reissue and a repeat of the same request.
            NetworkProvider.getInstance().getSdkApi().webViewLinkSite(
                    urlParams,
                    NetworkProvider.getInstance().getHeaderHttpPostToken()
            ).enqueue(new Callback<WebViewLinkSiteResponse>() {
                @Override
                public void onResponse(Call<WebViewLinkSiteResponse> call, Response<WebViewLinkSiteResponse> response) {
                    if(response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(
                                SdkUtil.getRefreshToken(),new SdkResponseCallback<ReIssuanceTokenResponse>() {
                                    @Override
                                    public void onSuccess(ReIssuanceTokenResponse reIssuanceResponse) {
                                        setAccessToken(reIssuanceResponse.data);
                                        // Retries with all five original arguments after the new
                                        // token is stored.
                                        webViewLinkSite(clientKey,userKey,accountId,result,callback);
                                    }

                                    @Override
                                    public void onFailed(ErrorResult errorResult) {
                                        // Same translation rule for reissue errors 2105 to 2107 as
                                        // the other token calls; only the variable name differs.
                                        if(errorResult.getErrorCode() == 2105 || errorResult.getErrorCode() == 2106 || errorResult.getErrorCode() == 2107) {
                                            errorResult.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(errorResult.getErrorCode()));
                                        }
                                        callback.onFailed(errorResult);
                                    }
                                }
                        );
                    } else {
                        // Non-2100 responses go through the token-storing helper, which stores a
                        // successful body's token before onSuccess.
                        resultHasTokenResponseCallback(response,callback);
                    }
                }

                @Override
                public void onFailure(Call<WebViewLinkSiteResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t,callback,call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }
}
