/*
 * Carries a list of entries under the "dataList" JSON key, each holding a single type string.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthBiometricResponse extends CmmApiResponse {
    @SerializedName("dataList")
    public ArrayList<data> dataList;

    public AuthBiometricResponse() {
        this.dataList = new ArrayList<data>();
    }

    /**
     * Returns a new empty entry, not one taken from dataList.
     */
    public data getData() {
        return new data();
    }

    public class data {
        public String type;

        public data() {
            this.type = "";

        }
    }
}
