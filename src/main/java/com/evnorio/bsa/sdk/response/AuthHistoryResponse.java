/*
 * Holds one page of history entries under "data" and paging details under "page"; extending
 * RefreshAccessTokenResponse also gives it a token and getToken.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthHistoryResponse extends RefreshAccessTokenResponse {
    @SerializedName("data")
    public ArrayList<data> data;

    @SerializedName("page")
    public PageResponse page;

    public class data {
        @SerializedName("seq")
        public int seq;
        @SerializedName("clientKey")
        public String clientKey;
        @SerializedName("clientName")
        public String clientName;
        @SerializedName("status")
        public String status;
        @SerializedName("platform")
        public String platform;
        @SerializedName("regDt")
        public String regDt;

        /**
         * Every String field starts empty, while seq keeps 0 until it is set from the JSON "seq"
         * key.
         */
        public data() {
            this.clientKey = "";
            this.clientName = "";
            this.status = "";
            this.platform = "";
            this.regDt = "";

        }
    }
}
