/*
 * Auth cancel answer; only the common rtCode and rtMsg envelope is read.
 */
package com.evnorio.bsa.sdk.response;

public class AuthCancelResponse extends CmmApiResponse {
}
