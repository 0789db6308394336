/*
 * Declares the user-account operations: registration and deletion, duplicate checks, OTP send and
 * verify over SMS, email and device re-registration, agreements, notifications, site linking,
 * device unregistration, auth-type changes and paged auth history. Every member except getUUID
 * returns void and reports through SdkResponseCallback. Many take a Map<String, Object> whose keys
 * are not fixed by this interface, so the caller must know what the implementation expects.
 */
package com.evnorio.bsa.sdk.service.able;

import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.response.AgreementDetailResponse;
import com.evnorio.bsa.sdk.response.AgreementListResponse;
import com.evnorio.bsa.sdk.response.AuthHistoryResponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateEmailOrPhoneNumberReponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateUserKeyResponse;
import com.evnorio.bsa.sdk.response.DeleteUserResponse;
import com.evnorio.bsa.sdk.response.NotificationResponse;
import com.evnorio.bsa.sdk.response.ReRegisterDeviceResponse;
import com.evnorio.bsa.sdk.response.RegisterUserResponse;
import com.evnorio.bsa.sdk.response.SendOtpResponse;
import com.evnorio.bsa.sdk.response.SetAuthTypeResponse;
import com.evnorio.bsa.sdk.response.SiteLinkInfoResponse;
import com.evnorio.bsa.sdk.response.SiteLinkResponse;
import com.evnorio.bsa.sdk.response.SiteLinkVerifyResponse;
import com.evnorio.bsa.sdk.response.UnRegisterDeviceResponse;
import com.evnorio.bsa.sdk.response.VerifyOtpResponse;
import com.evnorio.bsa.sdk.response.WebViewLinkSiteResponse;

import java.util.Map;

public interface UserServiceable {

    void webViewLinkSite(String code, String userId, String siteId, boolean isLink, SdkResponseCallback<WebViewLinkSiteResponse> callback);

    String getUUID();

    void registerUser(Map<String, Object> params, SdkResponseCallback<RegisterUserResponse> callback);
    /**
     * Checks a single user key passed as a String, while the email or phone duplicate check below
     * takes a parameter map instead.
     */
    void isDuplicateUserKey(String userKey, SdkResponseCallback<CheckDuplicateUserKeyResponse> sdkResponseCallback);
    /**
     * The SMS and email pairs share response types: both sends report SendOtpResponse and both
     * verifies report VerifyOtpResponse.
     */
    void verifyOtpBySms(Map<String, Object> params, SdkResponseCallback<VerifyOtpResponse> callback);

    void sendOtpBySms(Map<String, Object> params, SdkResponseCallback<SendOtpResponse> callback);

    void verifyOtpByEmail(Map<String, Object> params, SdkResponseCallback<VerifyOtpResponse> callback);

    void sendOtpByEmail(Map<String, Object> params, SdkResponseCallback<SendOtpResponse> callback);

    /**
     * Takes no user identifier, so the user to delete is not chosen by any argument here.
     */
    void deleteUser(SdkResponseCallback<DeleteUserResponse> callback);

    /**
     * agreementIds arrives as one String, and locale is passed alongside it.
     */
    void getAgreements(String agreementIds, String locale, SdkResponseCallback<AgreementListResponse> callback);

    /**
     * Selects an agreement by its id and an int version.
     */
    void getAgreementDetail(String agreementsId, int version, SdkResponseCallback<AgreementDetailResponse> callback);

    void getNotificationDetail(Map<String, Object> params, SdkResponseCallback<NotificationResponse> callback);

    /**
     * linkSite and unlinkSite both report SiteLinkResponse, while getMyLinkSite and
     * getSearchLinkSite both report SiteLinkInfoResponse.
     */
    void linkSite(String clientKey, String siteToken, SdkResponseCallback<SiteLinkResponse> callback);

    /**
     * Sends a client key with an id and a password, and reports a SiteLinkVerifyResponse.
     */
    void verifyLinkSite(String clientKey, String id, String password, SdkResponseCallback<SiteLinkVerifyResponse> callback);

    void unlinkSite(String siteId, SdkResponseCallback<SiteLinkResponse> callback);

    /**
     * Like deleteUser, it names no user in its arguments.
     */
    void getMyLinkSite( SdkResponseCallback<SiteLinkInfoResponse> callback);

    void getSearchLinkSite(String siteId, SdkResponseCallback<SiteLinkInfoResponse> callback);

    void unRegisterDevice(String userKey, SdkResponseCallback<UnRegisterDeviceResponse> callback);

    void isDuplicatedEmailOrPhoneNumber(Map<String, Object> params, SdkResponseCallback<CheckDuplicateEmailOrPhoneNumberReponse> callback);

    void reRegisterUserDevice(Map<String, Object> params, SdkResponseCallback<ReRegisterDeviceResponse> callback);

    /**
     * Reports the same SendOtpResponse as the SMS and email sends.
     */
    void sendOtpByRegisterDevice(Map<String, Object> params, SdkResponseCallback<SendOtpResponse> callback);

    /**
     * authType is an int. CommonServiceImpl.deviceCheck stores a value of the same kind through
     * SdkStore.setAuthType.
     */
    void setAuthType(int authType, SdkResponseCallback<SetAuthTypeResponse> callback);

    /**
     * Pages the history with offset and limit ints.
     */
    void getAuthHistory(int offset, int limit, SdkResponseCallback<AuthHistoryResponse> callback);

}
