/*
 * OTP generation answer whose data is a plain string, not an object.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class OtpGenerateResponse extends RefreshAccessTokenResponse {
    @SerializedName("data")
    public String data;
}
