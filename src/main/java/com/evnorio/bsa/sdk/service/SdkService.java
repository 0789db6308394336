package com.evnorio.bsa.sdk.service;

import androidx.fragment.app.FragmentActivity;

import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback;
import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.response.AgreementDetailResponse;
import com.evnorio.bsa.sdk.response.AgreementListResponse;
import com.evnorio.bsa.sdk.response.AuthBiometricResponse;
import com.evnorio.bsa.sdk.response.AuthCancelResponse;
import com.evnorio.bsa.sdk.response.AuthCompleteResponse;
import com.evnorio.bsa.sdk.response.AuthExistResponse;
import com.evnorio.bsa.sdk.response.AuthHistoryResponse;
import com.evnorio.bsa.sdk.response.AuthRequestResponse;
import com.evnorio.bsa.sdk.response.AuthResultResponse;
import com.evnorio.bsa.sdk.response.AuthStartResponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateEmailOrPhoneNumberReponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateUserKeyResponse;
import com.evnorio.bsa.sdk.response.DeleteUserResponse;
import com.evnorio.bsa.sdk.response.FindUserKeyResponse;
import com.evnorio.bsa.sdk.response.MeResponse;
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
import com.evnorio.bsa.sdk.service.able.AuthServiceable;
import com.evnorio.bsa.sdk.service.able.BiometricServiceable;
import com.evnorio.bsa.sdk.service.able.CommonServiceable;
import com.evnorio.bsa.sdk.service.able.NodeVerificationServiceable;
import com.evnorio.bsa.sdk.service.able.PushServiceable;
import com.evnorio.bsa.sdk.service.able.UserServiceable;

import java.util.HashMap;
import java.util.Map;

/**
 * Facade that forwards every call to one of six service interfaces. It keeps no state beyond those
 * references and adds no checks of its own; the one exception is the trimming in findUserKey.
 */
public class SdkService {
    private AuthServiceable authService;
    private BiometricServiceable biometricService;
    private CommonServiceable commonService;
    private NodeVerificationServiceable nodeVerificationService;
    private PushServiceable pushService;
    private UserServiceable userService;

    /**
     * Only reachable through SdkServiceBuilder.build(). References are copied once, so setter
     * calls made on the builder after build() do not change this instance. One builder can build
     * several instances that share the same service objects.
     */
    private SdkService(SdkServiceBuilder builder){
        // Nothing here checks for null. A service never set on the builder leaves its field null,
        // and any method routed to it throws NullPointerException when called.
        this.authService = SdkServiceBuilder.getAuthService(builder);
        this.biometricService = SdkServiceBuilder.getBiometricService(builder);
        this.commonService = SdkServiceBuilder.getCommonService(builder);
        this.nodeVerificationService = SdkServiceBuilder.getNodeVerificationService(builder);
        this.pushService = SdkServiceBuilder.getPushService(builder);
        this.userService = SdkServiceBuilder.getUserService(builder);
    }

    /**
     * 기기 등록 여부와 기기 락 여부를 확인합니다
     * @param callback
     */
    public void deviceCheck(SdkResponseCallback<MeResponse> callback){
        commonService.deviceCheck(callback);
    }


    /**
     * 회원 가입합니다
     * @param jsonRequest
     * @param callback
     */
    public void registerUser(Map<String, Object> jsonRequest, SdkResponseCallback<RegisterUserResponse> callback){
        // jsonRequest is passed as is. Its key names and required entries are decided by
        // userService, not here.
        userService.registerUser(jsonRequest, callback);
    }

    /**
     * 본인인증 여부를 조회합니다
     * @param clientKey
     * @param callback
     */
    public void existAuth(String clientKey, SdkResponseCallback<AuthExistResponse> callback){
        authService.existAuth(clientKey, callback);
    }

    /**
     * 본인인증을 위해 사용자의 동의합니다
     * @param clientKey
     * @param isTest, 테스트인경우 해당 값을 true로 합니다
     * @param fragmentActivity
     * @param callback
     */
    public void appAuthenticator(String clientKey, boolean isTest, FragmentActivity fragmentActivity, SdkAuthResponseCallback<AuthResultResponse> callback){
        // The test flag and the activity are forwarded unchanged. The result arrives through
        // SdkAuthResponseCallback rather than SdkResponseCallback.
        authService.appAuthenticator(clientKey, isTest, fragmentActivity, callback);
    }

