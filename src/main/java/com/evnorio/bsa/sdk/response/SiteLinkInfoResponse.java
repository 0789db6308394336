/*
 * Lists sites under the "data" key, each with its link state and details, and inherits the token
 * from RefreshAccessTokenResponse.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SiteLinkInfoResponse extends RefreshAccessTokenResponse {
    @SerializedName("data")
    public ArrayList<data> data;

    public class data {
        @SerializedName("seq")
        public int seq;
        /**
         * The JSON key "interlock" fills isLink, so here the key and the field name differ.
         */
        @SerializedName("interlock")
        public boolean isLink;
        @SerializedName("clientKey")
        public String clientKey;
        @SerializedName("clientName")
        public String clientName;
        @SerializedName("userStatus")
        public String userStatus;
        @SerializedName("clientExplain")
        public String clientExplain;
        @SerializedName("siteUrl")
        public String siteUrl;
        @SerializedName("verifyType")
        public String verifyType;

        /**
         * Text fields start empty; seq stays 0 and isLink stays false until they are set.
         */
        public data() {
            this.clientKey = "";
            this.clientName = "";
            this.userStatus = "";
            this.clientExplain = "";
            this.siteUrl = "";
            this.verifyType = "";

        }
    }
}
