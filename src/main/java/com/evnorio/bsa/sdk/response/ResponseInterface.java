/*
 * Lets code read a return code without knowing the response class.
 */
package com.evnorio.bsa.sdk.response;

public interface ResponseInterface {
    int getRtCode();
}
