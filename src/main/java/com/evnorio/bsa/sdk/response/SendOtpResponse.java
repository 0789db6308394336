/*
 * OTP send answer; data.authType is an int, 0 if the JSON omits it.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class SendOtpResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("authType")
        public int authType;
    }
}
