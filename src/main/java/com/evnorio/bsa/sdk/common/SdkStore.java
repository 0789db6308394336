/*
 * Process-wide static holder for the SDK's configuration and session values, filled mainly by
 * BsaSdk.init and read by SdkUtil and SdkKeyUtil. The fields are plain statics with no
 * synchronization, shared by every caller and lost when the process ends.
 */
package com.evnorio.bsa.sdk.common;

import android.content.Context;

public class SdkStore {

    /**
     * Both contexts hold whatever object BsaSdk.init passes; neither is converted to the
     * application context.
     */
    private static Context mContext = null;
    private static Context appContext = null;
    /**
     * getCommonParams treats null and empty differently. Null makes it send os and appPackage,
     * while an empty string makes it send nothing.
     */
    private static String mClientKey = null;
    /**
     * Stays 0 until setAuthType runs.
     */
    private static int mAuthType;
    /**
     * Channel and block keys start as empty strings, whereas the user key and base URL start as
     * null.
     */
    private static String mChannelKey = "";
    private static String mBlockKey = "";
    private static String mUserKey;
    private static String mBaseUrl;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        SdkStore.appContext = appContext;
    }

    public static int getAuthType() {
        return mAuthType;
    }
    public static void setAuthType(int authType) {
        SdkStore.mAuthType = authType;
    }

    public static String getBaseUrl() {
        return mBaseUrl;
    }
    public static void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public static String getBlockKey() {
        return mBlockKey;
    }
    public static void setBlockKey(String blockKey) {
        SdkStore.mBlockKey = blockKey;
    }

    public static String getChannelKey() {
        return mChannelKey;
    }
    public static void setChannelKey(String channelKey) {
        SdkStore.mChannelKey = channelKey;
    }

    public static String getClientKey() {
        return mClientKey;
    }
    public static void setClientKey(String clientKey) {
        SdkStore.mClientKey = clientKey;
    }

    public static Context getContext() {
        return mContext;
    }
    public static void setContext(Context context) {
        SdkStore.mContext = context;
    }

    public static String getUserKey() {
        return SdkStore.mUserKey;
    }
    public static void setUserKey(String userKey) {
        SdkStore.mUserKey = userKey;
    }
}