    /**
     * 목록화 되어있지 않은 서비스와 본인인증을 위해 사용자의 동의합니다 (Node Verification)
     * @param clientKey
     * @param qrData
     * @param isTest
     * @param fragmentActivity
     * @param callback
     */
    public void qrAuthenticator(String clientKey, String qrData, boolean isTest, FragmentActivity fragmentActivity, SdkAuthResponseCallback<AuthCompleteResponse> callback){
        // Same routing as appAuthenticator plus qrData, but the callback carries
        // AuthCompleteResponse, not AuthResultResponse.
        authService.qrAuthenticator(clientKey, qrData, isTest, fragmentActivity, callback);
    }

    /**
     * 본인인증 타입을 설정합니다
     * @param authType
     * @param callback
     */
    public void setAuthType(int authType, SdkResponseCallback<SetAuthTypeResponse> callback){
        // authType is an int handed straight to userService; no range is enforced here.
        userService.setAuthType(authType, callback);
    }

    /**
     * 새로운 생체 정보가 등록되었는지 확인합니다
     * @param callback
     */
    public void hasNewBiometricEnrolled(SdkResponseCallback<AuthBiometricResponse> callback){
        biometricService.hasNewBiometricEnrolled(callback);
    }

    /**
     * 본인인증을 종료합니다
     * @param callback
     */
    public void cancelAuth(SdkResponseCallback<AuthCancelResponse> callback){
        authService.cancelAuth(callback);
    }

    /**
     * OTP 코드를 발급받습니다
     * @param callback
     */
    public void getAuthOtpCode(SdkResponseCallback<OtpGenerateResponse> callback){
        authService.getAuthOtpCode(callback);
    }

    /**
     * TOTP 코드를 생성합니다
     * @param seed
     */
    public String getTotpCode(String seed){
        // Returns the code directly instead of through a callback. seed is passed unchanged.
        return authService.getAuthTotpCode(seed);
    }

    /**
     * OTP를 취소합니다
     * @param otpKey
     * @param callback
     */
    public void cancelOtp(String otpKey, SdkResponseCallback<OtpCancelResponse> callback){
        // otpKey is a raw string; it is not checked here.
        authService.cancelOtp(otpKey, callback);
    }

    /**
     * 기기 등록을 해제합니다
     * @param userKey
     * @param callback
     */
    public void unRegisterDevice(String userKey, SdkResponseCallback<UnRegisterDeviceResponse> callback){
        // userKey goes to userService untouched.
        userService.unRegisterDevice(userKey, callback);
    }

    /**
     * 기기 재등록을 합니다
     * @param jsonRequest
     * @param callback
     */
    public void reRegisterUserDevice(Map<String, Object> jsonRequest, SdkResponseCallback<ReRegisterDeviceResponse> callback){
        userService.reRegisterUserDevice(jsonRequest, callback);
    }

    /**
     * 앱 버전을 체크합니다
     * @param jsonRequest
     * @param callback
     */
    public void versionCheck(Map<String, Object> jsonRequest, SdkResponseCallback<VersionCheckResponse> callback){
        commonService.versionCheck(jsonRequest, callback);
    }

    /**
     * 생체인증을 등록합니다
     * @param fragmentActivity
     * @param callback
     */
    public void registerBiometric(FragmentActivity fragmentActivity, SdkResponseCallback<AuthBiometricResponse> callback){
        biometricService.registerBiometric(fragmentActivity, callback);
    }

    /**
     * 이메일 혹은 핸드폰번호의 중복 체크를 합니다
     * @param jsonRequest
     * @param callback
     */
    public void isDuplicatedEmailOrPhoneNumber(Map<String, Object> jsonRequest, SdkResponseCallback<CheckDuplicateEmailOrPhoneNumberReponse> callback){
        userService.isDuplicatedEmailOrPhoneNumber(jsonRequest, callback);
    }

    /**
     * userKey 중복 여부를 체크합니다
     * @param userKey
     * @param callback
     */
    public void isDuplicateUserKey(String userKey, SdkResponseCallback<CheckDuplicateUserKeyResponse> callback){
        userService.isDuplicateUserKey(userKey, callback);
    }

    /**
     * 사용자의 고유 식별값 (userKey) 찾기를 요청합니다
     * @param disposeToken
     * @param verifyType
     * @param verifyData
     * @param callback
     */
    public void findUserKey(String disposeToken, String verifyType, String verifyData, SdkResponseCallback<FindUserKeyResponse> callback){
        // Unlike the other map-based methods, this one builds the request body itself from three
        // separate arguments.
        Map<String, Object> jsonRequestData = new HashMap<String, Object>();
        // These key names are what gets sent; renaming one changes the request.
        jsonRequestData.put("disposeToken", disposeToken);
        jsonRequestData.put("verifyType", verifyType);
        // Only verifyData is trimmed; for example " abc " becomes "abc". disposeToken and
        // verifyType go as given. verifyData must not be null, or trim() throws
        // NullPointerException before any request is made.
        jsonRequestData.put("verifyData", verifyData.trim());
        commonService.findUserKey(jsonRequestData, callback);
    }

