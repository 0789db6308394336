/*
 * Holds one agreement record from a response whose JSON object sits under the "data" key, on top
 * of the fields inherited from CmmApiResponse. Each field is bound by its @SerializedName, so the
 * JSON key matches the Java name written beside it.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class AgreementDetailResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("seq")
        public int seq;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("type")
        public String type;
        @SerializedName("lang")
        public String lang;
        @SerializedName("useStatus")
        public String useStatus;
        @SerializedName("regUserKey")
        public String regUserKey;
        @SerializedName("regDt")
        public String regDt;
        @SerializedName("clientKey")
        public String clientKey;
        @SerializedName("clientName")
        public String clientName;
        @SerializedName("regUserName")
        public String regUserName;
        @SerializedName("subCltBhv")
        public String subCltBhv;

        /**
         * Sets every String field to an empty string, so a record made by this constructor holds
         * no null text; seq keeps the int default of 0.
         */
        public data() {
            this.title = "";
            this.content = "";
            this.type = "";
            this.lang = "";
            this.useStatus = "";
            this.regUserKey = "";
            this.regDt = "";
            this.clientKey = "";
            this.clientName = "";
            this.regUserName = "";
            this.subCltBhv = "";

        }
    }
}
