/*
 * Keeps one process-wide holder of the server address and lazily builds the Retrofit SdkApi from
 * it, on a client with 30-second connect, write and read timeouts. setBaseUrl must come before the
 * first getSdkApi. Calling it again drops the cached SdkApi, so the next getSdkApi rebuilds
 * against the new address. The header helpers return fresh maps for SdkApi's @HeaderMap
 * parameters; the token variants start from the plain ones and overwrite Authorization.
 */
package com.evnorio.bsa.sdk.provider;

import com.evnorio.bsa.sdk.common.SdkUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the server base URL and builds the HTTP client, the Retrofit API and the request headers.
 * The base URL is the bare "scheme://host[:port]"; the API lives under "/api/v3/" and the STOMP
 * socket under "/ws/v3/" of it.
 */
public class NetworkProvider {
    private static final long TIMEOUT = 30L;

    private String baseUrl;
    private SdkApi sdkApi;

    public static NetworkProvider getInstance() {
        // The nested holder class is loaded on the first call, so the JVM's class initialisation
        // creates the instance lazily and exactly once.
        return LazyHolder.INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        // Clearing the cache is what makes a new address take effect; without it getSdkApi would
        // keep returning the API built for the old one.
        this.sdkApi = null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient.Builder getHttpClient() {
        // A new builder on every call, so callers may add settings without touching each other's
        // clients.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS);
    }

    public synchronized SdkApi getSdkApi() {
        if (sdkApi == null) {
            sdkApi = new Retrofit.Builder()
                    .baseUrl(baseUrl + "/api/v3/")
                    .client(getHttpClient().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SdkApi.class);
        }
        return sdkApi;
    }

    public Map<String, String> getHeaderHttpGet() throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        return headers;
    }

    public Map<String, String> getHeaderHttpPost() throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("Authorization", "");
        return headers;
    }

    public Map<String, String> getHeaderHttpGetToken() throws IOException {
        Map<String, String> headers = getHeaderHttpGet();
        headers.put("Authorization", SdkUtil.getAccessToken());
        return headers;
    }

    public Map<String, String> getHeaderHttpPostToken() throws IOException {
        Map<String, String> headers = getHeaderHttpPost();
        headers.put("Authorization", SdkUtil.getAccessToken());
        return headers;
    }

    private static class LazyHolder {
        private static final NetworkProvider INSTANCE = new NetworkProvider();
    }
}
