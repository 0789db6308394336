/*
 * Push token update answer; only rtCode and rtMsg are read.
 */
package com.evnorio.bsa.sdk.response;

public class TokenResponse extends CmmApiResponse {
}
