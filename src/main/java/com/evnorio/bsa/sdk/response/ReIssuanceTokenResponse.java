/*
 * Token reissue answer; the JSON's data member is read as a bare string.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class ReIssuanceTokenResponse extends CmmApiResponse {
    @SerializedName("data")
    public String data;
}
