/*
 * Declares the SDK's authentication operations: fetching an OTP code, several authenticators that
 * take a FragmentActivity and an isServerAuth flag, cancelling an auth or an OTP, checking a user
 * key, reissuing a token and reading a device UUID. getAuthTotpCode and getUUID return a String
 * directly. Every other member returns void and reports its outcome through a typed callback. Six
 * members are marked @Deprecated.
 */
package com.evnorio.bsa.sdk.service.able;

import androidx.fragment.app.FragmentActivity;

import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback;
import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.response.AuthCancelResponse;
import com.evnorio.bsa.sdk.response.AuthCompleteResponse;
import com.evnorio.bsa.sdk.response.AuthExistResponse;
import com.evnorio.bsa.sdk.response.AuthRequestResponse;
import com.evnorio.bsa.sdk.response.AuthResultResponse;
import com.evnorio.bsa.sdk.response.AuthStartResponse;
import com.evnorio.bsa.sdk.response.OtpCancelResponse;
import com.evnorio.bsa.sdk.response.OtpGenerateResponse;
import com.evnorio.bsa.sdk.response.ReIssuanceTokenResponse;

public interface AuthServiceable {
    void getAuthOtpCode(SdkResponseCallback<OtpGenerateResponse> callback);

    /**
     * Takes an otpCode and hands back a String from the call itself, rather than through a
     * callback.
     */
    String getAuthTotpCode(String otpCode);

    /**
     * Differs from normalAuthenticator only by the leading qrCode argument. Both report
     * AuthCompleteResponse, while the three authenticators below report AuthResultResponse.
     */
    void qrAuthenticator(String qrCode, String type, boolean isServerAuth, FragmentActivity activity, SdkAuthResponseCallback<AuthCompleteResponse> callback);

    void normalAuthenticator(String type, boolean isServerAuth, FragmentActivity activity, SdkAuthResponseCallback<AuthCompleteResponse> callback);

    void appAuthenticator(String userKey, boolean isServerAuth, FragmentActivity activity, SdkAuthResponseCallback<AuthResultResponse> callback);

    void otpAuthenticator(String userKey, boolean isServerAuth, FragmentActivity activity, SdkAuthResponseCallback<AuthResultResponse> callback);

    void otpViewAuthenticator(String type, boolean isServerAuth, FragmentActivity activity, SdkAuthResponseCallback<AuthResultResponse> callback);

    void cancelAuth(SdkResponseCallback<AuthCancelResponse> callback);

    void cancelOtp(String otpKey, SdkResponseCallback<OtpCancelResponse> callback);

    void existAuth(String userKey, SdkResponseCallback<AuthExistResponse> callback);

    @Deprecated
    void requestAuth(String type, SdkResponseCallback<AuthRequestResponse> callback);

    @Deprecated
    void requestQrAuth(String userKey, String qrId, SdkResponseCallback<AuthRequestResponse> callback);

    @Deprecated
    void startAuth(SdkAuthResponseCallback<AuthStartResponse> callback);

    @Deprecated
    void resultAuth(SdkResponseCallback<AuthResultResponse> callback);

    @Deprecated
    void completeAuth(boolean isAuth, SdkResponseCallback<AuthCompleteResponse> callback);

    @Deprecated
    void setLoginType(String type);

    void reIssuanceToken(String refreshToken, SdkResponseCallback<ReIssuanceTokenResponse> callback);

    /**
     * Has the same signature as getUUID on PushServiceable and UserServiceable, so one method
     * satisfies all three in a class that implements them together.
     */
    String getUUID();

}
