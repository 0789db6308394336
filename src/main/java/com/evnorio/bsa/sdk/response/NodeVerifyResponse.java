/*
 * Node verification answer; the common envelope is its only content.
 */
package com.evnorio.bsa.sdk.response;

public class NodeVerifyResponse extends CmmApiResponse {
}
