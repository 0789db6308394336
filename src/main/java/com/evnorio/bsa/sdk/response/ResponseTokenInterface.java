/*
 * Adds a token getter to responses that also expose rtCode.
 */
package com.evnorio.bsa.sdk.response;

public interface ResponseTokenInterface extends ResponseInterface {
    String getToken();
}
