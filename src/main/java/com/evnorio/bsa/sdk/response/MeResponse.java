/*
 * Gson model of the user record: key, name, email, auth type, update time and phone number.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class MeResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("userKey")
        public String userKey;
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        /**
         * Text here, unlike the int authType of SendOtpResponse and SetAuthTypeResponse.
         */
        @SerializedName("authType")
        public String authType;
        /**
         * Kept as the raw string; nothing here parses it.
         */
        @SerializedName("uptDt")
        public String uptDt;
        @SerializedName("phoneNum")
        public String phoneNum;

        public data() {
            this.userKey = "";
            this.name = "";
            this.email = "";
            this.authType = "";
            this.uptDt = "";
            this.phoneNum = "";
        }
    }
}