    /**
     * 탈퇴를 요청합니다
     * @param callback
     */
    public void deleteUser(SdkResponseCallback<DeleteUserResponse> callback){
        userService.deleteUser(callback);
    }

    /**
     * 약관 목록을 조회합니다
     * @param type
     * @param lang
     * @param callback
     */
    public void getAgreements(String type, String lang, SdkResponseCallback<AgreementListResponse> callback){
        // type and lang are forwarded as given; no default language is picked here.
        userService.getAgreements(type, lang, callback);
    }

    /**
     * 약관 상세를 조회합니다.
     * @param type
     * @param seq
     * @param callback
     */
    public void getAgreementDetail(String type, int seq, SdkResponseCallback<AgreementDetailResponse> callback){
        // The reply fills AgreementDetailResponse.data for the given type and seq.
        userService.getAgreementDetail(type, seq, callback);
    }

    /**
     * 공지사항 목록을 조회합니다.
     * @param payload
     * @param callback
     */
    public void getNotificationDetail(Map<String, Object> payload, SdkResponseCallback<NotificationResponse> callback){
        // payload passes through unchanged. The reply is a list of notices plus PageResponse
        // paging.
        userService.getNotificationDetail(payload, callback);
    }

    /**
     * 사용자 본인인증 history를 조회합니다.
     * @param pageNum
     * @param contentNum
     * @param callback
     */
    public void getAuthHistory(int pageNum, int contentNum, SdkResponseCallback<AuthHistoryResponse> callback){
        // pageNum and contentNum are not range-checked here. The page field of the reply reports
        // the paging actually applied.
        userService.getAuthHistory(pageNum, contentNum, callback);
    }

    /**
     * 사용자의 push token을 등록합니다
     * @param pushToken
     * @param callback
     */
    public void registerPushToken(String pushToken, SdkResponseCallback<TokenResponse> callback){
        // pushToken is forwarded as is to pushService.
        pushService.registerPushToken(pushToken, callback);
    }

    /**
     * 로그인 타입을 설정합니다
     * @param loginType
     * @deprecated
     */
    @Deprecated
    public void setLoginType(String loginType){
        // Still delegates to authService. Nothing is reported back: no return value and no
        // callback.
        authService.setLoginType(loginType);
    }

    /**
     * 인증을 시작합니다
     * @param callback
     * @deprecated
     */
    @Deprecated
    public void startAuth(SdkAuthResponseCallback<AuthStartResponse> callback){
        // Deprecated like the other older auth calls below, and each still forwards directly to
        // authService.
        authService.startAuth(callback);
    }

    /**
     * 인증을 요청합니다
     * @param clientKey
     * @param callback
     * @deprecated
     */
    @Deprecated
    public void requestAuth(String clientKey, SdkResponseCallback<AuthRequestResponse> callback){
        authService.requestAuth(clientKey, callback);
    }

    /**
     * 인증 결과를 확인합니다
     * @param callback
     * @deprecated
     */
    @Deprecated
    public void resultAuth(SdkResponseCallback<AuthResultResponse> callback){
        authService.resultAuth(callback);
    }

    /**
     * 본인인증을 완료합니다.
     * @param isTest
     * @param callback
     * @deprecated
     */
    @Deprecated
    public void completeAuth(boolean isTest, SdkResponseCallback<AuthCompleteResponse> callback){
        authService.completeAuth(isTest, callback);
    }

    /**
     * QR 인증을 요청합니다 (Node Verification)
     * @param userKey
     * @param qrId
     * @param callback
     * @deprecated
     */
    @Deprecated
    public void requestQrAuth(String userKey, String qrId, SdkResponseCallback<AuthRequestResponse> callback){
        // Swapping the two ids still compiles because both are String.
        authService.requestQrAuth(userKey, qrId, callback);
    }

    /**
     * Node Verification 모델을 추가합니다.
     * @param key
     * @param value
     */
    public void addVerificationModel(String key, String value){
        // Takes the same two arguments, in the same order, as isVerification, and returns nothing.
        nodeVerificationService.addVerificationModel(key,value);
    }

    /**
     * Node Verification 여부를 확인합니다.
     * @param key
     * @param value
     */
    public boolean isVerification(String key, String value){
        // Answered by the return value, not by a callback.
        return nodeVerificationService.isVerification(key, value);
    }

