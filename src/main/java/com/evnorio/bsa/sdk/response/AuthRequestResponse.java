/*
 * Auth request answer carrying a channel key and a block key.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class AuthRequestResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("channelKey")
        public String channelKey;
        @SerializedName("blockKey")
        public String blockKey;

        /**
         * Both keys start empty rather than null when this constructor runs.
         */
        public data() {
            this.channelKey = "";
            this.blockKey = "";
        }
    }
}
