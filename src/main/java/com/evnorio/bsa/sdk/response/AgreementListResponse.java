/*
 * Gson model of a client's agreement list inside the common rtCode envelope.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Agreement list of a client in one language; each entry's text is fetched by its seq.
 */
public class AgreementListResponse extends CmmApiResponse {
    @SerializedName("data")
    public ArrayList<data> data;

    /**
     * One agreement; seq is the value getAgreementDetail takes, and it is 0 when absent.
     */
    public class data {
        @SerializedName("seq")
        public int seq;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
    }
}