    /**
     * 연동 사이트 목록을 조회합니다.
     * @param callback
     */
    public void getMyLinkSite(SdkResponseCallback<SiteLinkInfoResponse> callback) {
        userService.getMyLinkSite(callback);
    }

    /**
     * 연동 사이트 검색을 합니다.
     * @param clientName
     * @param callback
     */
    public void getSearchLinkSite(String clientName, SdkResponseCallback<SiteLinkInfoResponse> callback) {
        // clientName is the search text and is passed unchanged. The reply has the same shape as
        // getMyLinkSite.
        userService.getSearchLinkSite(clientName, callback);
    }

    /**
     * 사용자가 선택한 사이트와 연동을 합니다.
     * @param clientKey
     * @param siteToken
     * @param callback
     */
    public void linkSite(String clientKey, String siteToken, SdkResponseCallback<SiteLinkResponse> callback) {
        // siteToken is passed unchanged. linkSite and unlinkSite share SiteLinkResponse.
        userService.linkSite(clientKey, siteToken, callback);
    }

    /**
     * 연동 사이트의 본인확인을 요청합니다.
     * @param clientKey
     * @param id
     * @param password
     * @param callback
     */
    public void verifyLinkSite(String clientKey, String id, String password, SdkResponseCallback<SiteLinkVerifyResponse> callback) {
        // password is forwarded as is, along with clientKey and id.
        userService.verifyLinkSite(clientKey, id, password, callback);
    }

    /**
     * 토큰을 재발급합니다.
     * @param refreshToken
     * @param callback
     */
    public void reIssuanceToken(String refreshToken, SdkResponseCallback<ReIssuanceTokenResponse> callback) {
        // Routed to authService, not userService, unlike the site-link calls around it.
        authService.reIssuanceToken(refreshToken, callback);
    }

    /**
     * 사용자가 선택한 사이트와 연동 해제를 합니다.
     * @param clientKey
     * @param callback
     */
    public void unlinkSite(String clientKey, SdkResponseCallback<SiteLinkResponse> callback) {
        // Needs only clientKey, and replies with the same SiteLinkResponse as linkSite.
        userService.unlinkSite(clientKey, callback);
    }

    /**
     * 푸시 메세지 수신을 처리합니다.
     */
    public void responsePushMessage(Map<String, String> payload) {
        // payload is Map<String, String>, unlike the Map<String, Object> requests elsewhere. There
        // is no callback, so nothing is reported back to the caller.
        pushService.responsePushMessage(payload);
    }

    /**
     * 웹뷰 연동 사이트 데이터를 서버에 전송합니다.
     * @param clientKey
     * @param verifyType
     * @param publicData
     * @param useTest
     * @param callback
     */
    public void webViewLinkSite(String clientKey, String verifyType, String publicData, boolean useTest, SdkResponseCallback<WebViewLinkSiteResponse> callback) {
        // All five arguments go to userService unchanged.
        userService.webViewLinkSite(clientKey, verifyType, publicData, useTest, callback);
    }

    /**
     * SMS로 OTP 발송을 요청합니다.
     * @param payload
     * @param callback
     */
    public void sendOtpBySms(Map<String, Object> payload, SdkResponseCallback<SendOtpResponse> callback) {
        // The three OTP senders share SendOtpResponse, and each forwards its payload unchanged.
        userService.sendOtpBySms(payload, callback);
    }

    /**
     * 이메일로 OTP 발송을 요청합니다.
     * @param payload
     * @param callback
     */
    public void sendOtpByEmail(Map<String, Object> payload, SdkResponseCallback<SendOtpResponse> callback) {
        userService.sendOtpByEmail(payload, callback);
    }

    /**
     * 등록된 기기로 OTP 발송을 요청합니다.
     * @param payload
     * @param callback
     */
    public void sendOtpByRegisterDevice(Map<String, Object> payload, SdkResponseCallback<SendOtpResponse> callback) {
        userService.sendOtpByRegisterDevice(payload, callback);
    }

    /**
     * sms OTP 인증코드를 서버에 전송합니다.
     * @param payload
     * @param callback
     */
    public void verifyOtpBySms(Map<String, Object> payload, SdkResponseCallback<VerifyOtpResponse> callback) {
        // Both OTP verifications reply with VerifyOtpResponse, and their payloads are forwarded
        // unchanged.
        userService.verifyOtpBySms(payload, callback);
    }

    /**
     * email OTP 인증코드를 서버에 전송합니다.
     * @param payload
     * @param callback
     */
    public void verifyOtpByEmail(Map<String, Object> payload, SdkResponseCallback<VerifyOtpResponse> callback) {
        userService.verifyOtpByEmail(payload, callback);
    }

