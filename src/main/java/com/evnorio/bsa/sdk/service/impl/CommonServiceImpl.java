/*
 * Implements CommonServiceable and extends DeviceUuidFactory to obtain the device id. Each method
 * sends an asynchronous request through NetworkProvider's SDK API with the GET headers. An HTTP
 * failure goes to SdkUtil.getResponseError, a transport failure goes to CallFailureHandler, and an
 * exception thrown while building the request goes to SdkUtil.getExceptionError. deviceCheck also
 * writes the user key and auth type into SdkStore, and clears the tokens kept in the default
 * SharedPreferences.
 */
package com.evnorio.bsa.sdk.service.impl;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.common.DeviceUuidFactory;
import com.evnorio.bsa.sdk.common.SdkConstant;
import com.evnorio.bsa.sdk.common.SdkStore;
import com.evnorio.bsa.sdk.common.SdkUtil;
import com.evnorio.bsa.sdk.provider.NetworkProvider;
import com.evnorio.bsa.sdk.response.FindUserKeyResponse;
import com.evnorio.bsa.sdk.response.MeResponse;
import com.evnorio.bsa.sdk.response.VersionCheckResponse;
import com.evnorio.bsa.sdk.service.able.CommonServiceable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonServiceImpl extends DeviceUuidFactory  implements CommonServiceable {

    /**
     * Resolved when the object is constructed, so SdkStore's app context must already be available
     * at that point.
     */
    private SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SdkStore.getAppContext());
    /**
     * On Android SharedPreferences, putting a null string is the same as removing the key, so both
     * stored tokens are removed.
     */
    private void clearToken() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("accessToken",null).apply();
        editor.putString("refreshToken",null).apply();
    }


    @Override
    public void deviceCheck(SdkResponseCallback<MeResponse> callback) {
        // Sends the client key together with the UUID that DeviceUuidFactory derives for this
        // device.
        final HashMap<String, Object> param = new HashMap<>();
        try {
            param.put("clientKey", SdkStore.getClientKey());
            param.put("deviceId" ,getDeviceUuid(SdkStore.getContext()));
            NetworkProvider.getInstance().getSdkApi()
                    .deviceCheck(param, NetworkProvider.getInstance().getHeaderHttpGet())
                    .enqueue(new Callback<MeResponse>() {
                        @Override
                        public void onResponse(Call<MeResponse> call, Response<MeResponse> response) {
                            // A successful HTTP status with a null body reaches neither onSuccess
                            // nor onFailed.
                            if (response.isSuccessful()) {
                                if(response.body()!=null){
                                    // Only rtCode 0 replaces the stored user key and auth type and
                                    // clears the tokens. Any other rtCode still reaches onSuccess
                                    // with the body, so callers must check rtCode themselves.
                                    if (response.body().rtCode == 0) {
                                        SdkStore.setUserKey(response.body().data.userKey);
                                        SdkStore.setAuthType(Integer.valueOf(response.body().data.authType));
                                        clearToken();
                                    }
                                    callback.onSuccess(response.body());
                                }
                            }else{
                                callback.onFailed(SdkUtil.getResponseError(response));
                            }
                        }

                        @Override
                        public void onFailure(Call<MeResponse> call, Throwable t) {
                            CallFailureHandler.handleFailure(t,callback,call);
                        }
                    });
        } catch (Exception e) {
            // This catch covers only building and enqueuing the request. Exceptions raised inside
            // onResponse occur later on Retrofit's callback and are not caught here.
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    @Override
    public void findUserKey(Map<String, Object> params, SdkResponseCallback<FindUserKeyResponse> callback) {
        try {
            NetworkProvider.getInstance().getSdkApi()
                    .findUserKey(params, NetworkProvider.getInstance().getHeaderHttpGet())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                if(response.body()!=null){
                                    String getRes = null;
                                    try {
                                        // An OkHttp body can be read only once, so the text is
                                        // captured a single time and then parsed.
                                        getRes = response.body().string();
                                        JSONObject resJObject = new JSONObject(getRes);
                                        FindUserKeyResponse res =  new FindUserKeyResponse();
                                        // A missing rtCode makes getInt throw JSONException, which
                                        // is reported through onFailed below.
                                        res.rtCode = resJObject.getInt("rtCode");
                                        if(res.rtCode==0){
                                            // getString throws when userKey or name is absent, so
                                            // both are required. For example,
                                            // {"rtCode":0,"data":{"userKey":"u1","name":"n"}}
                                            // succeeds with userKey "u1", while {"rtCode":5} fails
                                            // with getReturnError(5).
                                            res.data.userKey = resJObject.getJSONObject("data").getString("userKey");
                                            res.data.name = resJObject.getJSONObject("data").getString("name");
                                            callback.onSuccess(res);
                                        }else{
                                            callback.onFailed(SdkUtil.getReturnError(res.rtCode));
                                        }
                                    } catch (JSONException | IOException e) {
                                        e.printStackTrace();
                                        callback.onFailed(SdkUtil.getExceptionError(e));
                                    }
                                }
                            }else{
                                callback.onFailed(SdkUtil.getResponseError(response));
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            CallFailureHandler.handleFailure(t,callback,call);
                        }
                    });
        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }

    @Override
    public void versionCheck(Map<String, Object> params, SdkResponseCallback<VersionCheckResponse> callback) {
        try {
            params.put("os",SdkConstant.OsType.ANDROID.getValue());
            NetworkProvider.getInstance().getSdkApi()
                    .versionCheck(params, NetworkProvider.getInstance().getHeaderHttpGet())
                    .enqueue(new Callback<VersionCheckResponse>() {
                        @Override
                        public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
                            if (response.isSuccessful()) {
                                if(response.body()!=null){
                                    // The body is passed through as-is, with no check of its
                                    // rtCode.
                                    callback.onSuccess(response.body());
                                }
                            }else{
                                callback.onFailed(SdkUtil.getResponseError(response));
                            }
                        }

                        @Override
                        public void onFailure(Call<VersionCheckResponse> call, Throwable t) {
                            CallFailureHandler.handleFailure(t,callback,call);
                        }
                    });
        } catch (Exception e) {
            callback.onFailed(SdkUtil.getExceptionError(e));
        }
    }
}
