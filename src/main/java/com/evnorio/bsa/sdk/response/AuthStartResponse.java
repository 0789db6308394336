/*
 * Auth start answer with the remaining auth time and the client key.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class AuthStartResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        /**
         * Read as a whole int; 0 when the JSON omits it.
         */
        @SerializedName("authTimeRemaining")
        public int authTimeRemaining;
        @SerializedName("clientKey")
        public String clientKey;

        public data() {
            this.clientKey = "";
        }
    }
}
