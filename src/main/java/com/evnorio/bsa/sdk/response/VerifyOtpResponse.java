/*
 * OTP check answer: a result flag and a disposeToken.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("result")
        public boolean result;
        @SerializedName("disposeToken")
        public String disposeToken;

        /**
         * When this constructor runs, result starts false and disposeToken starts empty.
         */
        public data() {
            this.disposeToken = "";
        }
    }
}
