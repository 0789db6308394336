/*
 * OTP cancel answer with nothing beyond RefreshAccessTokenResponse's fields.
 */
package com.evnorio.bsa.sdk.response;

public class OtpCancelResponse extends RefreshAccessTokenResponse {
}
