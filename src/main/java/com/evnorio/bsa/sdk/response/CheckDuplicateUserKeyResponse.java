/*
 * Duplicate user key check answer with no fields beyond the envelope.
 */
package com.evnorio.bsa.sdk.response;

public class CheckDuplicateUserKeyResponse extends CmmApiResponse {
}