    /**
     * 네이티브 OTP 화면을 제공합니다.
     * @param clientKey
     * @param callback
     */
    public void otpViewAuthenticator(String clientKey, boolean isTest, FragmentActivity fragmentActivity, SdkAuthResponseCallback<AuthResultResponse> callback) {
        // Returns AuthResultResponse, as otpAuthenticator does, while normalAuthenticator returns
        // AuthCompleteResponse.
        authService.otpViewAuthenticator(clientKey, isTest, fragmentActivity, callback);
    }


    /**
     * OTP 인증을 진행합니다.
     * @param clientKey
     * @param callback
     */
    public void otpAuthenticator(String clientKey, boolean isTest, FragmentActivity fragmentActivity, SdkAuthResponseCallback<AuthResultResponse> callback) {
        authService.otpAuthenticator(clientKey, isTest, fragmentActivity, callback);
    }

    /**
     * 일반 인증을 진행합니다.
     * @param clientKey
     * @param callback
     */
    public void normalAuthenticator(String clientKey, boolean isTest, FragmentActivity fragmentActivity, SdkAuthResponseCallback<AuthCompleteResponse> callback) {
        authService.normalAuthenticator(clientKey, isTest, fragmentActivity, callback);
    }

    /**
     * 생체 인증을 요청합니다.
     * @param fragmentActivity
     * @param callback
     */
    public void authenticate(FragmentActivity fragmentActivity, SdkResponseCallback<AuthBiometricResponse> callback){
        // Every biometric call except hasNewBiometricEnrolled needs a FragmentActivity, and all of
        // them reply with AuthBiometricResponse.
        biometricService.authenticate(fragmentActivity, callback);
    }

    /**
     * 기기 인증(Device Credential)을 요청합니다.
     * @param fragmentActivity
     * @param callback
     */
    public void authDeviceCredential(FragmentActivity fragmentActivity, SdkResponseCallback<AuthBiometricResponse> callback){
        biometricService.authDeviceCredential(fragmentActivity, callback);
    }

    /**
     * 생체 정보 변경 상태를 재설정합니다.
     * @param fragmentActivity
     * @param callback
     */
    public void resetBiometricChange(FragmentActivity fragmentActivity, SdkResponseCallback<AuthBiometricResponse> callback){
        biometricService.resetBiometricChange(fragmentActivity, callback);
    }

    /**
     * Each setter stores the reference and returns this for chaining; calling a setter twice keeps
     * the last value. build() may be called with some setters skipped, which leaves those services
     * null.
     */
    public static class SdkServiceBuilder {
        private AuthServiceable authService;
        private BiometricServiceable biometricService;
        private CommonServiceable commonService;
        private NodeVerificationServiceable nodeVerificationService;
        private PushServiceable pushService;
        private UserServiceable userService;

        public SdkServiceBuilder setAuthService(AuthServiceable authService) {
            this.authService = authService;
            return this;
        }

        public SdkServiceBuilder setBiometricService(BiometricServiceable biometricService) {
            this.biometricService = biometricService;
            return this;
        }

        public SdkServiceBuilder setCommonService(CommonServiceable commonService) {
            this.commonService = commonService;
            return this;
        }

        public SdkServiceBuilder setNodeVerificationService(NodeVerificationServiceable nodeVerificationService) {
            this.nodeVerificationService = nodeVerificationService;
            return this;
        }

        public SdkServiceBuilder setPushService(PushServiceable pushService) {
            this.pushService = pushService;
            return this;
        }

        public SdkServiceBuilder setUserService(UserServiceable userService) {
            this.userService = userService;
            return this;
        }


        /**
         * Each call creates a new SdkService from the builder's current references.
         */
        public SdkService build() {
            return new SdkService(this);
        }

        /**
         * Static readers used by the SdkService constructor. They return whatever was set, which
         * may be null.
         */
        public static AuthServiceable getAuthService(SdkServiceBuilder sdkService) {
            return sdkService.authService;
        }

        public static BiometricServiceable getBiometricService(SdkServiceBuilder sdkService) {
            return sdkService.biometricService;
        }

        public static CommonServiceable getCommonService(SdkServiceBuilder sdkService) {
            return sdkService.commonService;
        }

        public static NodeVerificationServiceable getNodeVerificationService(SdkServiceBuilder sdkService) {
            return sdkService.nodeVerificationService;
        }

        public static PushServiceable getPushService(SdkServiceBuilder sdkService) {
            return sdkService.pushService;
        }

        public static UserServiceable getUserService(SdkServiceBuilder sdkService) {
            return sdkService.userService;
        }
    }
}
