/*
 * Registers a url/key pair, and answers with a boolean for such a pair.
 */
package com.evnorio.bsa.sdk.service.able;

public interface NodeVerificationServiceable {
    void addVerificationModel(String url,String key);
    boolean isVerification(String url,String key);

}
