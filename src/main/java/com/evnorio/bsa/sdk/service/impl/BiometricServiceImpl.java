/*
 * Implements BiometricServiceable by handing each call to the BiometricPromptProvider singleton,
 * with prompt texts looked up through TranslationServiceImpl. Each call builds its own anonymous
 * provider callback. onSuccess codes become an AuthBiometricResponse through getResponse,
 * onFailure becomes an ErrorResult through getReturnError, and onHelp is dropped. No state is held
 * between calls.
 */
package com.evnorio.bsa.sdk.service.impl;

import androidx.fragment.app.FragmentActivity;

import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.provider.BiometricPromptProvider;
import com.evnorio.bsa.sdk.response.AuthBiometricResponse;
import com.evnorio.bsa.sdk.response.ErrorResult;
import com.evnorio.bsa.sdk.service.able.BiometricServiceable;

import java.util.ArrayList;

public class BiometricServiceImpl implements BiometricServiceable {

    /**
     * Returns a one-element list holding result's data, with type set to "fingerPrint". If reading
     * data or setting its type throws, for example because getData returns null, the stack trace
     * is printed and an empty list is returned instead.
     */
    private ArrayList<AuthBiometricResponse.data> getBiometricDataList(AuthBiometricResponse result){
        ArrayList<AuthBiometricResponse.data> res = new ArrayList<>();
        try {
            AuthBiometricResponse.data data = result.getData();
            data.type = "fingerPrint";
            res.add(data);
        }catch (Exception e){
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Builds a fresh response in which rtCode is the provider's code, rtMsg is the translated text
     * for that code, and dataList comes from the new object's own data. A success code c therefore
     * yields rtCode c and whatever message TranslationServiceImpl maps c to.
     */
    private AuthBiometricResponse getResponse(int code){
        AuthBiometricResponse result = new AuthBiometricResponse();
        result.rtCode = code;
        result.rtMsg = TranslationServiceImpl.getInstance().getRtCodeFromMessage(code);
        result.dataList = getBiometricDataList(result);
        return  result;
    }

    /**
     * The provider's message wins whenever it is non-null. Only a null message falls back to the
     * translated text for errorCode, so an empty string is passed on unchanged.
     */
    private ErrorResult getReturnError(int errorCode, String errorMessage){
        ErrorResult  result = new ErrorResult();
        result.setErrorCode(errorCode);
        if(errorMessage==null){
            errorMessage = TranslationServiceImpl.getInstance().getRtCodeFromMessage(errorCode);
            result.setErrorMessage(errorMessage);
        }else{
            result.setErrorMessage(errorMessage);
        }
        return result;
    }

    @Override
    public void authenticate(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback) {
        // Uses the biometric texts with the "subTitleAuth" subtitle key, plus a literal "cancel"
        // argument that is not translated.
        BiometricPromptProvider.getInstance().authenticate(activity, TranslationServiceImpl.getInstance().getBiometricFromText("title"),TranslationServiceImpl.getInstance().getBiometricFromText("subTitleAuth"), TranslationServiceImpl.getInstance().getBiometricFromText("description"), "cancel", new BiometricPromptProvider.Callback() {
            @Override
            public void onSuccess(int code) {
                callback.onSuccess(getResponse(code));
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailed(getReturnError(code,message));
            }

            // Help events are not forwarded, so the SDK callback only ever hears success or
            // failure from this prompt.
            @Override
            public void onHelp(int code, String message) {
            }
        });
    }

    @Override
    public void authDeviceCredential(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback) {
        // Uses the device-credential text set instead of the biometric one, and passes no "cancel"
        // argument.
        BiometricPromptProvider.getInstance().authDeviceCredential(activity, TranslationServiceImpl.getInstance().getDeviceCredentialFromText("title"), TranslationServiceImpl.getInstance().getDeviceCredentialFromText("subTitleAuth"), TranslationServiceImpl.getInstance().getDeviceCredentialFromText("description"), new BiometricPromptProvider.Callback() {
            @Override
            public void onSuccess(int code) {
                callback.onSuccess(getResponse(code));
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailed(getReturnError(code,message));
            }

            @Override
            public void onHelp(int code, String message) {
            }
        });
    }

    @Override
    public void resetBiometricChange(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback) {
        // If starting the reset prompt throws, the empty catch discards the exception, and in that
        // case neither callback method is called.
        try {
            // Differs from authenticate only in the "subTitleReset" subtitle key and the provider
            // method it calls.
            BiometricPromptProvider.getInstance().resetBiometric(activity, TranslationServiceImpl.getInstance().getBiometricFromText("title"), TranslationServiceImpl.getInstance().getBiometricFromText("subTitleReset"), TranslationServiceImpl.getInstance().getBiometricFromText("description"), "cancel", new BiometricPromptProvider.Callback() {
                @Override
                public void onSuccess(int code) {
                    callback.onSuccess(getResponse(code));
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.onFailed(getReturnError(code,message));                }

                @Override
                public void onHelp(int code, String message) {
                }
            });
        }catch (Exception e){}
    }

    @Override
    public void registerBiometric(FragmentActivity activity, SdkResponseCallback<AuthBiometricResponse> callback) {
        // A thrown exception is only printed here, so the caller's callback is not told about it.
        try {
            BiometricPromptProvider.getInstance().registerBiometric(activity, TranslationServiceImpl.getInstance().getBiometricFromText("title"), TranslationServiceImpl.getInstance().getBiometricFromText("subTitleRegister"), TranslationServiceImpl.getInstance().getBiometricFromText("description"), "cancel", new BiometricPromptProvider.Callback() {
                @Override
                public void onSuccess(int code) {
                    callback.onSuccess(getResponse(code));
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.onFailed(getReturnError(code,message));
                }

                @Override
                public void onHelp(int code, String message) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hasNewBiometricEnrolled(SdkResponseCallback<AuthBiometricResponse> callback) {
        try {
            // Needs no activity or prompt texts. Only the provider's verdict is translated into a
            // response or an error.
            BiometricPromptProvider.getInstance().hasNewBiometricEnrolled(new BiometricPromptProvider.Callback() {
                @Override
                public void onSuccess(int code) {
                    callback.onSuccess(getResponse(code));
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.onFailed(getReturnError(code,message));
                }

                @Override
                public void onHelp(int code, String message) {
                }
            });
        }catch (Exception e){}
    }
}
