/*
 * Drives the client side of a server-backed login. An HTTP request registers the user and returns
 * channel and block keys. A STOMP socket opened with those keys then reports node verification
 * progress, and further HTTP calls start, complete, cancel or read the result of the attempt. The
 * public authenticator methods chain these steps through nested callbacks, inserting a device
 * credential or biometric prompt between node verification and completion unless the caller skips
 * it. Instance fields carry the login mode, the QR id, the pending start callback, the last start
 * response and a timeout timer across these asynchronous steps. Access, refresh and TOTP secrets
 * are stored encrypted in default shared preferences, and OTP calls reissue the access token and
 * retry when the server asks for it.
 */
package com.evnorio.bsa.sdk.service.impl;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.evnorio.bsa.sdk.BsaSdk;
import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback;
import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.callback.SdkSocketCallback;
import com.evnorio.bsa.sdk.common.DeviceUuidFactory;
import com.evnorio.bsa.sdk.common.SdkAuthConstant;
import com.evnorio.bsa.sdk.common.SdkConstant;
import com.evnorio.bsa.sdk.common.SdkKeyUtil;
import com.evnorio.bsa.sdk.common.SdkStore;
import com.evnorio.bsa.sdk.common.SdkUtil;
import com.evnorio.bsa.sdk.common.TotpInstance;
import com.evnorio.bsa.sdk.provider.NetworkProvider;
import com.evnorio.bsa.sdk.provider.ServiceProvider;
import com.evnorio.bsa.sdk.provider.StompSocketProvider;
import com.evnorio.bsa.sdk.response.AuthBiometricResponse;
import com.evnorio.bsa.sdk.response.AuthCancelResponse;
import com.evnorio.bsa.sdk.response.AuthCompleteResponse;
import com.evnorio.bsa.sdk.response.AuthExistResponse;
import com.evnorio.bsa.sdk.response.AuthRequestResponse;
import com.evnorio.bsa.sdk.response.AuthResultResponse;
import com.evnorio.bsa.sdk.response.AuthStartResponse;
import com.evnorio.bsa.sdk.response.ErrorResult;
import com.evnorio.bsa.sdk.response.OtpCancelResponse;
import com.evnorio.bsa.sdk.response.OtpGenerateResponse;
import com.evnorio.bsa.sdk.response.ReIssuanceTokenResponse;
import com.evnorio.bsa.sdk.response.ResponseInterface;
import com.evnorio.bsa.sdk.response.ResponseTokenInterface;
import com.evnorio.bsa.sdk.service.able.AuthServiceable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each authentication-state field holds a single value, so an instance tracks one attempt at a
 * time; startAuth replaces the stored callback and socket on every call.
 */
public class AuthServiceImpl implements AuthServiceable {

