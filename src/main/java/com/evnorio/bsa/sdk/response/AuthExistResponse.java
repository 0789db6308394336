/*
 * Tells whether an auth request exists and, if so, for which client.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class AuthExistResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("isExist")
        public boolean isExist;
        @SerializedName("clientKey")
        public String clientKey;
        @SerializedName("clientName")
        public String clientName;

        /**
         * When this constructor runs, isExist starts false and both strings start empty.
         */
        public data() {
            this.clientKey = "";
            this.clientName = "";
        }
    }
}
