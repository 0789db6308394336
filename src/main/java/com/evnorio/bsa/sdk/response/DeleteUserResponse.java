/*
 * User deletion answer with no fields beyond rtCode and rtMsg.
 */
package com.evnorio.bsa.sdk.response;

public class DeleteUserResponse extends CmmApiResponse {
}
