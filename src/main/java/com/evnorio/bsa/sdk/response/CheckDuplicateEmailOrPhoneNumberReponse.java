/*
 * Duplicate email or phone check answer; only rtCode and rtMsg are read.
 */
package com.evnorio.bsa.sdk.response;

public class CheckDuplicateEmailOrPhoneNumberReponse extends CmmApiResponse {
}
