/*
 * Holds translated UI strings grouped by screen, deserialized by Gson from a JSON object. Its
 * top-level keys LoginPage, Error, Biometrics, AuthStatus and DeviceCredential each hold a
 * string-to-string map. Each map starts empty, so a section absent from the JSON leaves an empty
 * map. The getters hand back the stored maps themselves, so changes made through them are seen by
 * every holder.
 */
package com.evnorio.bsa.sdk.common;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class TranslationModel {

    @SerializedName("LoginPage")
    private Map<String, String> loginPage = new HashMap<>();

    @SerializedName("Error")
    private Map<String, String> errorMessage = new HashMap<>();

    @SerializedName("Biometrics")
    private Map<String, String> biometric = new HashMap<>();

    @SerializedName("AuthStatus")
    private Map<String, String> authStatus = new HashMap<>();

    @SerializedName("DeviceCredential")
    private Map<String, String> deviceCredential = new HashMap<>();


    public Map<String, String> getAuthStatus() {
        return authStatus;
    }

    public Map<String, String> getBiometric() {
        return biometric;
    }

    public Map<String, String> getDeviceCredential() {
        return deviceCredential;
    }

    public Map<String, String> getErrorMessage() {
        return errorMessage;
    }

    public Map<String, String> getLoginPage() {
        return loginPage;
    }
}
