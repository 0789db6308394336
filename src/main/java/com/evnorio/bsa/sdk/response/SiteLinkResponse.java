/*
 * Shared by linkSite and unlinkSite; adds nothing to RefreshAccessTokenResponse.
 */
package com.evnorio.bsa.sdk.response;

public class SiteLinkResponse extends RefreshAccessTokenResponse {
}
