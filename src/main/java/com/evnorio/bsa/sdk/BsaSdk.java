/*
 * Singleton entry point that wires the SDK together. init stores the context, client key and base
 * URL in the static SdkStore, configures the network and biometric-prompt providers, builds an
 * SdkService from ServiceProvider's services, and prepares the keystore key last. getSdkService
 * returns null until init has run.
 */
package com.evnorio.bsa.sdk;

import android.content.Context;

import com.evnorio.bsa.sdk.common.SdkKeyUtil;
import com.evnorio.bsa.sdk.common.SdkStore;
import com.evnorio.bsa.sdk.provider.BiometricPromptProvider;
import com.evnorio.bsa.sdk.provider.NetworkProvider;
import com.evnorio.bsa.sdk.provider.ServiceProvider;
import com.evnorio.bsa.sdk.service.SdkService;

public class BsaSdk {

    public static BsaSdk getInstance() {
        return LazyHolder.instance();
    }

    /**
     * Holder idiom: INSTANCE is built when LazyHolder is first initialized, on the first
     * getInstance call, and the JVM does that only once.
     */
    public static class LazyHolder {
        private static final BsaSdk INSTANCE = new BsaSdk();

        private LazyHolder() {}

        public static BsaSdk instance() {
            return INSTANCE;
        }
    }

    private SdkService sdkService;

    public SdkService getSdkService() {
        return sdkService;
    }

    public void init(Context context, String clientKey, String baseUrl) {

        SdkStore.setContext(context);

        // The same object goes to both setters. This must happen before SdkKeyUtil or SdkUtil is
        // first used, because both read getAppContext when they are created.
        SdkStore.setAppContext(context);

        SdkStore.setClientKey(clientKey);

        SdkStore.setBaseUrl(baseUrl);

        NetworkProvider.getInstance().setBaseUrl(baseUrl);

        BiometricPromptProvider.getInstance().init(context);

        sdkService = new SdkService.SdkServiceBuilder()
                .setAuthService(ServiceProvider.getAuthService())
                .setBiometricService(ServiceProvider.getBiometricService())
                .setCommonService(ServiceProvider.getCommonService())
                .setNodeVerificationService(ServiceProvider.getNodeVerificationService())
                .setPushService(ServiceProvider.getPushService())
                .setUserService(ServiceProvider.getUserService())
                .build();

        // init SdkKeyUtil
        SdkKeyUtil.getInstance().init();
    }

    /**
     * Replaces only the stored key, and getCommonParams picks it up on its next call.
     */
    public void setClientKey(String clientKey) {
        SdkStore.setClientKey(clientKey);
    }
}
