/*
 * Loads localized text tables from a JSON asset into a TranslationModel and answers lookups for
 * biometric, device-credential and error-message text. The constructor picks translation_ko.json
 * when the system's primary language is "ko" and translation.json otherwise, reads the whole asset
 * and parses it with Gson. getInstance returns one shared instance that the nested holder class
 * creates the first time it is reached, so SdkStore must hold a context by then.
 */
package com.evnorio.bsa.sdk.service.impl;

import android.content.Context;
import android.os.Build;

import com.evnorio.bsa.sdk.common.SdkStore;
import com.evnorio.bsa.sdk.common.TranslationModel;
import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TranslationServiceImpl {
    /**
     * Starts as an empty model so that the field is not null when loading throws; it is replaced
     * only after parsing returns.
     */
    private TranslationModel translationMap = new TranslationModel();

    public static class LazyHolder {
        private static final TranslationServiceImpl TRANSLATION_SERVICE = new TranslationServiceImpl();

        private LazyHolder() {
        }

        public static TranslationServiceImpl getInstance() {
            return TRANSLATION_SERVICE;
        }
    }

    public static TranslationServiceImpl getInstance() {
        return TranslationServiceImpl.LazyHolder.getInstance();
    }

    public TranslationServiceImpl() {

        Gson gson = new Gson();
        try {
            // getSysLocale returns an empty string on failure, which falls through to the default
            // translation.json.
            final String defaultLanguage = getSysLocale(SdkStore.getContext());
            final String targetLanguage;

            switch (defaultLanguage) {
                case "ko":
                    targetLanguage = "translation_ko.json";
                    break;
                default:
                    targetLanguage = "translation.json";
                    break;
            }

            final InputStream is = SdkStore.getContext().getResources().getAssets().open(targetLanguage);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            final String json = new String(buffer, StandardCharsets.UTF_8);
            translationMap = gson.fromJson(json, TranslationModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getSysLocale(Context context) {
        String language;
        try {
            // On API 24 and above the first entry of the locale list is used; older versions read
            // the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            } else {
                language = context.getResources().getConfiguration().locale.getLanguage();
            }
        } catch (Exception e) {
            language = "";
            e.printStackTrace();
        }
        return language;
    }


    public String getBiometricFromText(String eventText) {
        return translationMap.getBiometric().get(eventText);
    }

    public String getDeviceCredentialFromText(String eventText) {
        return translationMap.getDeviceCredential().get(eventText);
    }

    public String getRtCodeFromMessage(int rtCode) {
        // Error messages are keyed by the decimal text of the code, so rtCode 12 looks up the key
        // "12".
        return translationMap.getErrorMessage().get(String.valueOf(rtCode));
    }
}
