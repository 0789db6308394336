/*
 * Holds a paged list of notice entries: the list comes from the "data" key and the paging counts
 * come from "page", read through PageResponse.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationResponse extends CmmApiResponse {
    @SerializedName("data")
    public ArrayList<data> data;

    @SerializedName("page")
    public PageResponse page;

    public class data {
        @SerializedName("seq")
        public int seq;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("patchType")
        public String patchType;
        @SerializedName("version")
        public String version;
        @SerializedName("regUserName")
        public String regUserName;
        @SerializedName("deployDt")
        public String deployDt;
        @SerializedName("regDt")
        public String regDt;

        /**
         * Starts each text field empty, so a new entry has no null strings; seq stays 0. Dates
         * such as deployDt and regDt are kept as strings, not parsed.
         */
        public data() {
            this.title = "";
            this.content = "";
            this.patchType = "";
            this.version = "";
            this.regUserName = "";
            this.deployDt = "";
            this.regDt = "";

        }
    }
}