    /**
     * True only while the login type is QR; startAuth, completeAuth and cancelAuth read it to
     * decide whether to send mQrId or to clear it.
     */
    private boolean mIsQrAuth = false;
    /**
     * Set by requestQrAuth and sent as qrId by later steps in QR mode; completeAuth clears it once
     * its request is built, and any step run in non-QR mode sets it to null.
     */
    private String mQrId = "";
    /**
     * Timer and task are created together by startAuthTimeoutTimer, and stopAuthTimeoutTimer
     * cancels the timer and drops both references.
     */
    private Timer mAuthTimeoutTimer = null;
    private AuthTimeoutTimerTask mAuthTimeoutTimerTask = null;
    /**
     * Callback of the latest startAuth call; the socket callback and the timeout task report to
     * it, and both do nothing while it is null.
     */
    private SdkAuthResponseCallback<AuthStartResponse> mAuthRequestCallback;
    /**
     * Body of the last successful start response, with the client key filled in; handed to
     * mAuthRequestCallback when the socket reports CompleteVerificationOfNodes.
     */
    private AuthStartResponse mAuthResponse;
    /**
     * Obtained at construction from the SdkStore application context, so that context must be set
     * before this class is instantiated; holds the encrypted tokens and TOTP secret.
     */
    private SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SdkStore.getAppContext());

    @Override
    public void setLoginType(String loginType) {
        // Only an exact match with the QR enum name turns QR mode on: "QR" gives true, while "OTP"
        // or "NORMAL" gives false. Because equals is called on loginType, a null argument throws
        // NullPointerException.
        this.mIsQrAuth = loginType.equals(SdkConstant.LoginType.QR.name());
    }

    /**
     * Registers an authentication request for userKey with this device's id and a fixed platform
     * code. On rtCode 0 it stores the returned channel and block keys in SdkStore, where startAuth
     * later reads and encrypts them.
     */
    @Override
    public void requestAuth(String userKey, SdkResponseCallback<AuthRequestResponse> callback) {
        try {
            Map<String, Object> data = new HashMap<>();
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("deviceId", getUUID());
            params.put("userKey", userKey);
            params.put("authPlatform", "CMMAPF002");

            NetworkProvider.getInstance().getSdkApi().authRequest(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<AuthRequestResponse>() {
                @Override
                public void onResponse(Call<AuthRequestResponse> call, Response<AuthRequestResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            return;
                        }
                        // The keys are stored before onSuccess runs because the chained flows call
                        // startAuth from onSuccess, and startAuth reads the keys back from
                        // SdkStore.
                        if (response.body().rtCode == 0) {
                            // 채널키, 블록키
                            SdkStore.setChannelKey(response.body().data.channelKey);
                            SdkStore.setBlockKey(response.body().data.blockKey);
                            // A fresh response carrying only rtCode 0 is passed on instead of the
                            // server body, so the keys reach the caller only through SdkStore.
                            AuthRequestResponse successResponse = new AuthRequestResponse();
                            successResponse.rtCode = 0;
                            callback.onSuccess(successResponse);
                            return;
                        } else {
                            // A non-zero rtCode on a successful HTTP exchange is mapped to an SDK
                            // error through SdkUtil.getReturnError.
                            callback.onFailed(SdkUtil.getReturnError(response.body().rtCode));
                        }
                    } else {
                        // An HTTP error status becomes an error built from the raw Retrofit
                        // response.
                        callback.onFailed(SdkUtil.getResponseError(response));
                    }
                }

                @Override
                public void onFailure(Call<AuthRequestResponse> call, Throwable t) {
                    // Retrofit calls onFailure when no HTTP response was obtained at all; that
                    // case goes through the shared failure handler.
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (Exception e) {
            // Anything thrown while building the parameters or the call is reported to the same
            // callback instead of leaving the method.
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Sends the same request as requestAuth, but with qrId in place of the platform code. It also
     * remembers qrId in mQrId for the later QR steps.
     */
    @Override
    public void requestQrAuth(String userKey,String qrId, SdkResponseCallback<AuthRequestResponse> callback) {
        try {
            // Stored before the request is sent, so mQrId holds the new id even if this request
            // fails.
            this.mQrId = qrId;
            Map<String, Object> data = new HashMap<>();
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("deviceId", getUUID());
            params.put("userKey", userKey);
            params.put("qrId", qrId);

            NetworkProvider.getInstance().getSdkApi().authRequest(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<AuthRequestResponse>() {
                @Override
                public void onResponse(Call<AuthRequestResponse> call, Response<AuthRequestResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().rtCode == 0) {
                            // 채널키, 블록키
                            SdkStore.setChannelKey(response.body().data.channelKey);
                            SdkStore.setBlockKey(response.body().data.blockKey);
                            AuthRequestResponse successResponse = new AuthRequestResponse();
                            successResponse.rtCode = 0;
                            callback.onSuccess(successResponse);
                            return;
                        } else {
                            callback.onFailed(SdkUtil.getReturnError(response.body().rtCode));
                        }
                    } else {
                        callback.onFailed(SdkUtil.getResponseError(response));
                    }
                }

                @Override
                public void onFailure(Call<AuthRequestResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Opens the socket phase of an attempt. It builds the encrypted key parameters, drops any open
     * socket, saves callback as mAuthRequestCallback and connects. The HTTP start request is not
     * sent here: mSdkSocketCallback sends it through startAuthAfterWebSocket once the socket
     * reports ConnectedWebSocket, and onSuccess arrives later with CompleteVerificationOfNodes.
     */
    @Override
    public void startAuth(SdkAuthResponseCallback<AuthStartResponse> callback) {
        try {
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("deviceId", getUUID());
            // The channel key is encrypted with itself, and the block key and device id with the
            // channel key. startAuth therefore depends on requestAuth or requestQrAuth having
            // stored both keys first.
            params.put("enCodeCK", SdkUtil.Encrypt(SdkStore.getChannelKey(), SdkStore.getChannelKey()).trim());
            params.put("enCodeBK", SdkUtil.Encrypt(SdkStore.getBlockKey(), SdkStore.getChannelKey()).trim());
            params.put("enCodeDK", SdkUtil.Encrypt(getUUID(), SdkStore.getChannelKey()).trim());
            // In QR mode, a null or empty mQrId just leaves qrId out. In any other mode the stored
            // id is discarded, so a QR id from an earlier attempt is not sent with this one.
            if (mIsQrAuth) {
                if (mQrId != null && mQrId.length() > 0) {
                    params.put("qrId", mQrId);
                }
            } else {
                // QR 로그인 인증이 아닌 경우
                mQrId = null;
            }

            // An already connected socket is closed before connectStompWebSocket opens a new one
            // with this attempt's parameters.
            if (StompSocketProvider.getInstance().isConnected()) {
                StompSocketProvider.getInstance().disconnect();
            }

            // Must be assigned before connecting, because the socket callback ignores every
            // message while mAuthRequestCallback is null and would otherwise drop
            // ConnectedWebSocket.
            mAuthRequestCallback = callback;

            connectStompWebSocket(params);
            // Both progress steps are reported right after connectSocket is called, not after the
            // server confirms them.
            callback.onProcess(true, SdkAuthConstant.CreateChannel.name());

            callback.onProcess(true, SdkAuthConstant.SelectNodes.name());
        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Second half of startAuth, called from mSdkSocketCallback on ConnectedWebSocket; it rebuilds
     * the same encrypted parameters and sends the HTTP start request. On rtCode 0 it reports
     * StartVerificationOfNodes, arms the timeout with the server's remaining time and keeps the
     * body in mAuthResponse. It does not call onSuccess; that waits for the socket.
     */
    public void startAuthAfterWebSocket(SdkAuthResponseCallback<AuthStartResponse> callback) {
        try {
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("deviceId", getUUID());
            params.put("enCodeCK", SdkUtil.Encrypt(SdkStore.getChannelKey(), SdkStore.getChannelKey()).trim());
            params.put("enCodeBK", SdkUtil.Encrypt(SdkStore.getBlockKey(), SdkStore.getChannelKey()).trim());
            params.put("enCodeDK", SdkUtil.Encrypt(getUUID(), SdkStore.getChannelKey()).trim());
            if (mIsQrAuth) {
                if (mQrId != null && mQrId.length() > 0) {
                    params.put("qrId", mQrId);
                }
            } else {
                // QR 로그인 인증이 아닌 경우
                mQrId = null;
            }

            NetworkProvider.getInstance().getSdkApi().startAuth(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<AuthStartResponse>() {
                @Override
                public void onResponse(Call<AuthStartResponse> call, Response<AuthStartResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().rtCode == 0) {
                            callback.onProcess(true, SdkAuthConstant.StartVerificationOfNodes.name());
                            // 인증 타임아웃 타이머 시작
                            startAuthTimeoutTimer(response.body().data.authTimeRemaining);
                            // The body is kept with SdkStore's client key added, so the socket
                            // callback can later pass a complete start response to onSuccess.
                            mAuthResponse = response.body();
                            mAuthResponse.data.clientKey = SdkStore.getClientKey();

                        } else {
                            callback.onFailed(SdkUtil.getReturnError(response.body().rtCode));
                        }
                    } else {
                        callback.onFailed(SdkUtil.getResponseError(response));
                    }
                }

                @Override
                public void onFailure(Call<AuthStartResponse> call, Throwable t) {
                    // Unlike most calls here, transport failures are reported directly as a
                    // network error rather than through CallFailureHandler.
                    callback.onFailed(SdkUtil.getNetworkError(t));
                    call.cancel();
                }
            });

        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Finishes the attempt on the server with this device's id, the secondary-certification flag
     * and, in QR mode, the QR id. Each outcome, whether HTTP response, transport failure or local
     * exception, disconnects the STOMP socket.
     */
    @Override
    public void completeAuth(boolean isSecondaryCertification, SdkResponseCallback<AuthCompleteResponse> callback) {
        try {
            Map<String, Object> data = new HashMap<>();
            Map<String, String> params = SdkUtil.getCommonParams();
            // Common parameters are copied into an Object map, skipping null values, because this
            // body also carries a boolean flag.
            for (String key : params.keySet()) {
                String value = params.get(key);
                if (value == null) continue;
                data.put(key, value);
            }

            data.put("deviceId", getUUID());
            data.put("isSecondaryCertification", isSecondaryCertification);

            if (mIsQrAuth) {
                if (mQrId != null && mQrId.length() > 0) {
                    data.put("qrId", mQrId);
                }
            } else {
                // QR 로그인 인증이 아닌 경우
                mQrId = null;
            }

            NetworkProvider.getInstance().getSdkApi().authComplete(data, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<AuthCompleteResponse>() {
                @Override
                public void onResponse(Call<AuthCompleteResponse> call, Response<AuthCompleteResponse> response) {
                    // The result reaches the caller before the socket is closed.
                    resultResponseCallback(response, callback);
                    StompSocketProvider.getInstance().disconnect();
                }

                @Override
                public void onFailure(Call<AuthCompleteResponse> call, Throwable t) {
                    callback.onFailed(SdkUtil.getNetworkError(t));
                    StompSocketProvider.getInstance().disconnect();
                    call.cancel();
                }
            });
        } catch (Exception e) {
            StompSocketProvider.getInstance().disconnect();
            callback.onFailed(SdkUtil.getExceptionError(e));
        } finally {
            // Runs as soon as the request is enqueued, not when it finishes. qrId is already in
            // data, so this request still carries it, but later cancelAuth or completeAuth calls
            // send no qrId.
            mQrId = null;
        }
    }

    /**
     * Stops the timeout timer first, so the timeout no longer fires once cancellation is
     * requested. It then asks the server to cancel this device's attempt, adding the QR id in QR
     * mode. The socket connection is left untouched here.
     */
    @Override
    public void cancelAuth(SdkResponseCallback<AuthCancelResponse> callback) {
        closeAuthentication();
        try {
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("deviceId", getUUID());

            if (mIsQrAuth) {
                if (mQrId != null && mQrId.length() > 0) {
                    params.put("qrId", mQrId);
                }
            } else {
                // QR 로그인 인증이 아닌 경우
                mQrId = null;
            }

            NetworkProvider.getInstance().getSdkApi().authCancel(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<AuthCancelResponse>() {
                @Override
                public void onResponse(Call<AuthCancelResponse> call, Response<AuthCancelResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthCancelResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Fetches the outcome for the stored channel key with a GET request and parses the raw body as
     * JSON, because its data field can be either a plain token string or an object. Tokens are
     * saved before rtCode is checked. A missing or malformed field throws JSONException, which is
     * reported through onFailed.
     */
    @Override
    public void resultAuth(SdkResponseCallback<AuthResultResponse> callback) {
        Map<String, Object> data = new HashMap<>();
        try {
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("deviceId", getUUID());
            params.put("channelKey", SdkStore.getChannelKey());
            NetworkProvider.getInstance().getSdkApi().authResult(params, NetworkProvider.getInstance().getHeaderHttpGet()).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            String body = response.body().string();
                            JSONObject jsonObject = new JSONObject(body);
                            // This local result shadows the map declared above and receives only
                            // rtCode, so the tokens are stored in preferences but not handed to
                            // the callback.
                            AuthResultResponse data = new AuthResultResponse();
                            int rtCode = jsonObject.getInt("rtCode");
                            data.rtCode = rtCode;
                            // A string data is taken as the access token alone:
                            // {"rtCode":0,"data":"abc"} stores "abc" and leaves the refresh token
                            // as it was. An object must carry both accessToken and refreshToken.
                            if (jsonObject.get("data") instanceof String) {
                                setAccessToken(jsonObject.getString("data"));
                            } else {
                                setAccessToken(jsonObject.getJSONObject("data").getString("accessToken"));
                                setRefreshToken(jsonObject.getJSONObject("data").getString("refreshToken"));
                            }

                            if (rtCode == 0) {
                                callback.onSuccess(data);
                            } else {
                                callback.onFailed(SdkUtil.getReturnError(rtCode));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onFailed(SdkUtil.getExceptionError(ex));
                        }
                    } else {
                        callback.onFailed(SdkUtil.getResponseError(response));
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Begins at startAuth without a request step, so it relies on channel and block keys already
     * stored in SdkStore; userKey is not sent. The chain ends with completeAuth, and the caller
     * receives its response.
     */
    @Override
    public void normalAuthenticator(String userKey, boolean skipAuthWithBioMetric, FragmentActivity authActivity, SdkAuthResponseCallback<AuthCompleteResponse> callback) {
        setLoginType(SdkConstant.LoginType.NORMAL.name());
        startingAuth(skipAuthWithBioMetric, authActivity, callback);
    }

    /**
     * Requests authentication for userKey, then runs startAuth, the optional prompt, completeAuth
     * and resultAuth, so the caller receives the result response after the tokens have been
     * stored.
     */
    @Override
    public void appAuthenticator(String userKey, boolean skipAuthWithBioMetric, FragmentActivity authActivity, SdkAuthResponseCallback<AuthResultResponse> callback) {
        setLoginType(SdkConstant.LoginType.APP.name());
        callback.onProcess(true, SdkAuthConstant.RequestAuth.name());
        requestAuth(userKey, new SdkResponseCallback<AuthRequestResponse>() {
            @Override
            public void onSuccess(AuthRequestResponse response) {
                callback.onProcess(true, SdkAuthConstant.StartAuth.name());
                getResultStartingAuth(skipAuthWithBioMetric, authActivity, callback);
            }

            @Override
            public void onFailed(ErrorResult result) {
                callback.onFailed(result);
            }
        });
    }

    /**
     * Runs requestQrAuth, which stores the QR id and keys, followed by the start, prompt and
     * complete steps. The caller gets the complete response; resultAuth is not called in this
     * flow.
     */
    @Override
    public void qrAuthenticator(String userKey, String qrId, boolean skipAuthWithBioMetric, FragmentActivity authActivity, SdkAuthResponseCallback<AuthCompleteResponse> callback) {
        setLoginType(SdkConstant.LoginType.QR.name());
        callback.onProcess(true, SdkAuthConstant.RequestAuth.name());
        requestQrAuth(userKey, qrId, new SdkResponseCallback<AuthRequestResponse>() {
            @Override
            public void onSuccess(AuthRequestResponse response) {
                callback.onProcess(true, SdkAuthConstant.StartAuth.name());
                startingAuth(skipAuthWithBioMetric, authActivity, callback);
            }

            @Override
            public void onFailed(ErrorResult result) {
                callback.onFailed(result);
            }
        });
    }

    /**
     * Skips the request step like normalAuthenticator and relies on stored keys, but ends with
     * resultAuth as the app and OTP flows do.
     */
    @Override
    public void otpViewAuthenticator(String userKey, boolean skipAuthWithBioMetric, FragmentActivity authActivity, SdkAuthResponseCallback<AuthResultResponse> callback) {
        setLoginType(SdkConstant.LoginType.OTP_VIEW.name());
        getResultStartingAuth(skipAuthWithBioMetric, authActivity, callback);
    }

    @Override
    public void otpAuthenticator(String userKey, boolean skipAuthWithBioMetric, FragmentActivity authActivity, SdkAuthResponseCallback<AuthResultResponse> callback) {
        // setLoginType only sets mIsQrAuth, so this just turns QR mode off; the rest of the chain
        // matches appAuthenticator.
        setLoginType(SdkConstant.LoginType.OTP.name());
        callback.onProcess(true, SdkAuthConstant.RequestAuth.name());
        requestAuth(userKey, new SdkResponseCallback<AuthRequestResponse>() {
            @Override
            public void onSuccess(AuthRequestResponse response) {
                callback.onProcess(true, SdkAuthConstant.StartAuth.name());
                getResultStartingAuth(skipAuthWithBioMetric, authActivity, callback);
            }

            @Override
            public void onFailed(ErrorResult result) {
                callback.onFailed(result);
            }
        });
    }

    /**
     * Asks the server whether an authentication record exists for userKey on this device; any
     * rtCode other than 0 reaches the caller as a failure.
     */
    @Override
    public void existAuth(String userKey, SdkResponseCallback<AuthExistResponse> callback) {
        try {
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("userKey", userKey);
            params.put("deviceId", getUUID());

            NetworkProvider.getInstance().getSdkApi().isAuthExist(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<AuthExistResponse>() {
                @Override
                public void onResponse(Call<AuthExistResponse> call, Response<AuthExistResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<AuthExistResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Requests an OTP using the token-bearing header. On rtCode 2100 the call is dropped, the
     * stored refresh token is exchanged for a new access token through the SDK service, and
     * getAuthOtpCode runs again with the same callback. Other answers go through
     * resultHasTokenResponseCallback, which saves the token carried in the body.
     */
    @Override
    public void getAuthOtpCode(SdkResponseCallback<OtpGenerateResponse> callback) {
        try {
            NetworkProvider.getInstance().getSdkApi().generateOtp(NetworkProvider.getInstance().getHeaderHttpPostToken()).enqueue(new Callback<OtpGenerateResponse>() {
                @Override
                public void onResponse(Call<OtpGenerateResponse> call, Response<OtpGenerateResponse> response) {
                    // 2100: 토큰 재발급 필요
                    if (response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(SdkUtil.getRefreshToken(), new SdkResponseCallback<ReIssuanceTokenResponse>() {

                            @Override
                            public void onSuccess(ReIssuanceTokenResponse response) {
                                setAccessToken(response.data);
                                getAuthOtpCode(callback);
                            }

                            @Override
                            public void onFailed(ErrorResult result) {
                                // Reissue errors 2105, 2106 and 2107 get their message replaced
                                // with the translated text for that code; other codes keep the
                                // message they arrived with.
                                if (result.getErrorCode() == 2105 || result.getErrorCode() == 2106 || result.getErrorCode() == 2107) {
                                    result.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(result.getErrorCode()));
                                }
                                callback.onFailed(result);
                            }
                        });
                        return;
                    }
                    resultHasTokenResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<OtpGenerateResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (IOException e) {
            // Only IOException is caught here; other exceptions thrown while building the call
            // leave this method.
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Cancels the OTP identified by otpKey, with the same reissue-and-retry handling as
     * getAuthOtpCode. The retry reuses otpKey and callback.
     */
    @Override
    public void cancelOtp(String otpKey, SdkResponseCallback<OtpCancelResponse> callback) {
        try {
            NetworkProvider.getInstance().getSdkApi().cancelOtp(otpKey, NetworkProvider.getInstance().getHeaderHttpPostToken()).enqueue(new Callback<OtpCancelResponse>() {
                @Override
                public void onResponse(Call<OtpCancelResponse> call, Response<OtpCancelResponse> response) {
                    // 2100: 토큰 재발급 필요
                    if (response.body() != null && response.body().getRtCode() == 2100) {
                        call.cancel();
                        BsaSdk.getInstance().getSdkService().reIssuanceToken(SdkUtil.getRefreshToken(), new SdkResponseCallback<ReIssuanceTokenResponse>() {

                            @Override
                            public void onSuccess(ReIssuanceTokenResponse response) {
                                setAccessToken(response.data);
                                cancelOtp(otpKey, callback);
                            }

                            @Override
                            public void onFailed(ErrorResult result) {
                                if (result.getErrorCode() == 2105 || result.getErrorCode() == 2106 || result.getErrorCode() == 2107) {
                                    result.setErrorMessage(TranslationServiceImpl.getInstance().getRtCodeFromMessage(result.getErrorCode()));
                                }
                                callback.onFailed(result);
                            }
                        });
                        return;
                    }
                    resultHasTokenResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<OtpCancelResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (IOException e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Returns a TOTP code for secretKey, which may be passed encrypted or plain. If decryptKey
     * yields an empty string, the argument is treated as a plain secret: it is stored encrypted
     * under "secretKey" and used as is. Otherwise the decrypted value generates the code.
     */
    @Override
    public String getAuthTotpCode(String secretKey) {
        String key = SdkKeyUtil.getInstance().decryptKey(secretKey);
        if ("".equals(key)) {
            sharedPreferences.edit().putString("secretKey",SdkKeyUtil.getInstance().encryptKey(secretKey)).apply();
            return TotpInstance.getInstance().generateTotpCode(secretKey);
        } else {
            return TotpInstance.getInstance().generateTotpCode(key);
        }
    }

    /**
     * Asks a new DeviceUuidFactory for the id on each call. The requests that identify the device
     * send this value as deviceId, and the start calls also encrypt it.
     */
    @Override
    public String getUUID() {
        return new DeviceUuidFactory().getDeviceUuid(SdkStore.getContext());
    }

    /**
     * Exchanges a refresh token for a new access token. The body carries only the token, without
     * the common parameters, and a non-zero rtCode is a failure. This method does not store the
     * new token; the OTP retries above do that in their callbacks.
     */
    @Override
    public void reIssuanceToken(String token, SdkResponseCallback<ReIssuanceTokenResponse> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("token", token);
        try {
            NetworkProvider.getInstance().getSdkApi().reIssuanceToken(paramMap, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<ReIssuanceTokenResponse>() {
                @Override
                public void onResponse(Call<ReIssuanceTokenResponse> call, Response<ReIssuanceTokenResponse> response) {
                    resultResponseCallback(response, callback);
                }

                @Override
                public void onFailure(Call<ReIssuanceTokenResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }
            });
        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    /**
     * Socket parameters start from the common set plus channelKey, then every non-null entry of
     * params is copied over, so keys from startAuth replace common entries of the same name.
     */
    private void connectStompWebSocket(Map<String, String> params) {
        Map<String, String> connectParams = SdkUtil.getCommonParams();
        connectParams.put("channelKey", SdkStore.getChannelKey());
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (value == null) continue;
            connectParams.put(key, value);
        }
        // Progress and results of this connection arrive in mSdkSocketCallback, not as a return
        // value.
        StompSocketProvider.getInstance().connectSocket(connectParams, mSdkSocketCallback);
    }

    /**
     * Runs startAuth and, once node verification succeeds, either completes directly or first asks
     * the user to confirm. The device credential prompt is used when SdkStore's auth type is
     * DEVICE_CREDENTIAL, and the biometric prompt otherwise. Progress messages pass straight
     * through to the caller.
     */
    private void startingAuth(boolean skipAuthWithBioMetric, FragmentActivity authActivity, SdkAuthResponseCallback<AuthCompleteResponse> callback) {
        startAuth(new SdkAuthResponseCallback<AuthStartResponse>() {
            @Override
            public void onSuccess(AuthStartResponse response) {
                callback.onProcess(true, SdkAuthConstant.CompleteVerificationOfNodes.name());
                if (skipAuthWithBioMetric) {
                    completingAuth(callback);
                } else {
                    if (SdkConstant.AuthTypes.DEVICE_CREDENTIAL.getValue() == SdkStore.getAuthType()) { // 화면 잠금 인증방식
                        ServiceProvider.getBiometricService().authDeviceCredential(authActivity, new SdkResponseCallback<AuthBiometricResponse>() {
                            @Override
                            public void onSuccess(AuthBiometricResponse response) {
                                completingAuth(callback);
                            }

                            @Override
                            public void onFailed(ErrorResult result) {
                                // When the prompt fails, the server attempt is cancelled too, with
                                // its outcome ignored, and the caller receives the prompt's error
                                // rather than the cancel result.
                                cancelAuth(new SdkResponseCallback<AuthCancelResponse>() {
                                    @Override
                                    public void onSuccess(AuthCancelResponse response) {
                                    }

                                    @Override
                                    public void onFailed(ErrorResult result) {
                                    }
                                });
                                callback.onFailed(result);
                            }
                        });
                    } else {
                        ServiceProvider.getBiometricService().authenticate(authActivity, new SdkResponseCallback<AuthBiometricResponse>() {
                            @Override
                            public void onSuccess(AuthBiometricResponse response) {
                                completingAuth(callback);
                            }

                            @Override
                            public void onFailed(ErrorResult result) {
                                cancelAuth(new SdkResponseCallback<AuthCancelResponse>() {
                                    @Override
                                    public void onSuccess(AuthCancelResponse response) {
                                    }

                                    @Override
                                    public void onFailed(ErrorResult result) {
                                    }
                                });
                                callback.onFailed(result);
                            }
                        });
                    }

                }
            }

            @Override
            public void onProcess(boolean isProgress, String message) {
                callback.onProcess(isProgress, message);
            }

            @Override
            public void onFailed(ErrorResult result) {
                callback.onFailed(result);
            }
        });
    }

    /**
     * Follows the same steps as startingAuth, but completion goes through getResultCompletingAuth,
     * so the caller ends with the result response and stored tokens.
     */
    private void getResultStartingAuth(boolean skipAuthWithBioMetric, FragmentActivity authActivity, SdkAuthResponseCallback<AuthResultResponse> callback) {
        startAuth(new SdkAuthResponseCallback<AuthStartResponse>() {
            @Override
            public void onSuccess(AuthStartResponse response) {
                callback.onProcess(true, SdkAuthConstant.CompleteVerificationOfNodes.name());
                if (skipAuthWithBioMetric) {
                    getResultCompletingAuth(callback);
                } else {
                    if (SdkConstant.AuthTypes.DEVICE_CREDENTIAL.getValue() == SdkStore.getAuthType()) { // 화면 잠금 인증방식
                        ServiceProvider.getBiometricService().authDeviceCredential(authActivity, new SdkResponseCallback<AuthBiometricResponse>() {
                            @Override
                            public void onSuccess(AuthBiometricResponse response) {
                                getResultCompletingAuth(callback);
                            }

                            @Override
                            public void onFailed(ErrorResult result) {
                                cancelAuth(new SdkResponseCallback<AuthCancelResponse>() {
                                    @Override
                                    public void onSuccess(AuthCancelResponse response) {
                                    }

                                    @Override
                                    public void onFailed(ErrorResult result) {
                                    }
                                });
                                callback.onFailed(result);
                            }
                        });
                    } else {
                        ServiceProvider.getBiometricService().authenticate(authActivity, new SdkResponseCallback<AuthBiometricResponse>() {
                            @Override
                            public void onSuccess(AuthBiometricResponse response) {
                                getResultCompletingAuth(callback);
                            }

                            @Override
                            public void onFailed(ErrorResult result) {
                                cancelAuth(new SdkResponseCallback<AuthCancelResponse>() {
                                    @Override
                                    public void onSuccess(AuthCancelResponse response) {
                                    }

                                    @Override
                                    public void onFailed(ErrorResult result) {
                                    }
                                });
                                callback.onFailed(result);
                            }
                        });
                    }

                }
            }

            @Override
            public void onProcess(boolean isProgress, String message) {
                callback.onProcess(isProgress, message);
            }

            @Override
            public void onFailed(ErrorResult result) {
                callback.onFailed(result);
            }
        });
    }

    /**
     * Completes with the secondary flag set, reports AuthCompleted, then calls resultAuth and
     * passes its outcome on. A failed completion skips resultAuth.
     */
    private void getResultCompletingAuth(SdkAuthResponseCallback<AuthResultResponse> callback) {
        completeAuth(true, new SdkResponseCallback<AuthCompleteResponse>() {
            @Override
            public void onSuccess(AuthCompleteResponse response) {
                callback.onProcess(true, SdkAuthConstant.AuthCompleted.name());
                resultAuth(new SdkResponseCallback<AuthResultResponse>() {
                    @Override
                    public void onSuccess(AuthResultResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailed(ErrorResult result) {
                        callback.onFailed(result);
                    }
                });
            }

            @Override
            public void onFailed(ErrorResult result) {
                callback.onFailed(result);
            }
        });
    }

    /**
     * Completes with the secondary flag set and passes the complete response through unchanged.
     */
    private void completingAuth(SdkAuthResponseCallback<AuthCompleteResponse> callback) {
        completeAuth(true, new SdkResponseCallback<AuthCompleteResponse>() {
            @Override
            public void onSuccess(AuthCompleteResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailed(ErrorResult result) {
                callback.onFailed(result);
            }
        });
    }

    /**
     * Replaces any running timer with a new one. Timer.schedule takes the delay in milliseconds,
     * so an authTimeRemaining of 60000 fires the task after one minute.
     */
    private void startAuthTimeoutTimer(int timeRemaining) {

        // Each java.util.Timer owns a background thread, so the previous timer is cancelled before
        // a new one is created.
        stopAuthTimeoutTimer();

        mAuthTimeoutTimer = new Timer();
        mAuthTimeoutTimerTask = new AuthTimeoutTimerTask();

        mAuthTimeoutTimer.schedule(mAuthTimeoutTimerTask, timeRemaining);
    }

    /**
     * Runs on the Timer's background thread when the server-given time runs out. It stops the
     * timer and fails the pending start callback with error code 5000, so that failure is
     * delivered on the timer thread.
     */
    public class AuthTimeoutTimerTask extends TimerTask {

        public AuthTimeoutTimerTask() {
        }

        @Override
        public void run() {
            closeAuthentication();
            ErrorResult result = new ErrorResult();
            result.setErrorCode(5000);
            if (mAuthRequestCallback != null) {
                mAuthRequestCallback.onFailed(result);
            }
        }
    }

    /**
     * Timer.cancel stops future runs without interrupting a task already running; both references
     * are cleared so the next attempt starts with none.
     */
    private void stopAuthTimeoutTimer() {
        if (mAuthTimeoutTimer != null) {
            mAuthTimeoutTimer.cancel();
            mAuthTimeoutTimer = null;
        }

        if (mAuthTimeoutTimerTask != null) {
            mAuthTimeoutTimerTask = null;
        }
    }

    /**
     * Ending an attempt locally only stops the timeout; the socket is closed by startAuth and
     * completeAuth instead.
     */
    private void closeAuthentication() {
        stopAuthTimeoutTimer();
    }

    /**
     * Routes socket status messages of the current attempt to mAuthRequestCallback. Named statuses
     * are matched before the result flag is checked, so they are handled by name even when result
     * is false. ConnectedWebSocket triggers the HTTP start, CompleteVerificationOfNodes delivers
     * the stored start response as onSuccess, and AuthFailed stops the timer and fails with code
     * 10005.
     */
    private SdkSocketCallback mSdkSocketCallback = (result, message) -> {
        Log.d("BsaSdk", "socket onResult : " + message);
        if (mAuthRequestCallback != null) {
            if (message.equals(SdkAuthConstant.ConnectedWebSocket.name())) {
                Log.d("BsaSdk", "ConnectedWebSocket");
                startAuthAfterWebSocket(mAuthRequestCallback);
            } else if (message.equals(SdkAuthConstant.StartVerificationOfNodes.name()) ||
                    message.equals(SdkAuthConstant.AuthCanceled.name())) {
                mAuthRequestCallback.onProcess(true, message);
            } else if (message.equals(SdkAuthConstant.CompleteVerificationOfNodes.name())) {
                mAuthRequestCallback.onSuccess(mAuthResponse);
            } else if (message.equals(SdkAuthConstant.AuthCompleted.name())) {
                closeAuthentication();
            } else if (message.equals(SdkAuthConstant.AuthFailed.name())) {
                closeAuthentication();
                ErrorResult failedResult = new ErrorResult();
                failedResult.setErrorCode(10005);
                mAuthRequestCallback.onFailed(failedResult);
            } else if (!result) {
                // A socket that fails, or a message without a status, ends the attempt as a
                // connection error, so the caller does not wait for a status that cannot come.
                closeAuthentication();
                mAuthRequestCallback.onFailed(SdkUtil.getNetworkError(new IOException(message)));
            }
        }
    };

    /**
     * Shared handling for responses that carry an rtCode. A successful HTTP status with a body and
     * rtCode 0 hands the body over, and a non-zero rtCode becomes a return error. Anything else
     * becomes an error built from the raw response.
     */
    private <T extends ResponseInterface> void resultResponseCallback(Response<T> response, SdkResponseCallback<T> callback) {
        if (response.isSuccessful() && response.body() != null) {
            int rtCode = response.body().getRtCode();
            T successResponse = response.body();
            if (rtCode == 0) {
                callback.onSuccess(successResponse);
            } else {
                callback.onFailed(SdkUtil.getReturnError(response.body().getRtCode()));
            }
        } else {
            callback.onFailed(SdkUtil.getResponseError(response));
        }
    }

    /**
     * Works like resultResponseCallback, except that on rtCode 0 the body's token is saved as the
     * access token before onSuccess runs.
     */
    private <T extends ResponseTokenInterface> void resultHasTokenResponseCallback(Response<T> response, SdkResponseCallback<T> callback) {
        if (response.isSuccessful() && response.body() != null) {
            int rtCode = response.body().getRtCode();
            T successResponse = response.body();
            if (rtCode == 0) {
                setAccessToken(response.body().getToken());
                callback.onSuccess(successResponse);
            } else {
                callback.onFailed(SdkUtil.getReturnError(response.body().getRtCode()));
            }
        } else {
            callback.onFailed(SdkUtil.getResponseError(response));
        }
    }

    /**
     * Stores the access token encrypted under "accessToken"; an empty string leaves the stored
     * value untouched. apply writes to disk asynchronously, but reads through this preferences
     * object see the new value at once.
     */
    private void setAccessToken(String accessToken) {
        if (!accessToken.isEmpty()) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("accessToken", SdkKeyUtil.getInstance().encryptKey(accessToken));
            editor.apply();
        }
    }

    /**
     * Stores the refresh token encrypted under "refreshToken"; unlike setAccessToken, it writes
     * even an empty value.
     */
    private void setRefreshToken(String refreshToken) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("refreshToken", SdkKeyUtil.getInstance().encryptKey(refreshToken));
        editor.apply();
    }
}
