/*
 * Answer to a user key and name lookup; its data object exists as soon as the response is
 * constructed.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class FindUserKeyResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    /**
     * data is created here, so a response built by hand can be filled field by field.
     */
    public FindUserKeyResponse() {
        this.data = new data();
    }

    public class data {
        @SerializedName("userKey")
        public String userKey;
        @SerializedName("name")
        public String name;

        /**
         * Both strings start empty, so a freshly built response reads no nulls.
         */
        public data() {
            this.userKey = "";
            this.name = "";
        }
    }
}
