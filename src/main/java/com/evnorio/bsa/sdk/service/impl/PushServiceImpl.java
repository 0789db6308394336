/*
 * Sends push-related requests to the SDK server through Retrofit and reacts to the data of
 * incoming push messages. Each request starts from a parameter map that carries this device's UUID
 * and is enqueued asynchronously. A transport failure goes to CallFailureHandler, and any HTTP
 * response goes to resultResponseCallback, which calls exactly one of the caller's onSuccess or
 * onFailed. Incoming push data is routed by its numeric "target" field. Depending on that value,
 * the code stores channel and block keys in SdkStore, records or checks a verification value
 * through the SDK service, or starts a node-verify or device health-check request. The UUID comes
 * from the context held in SdkStore, so that context must be set before any request is built.
 */
package com.evnorio.bsa.sdk.service.impl;

import com.evnorio.bsa.sdk.BsaSdk;
import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.common.DeviceUuidFactory;
import com.evnorio.bsa.sdk.common.SdkConstant;
import com.evnorio.bsa.sdk.common.SdkStore;
import com.evnorio.bsa.sdk.common.SdkUtil;
import com.evnorio.bsa.sdk.provider.NetworkProvider;
import com.evnorio.bsa.sdk.response.DeviceHealthCheckResponse;
import com.evnorio.bsa.sdk.response.ErrorResult;
import com.evnorio.bsa.sdk.response.NodeVerifyResponse;
import com.evnorio.bsa.sdk.response.ResponseInterface;
import com.evnorio.bsa.sdk.response.TokenResponse;
import com.evnorio.bsa.sdk.service.able.PushServiceable;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushServiceImpl implements PushServiceable {

    /**
     * FCM Token 등록
     *
     * @param token String : FCM Token
     */
    @Override
    public void registerPushToken(String token, SdkResponseCallback<TokenResponse> callback) {
        try {
            // Starts from the SDK's common parameters and adds the FCM token and this device's
            // UUID. A common parameter with the same key would be overwritten.
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("token", token);
            params.put("deviceId", getUUID());

            // The request runs asynchronously, so this method returns before the server answers,
            // and the callback fires later from onFailure or onResponse.
            NetworkProvider.getInstance().getSdkApi().updateToken(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<TokenResponse>() {
                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    // onFailure means no HTTP response arrived, so the failure is reported as a
                    // network error rather than a response error.
                    CallFailureHandler.handleFailure(t, callback, call);
                }

                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    // Every HTTP response, error statuses included, goes through
                    // resultResponseCallback, which tells HTTP-level errors apart from server
                    // return codes.
                    resultResponseCallback(response, callback);
                }
            });
        } catch (Exception ex) {
            // An exception while building or enqueuing the request is delivered at once, so the
            // callback can fire before this method returns.
            callback.onFailed(SdkUtil.getExceptionError(ex));
        }
    }

    @Override
    public void deregisterPushToken(SdkResponseCallback<TokenResponse> callback) {

    }

    @Override
    public String getUUID() {
        // Creates a new DeviceUuidFactory on each call and reads the context from SdkStore, which
        // must already hold one.
        return new DeviceUuidFactory().getDeviceUuid(SdkStore.getContext());
    }

    @Override
    public void responsePushMessage(Map<String, String> data) {
        try {
            // A payload without a target key, or with a null target, is ignored without any
            // callback or log.
            if (!data.containsKey("target"))
                return;
            if (data.get("target") == null)
                return;

            // A non-numeric target throws NumberFormatException; the outer catch only prints it,
            // so the message is dropped.
            int target = Integer.parseInt(data.get("target"));
            switch (target) {
                // 1000 : 채널(채널,블록) 등록
                case SdkConstant.PUSH_LOGIN: {
                    // Missing keys yield null from the map, and those nulls are passed to SdkStore
                    // as given.
                    SdkStore.setChannelKey(data.get("channel_key"));
                    SdkStore.setBlockKey(data.get("block_key"));
                    break;
                }
                // 1004 : 확인코드 등록
                case SdkConstant.PUSH_VERIFICATION_1: {
                    BsaSdk.getInstance().getSdkService().addVerificationModel(data.get("target_channel_key"), data.get("value"));
                    break;
                }
                // 1005 : 확인코드 확인
                case SdkConstant.PUSH_VERIFICATION_2: {
                    String targetChannelKey = data.get("target_channel_key");
                    String targetUserKey = data.get("target_user_key");
                    String value = data.get("value");
                    String clientKey = data.get("client_key");

                    // The reply is the string YES when isVerification accepts the value for the
                    // target channel key, otherwise NO.
                    String result = BsaSdk.getInstance().getSdkService().isVerification(targetChannelKey, value) ? "YES" : "NO";


                    requestNodeVerify(targetUserKey, result, clientKey, new SdkResponseCallback<NodeVerifyResponse>() {
                        @Override
                        public void onSuccess(NodeVerifyResponse response) {
                        }

                        @Override
                        public void onFailed(ErrorResult error) {
                        }
                    });
                    break;
                }
                // 1020 : Device Health Check
                case SdkConstant.PUSH_HEALTH_CHECK: {
                    // The current FCM token is fetched first, and the health check is sent only
                    // from the success listener, so a failed token fetch sends no request.
                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                        deviceHealthCheck(token, new SdkResponseCallback<DeviceHealthCheckResponse>() {
                            @Override
                            public void onSuccess(DeviceHealthCheckResponse response) {

                            }

                            @Override
                            public void onFailed(ErrorResult error) {

                            }
                        });
                    });
                    break;
                }
                // Targets other than the handled constants are ignored.
                default:
                    break;
            }


        } catch (Exception e) {
            // Any exception from parsing or from the handlers is printed and not rethrown, so
            // callers of responsePushMessage never see it.
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other requests, this one starts from an empty map rather than the common
     * parameters, so only deviceId and fcmToken are sent.
     */
    private void deviceHealthCheck(String token, SdkResponseCallback<DeviceHealthCheckResponse> callback) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("deviceId", getUUID());
            params.put("fcmToken", token);

            NetworkProvider.getInstance().getSdkApi().deviceHealthCheck(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<DeviceHealthCheckResponse>() {
                @Override
                public void onFailure(Call<DeviceHealthCheckResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }

                @Override
                public void onResponse(Call<DeviceHealthCheckResponse> call, Response<DeviceHealthCheckResponse> response) {
                    resultResponseCallback(response, callback);
                }
            });
        } catch (Exception ex) {
            // do nothing
        }
    }

    private void requestNodeVerify(String targetUserKey, String result, String clientKey, SdkResponseCallback<NodeVerifyResponse> callback) {
        try {
            // Common parameters plus the device UUID, the target user key, the YES/NO result and
            // the client key taken from the push payload.
            Map<String, String> params = SdkUtil.getCommonParams();
            params.put("deviceId", getUUID());
            params.put("targetUserKey", targetUserKey);
            params.put("result", result);
            params.put("clientKey", clientKey);

            NetworkProvider.getInstance().getSdkApi().nodeVerify(params, NetworkProvider.getInstance().getHeaderHttpPost()).enqueue(new Callback<NodeVerifyResponse>() {
                @Override
                public void onFailure(Call<NodeVerifyResponse> call, Throwable t) {
                    CallFailureHandler.handleFailure(t, callback, call);
                }

                @Override
                public void onResponse(Call<NodeVerifyResponse> call, Response<NodeVerifyResponse> response) {
                    resultResponseCallback(response, callback);
                }
            });
        } catch (Exception ex) {
            callback.onFailed(SdkUtil.getExceptionError(ex));
        }
    }

    /**
     * Calls exactly one callback method. onSuccess is called only for a 2xx response with a
     * non-null body whose rtCode is 0. A nonzero rtCode, for example HTTP 200 with rtCode 5,
     * becomes onFailed(getReturnError(5)). A non-2xx status or a null body becomes
     * onFailed(getResponseError(res)).
     */
    private <T extends ResponseInterface> void resultResponseCallback(Response<T> res, SdkResponseCallback<T> callback) {
        ErrorResult error;
        if (res.isSuccessful() && res.body() != null) {
            if (res.body().getRtCode() == 0) {
                callback.onSuccess(res.body());
                return;
            } else {
                error = SdkUtil.getReturnError(res.body().getRtCode());
            }
        } else {
            error = SdkUtil.getResponseError(res);
        }
        callback.onFailed(error);
    }
}
