/*
 * Base of the SDK responses; getRtCode exposes rtCode through ResponseInterface.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of every server answer: the return code and its message.
 */
public class CmmApiResponse implements ResponseInterface {
    /**
     * An int, so a missing rtCode reads as 0, while a missing rtMsg stays null.
     */
    @SerializedName("rtCode")
    public int rtCode;
    @SerializedName("rtMsg")
    public String rtMsg;

    @Override
    public int getRtCode() {
        return rtCode;
    }
}
