/*
 * User registration answer whose data carries a secretKey, like ReRegisterDeviceResponse.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class RegisterUserResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("secretKey")
        public String secretKey;

        /**
         * The key starts empty when this constructor runs.
         */
        public data() {
            this.secretKey = "";
        }
    }
}
