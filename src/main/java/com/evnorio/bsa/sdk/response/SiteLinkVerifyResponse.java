/*
 * Site link verification answer with only RefreshAccessTokenResponse's fields.
 */
package com.evnorio.bsa.sdk.response;

public class SiteLinkVerifyResponse extends RefreshAccessTokenResponse {
}
