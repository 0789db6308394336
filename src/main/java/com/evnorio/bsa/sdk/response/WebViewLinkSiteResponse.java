/*
 * Web-view site link answer with only RefreshAccessTokenResponse's fields.
 */
package com.evnorio.bsa.sdk.response;

public class WebViewLinkSiteResponse extends RefreshAccessTokenResponse {
}
