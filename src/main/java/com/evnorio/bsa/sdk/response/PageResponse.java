/*
 * Maps the paging block of a list response; with no constructor, fields missing from the JSON stay
 * at 0 or false.
 */
package com.evnorio.bsa.sdk.response;

import com.google.gson.annotations.SerializedName;

public class PageResponse {
    @SerializedName("currentPage")
    public int currentPage;

    @SerializedName("totalPages")
    public int totalPages;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("totalElements")
    public int totalElements;

    @SerializedName("first")
    public boolean first;

    @SerializedName("last")
    public boolean last;
}
