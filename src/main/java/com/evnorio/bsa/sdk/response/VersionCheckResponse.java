/*
 * Holds one version record under the "data" key, with the fields that describe an app release for
 * a given package and os.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class VersionCheckResponse extends CmmApiResponse {
    @SerializedName("data")
    public data data;

    public class data {
        @SerializedName("seq")
        public int seq;
        @SerializedName("updateFlag")
        public int updateFlag;
        @SerializedName("packageName")
        public String packageName;
        @SerializedName("os")
        public String os;
        @SerializedName("version")
        public String version;
        @SerializedName("storeUrl")
        public String storeUrl;
        @SerializedName("regDt")
        public String regDt;
        @SerializedName("emergencyMessage")
        public String emergencyMessage;

        /**
         * Each String starts empty, so storeUrl or emergencyMessage read as empty text rather than
         * null on a record built here; seq and updateFlag stay 0.
         */
        public data() {
            this.packageName = "";
            this.os = "";
            this.version = "";
            this.storeUrl = "";
            this.regDt = "";
            this.emergencyMessage = "";

        }
    }
}
