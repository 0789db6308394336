/*
 * Adds a token string to the common response and exposes it through ResponseTokenInterface;
 * subclasses inherit both.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class RefreshAccessTokenResponse extends CmmApiResponse implements ResponseTokenInterface {

    @SerializedName("token")
    public String token;

    public RefreshAccessTokenResponse() {
        this.token = "";

    }

    @Override
    public String getToken() {
        return token;
    }
}
