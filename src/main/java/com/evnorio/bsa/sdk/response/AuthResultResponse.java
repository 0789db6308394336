/*
 * Envelope-only type; SdkApi.authResult returns a raw body instead of it.
 */
package com.evnorio.bsa.sdk.response;

public class AuthResultResponse extends CmmApiResponse {
}
