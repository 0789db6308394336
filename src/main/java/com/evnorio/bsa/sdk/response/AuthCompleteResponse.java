/*
 * Auth complete answer; the common envelope is all the code reads.
 */
package com.evnorio.bsa.sdk.response;

public class AuthCompleteResponse extends CmmApiResponse {
}
