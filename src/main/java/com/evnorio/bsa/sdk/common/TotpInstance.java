/*
 * Produces six-digit time-based one-time codes from a shared secret using the GoogleAuthenticator
 * library. A single instance held by LazyHolder builds the authenticator once, with 60-second
 * steps. generateTotpCode pads each numeric result with leading zeros so every code has six
 * characters.
 */
package com.evnorio.bsa.sdk.common;

import com.warrenstrange.googleauth.GoogleAuthenticator;
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig;

import java.security.Security;
import java.util.concurrent.TimeUnit;

public class TotpInstance {

    private GoogleAuthenticator gAuth;

    private TotpInstance() {
        // Points the library's random-number provider at the first security provider listed for
        // SecureRandom.SHA1PRNG, before the authenticator is created.
        System.setProperty(
                "com.warrenstrange.googleauth.rng.algorithmProvider",
                Security.getProviders("SecureRandom.SHA1PRNG")[0].getName());

        // GoogleAuthenticatorConfig 클래스를 통해 config 생성하고 GoogleAuthenticator 클래스에 입력함
        // 1 step size(in millis) 설정
        GoogleAuthenticatorConfig config = new GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
                .setTimeStepSizeInMillis(TimeUnit.SECONDS.toMillis(60))
                .setWindowSize(3)
                .setCodeDigits(6)
                .setNumberOfScratchCodes(5)
                .build();
        gAuth = new GoogleAuthenticator(config);

    }

    /**
     * The argument is unused; this builds a separate instance with the same configuration as the
     * shared one.
     */
    public TotpInstance(int ignored) {
        this();
    }

    /**
     * Pads with leading zeros to six characters: 4271 becomes "004271" and 512 becomes "000512".
     * Six-digit values pass unchanged.
     */
    private String getEmptyToFillCode(int code){
        String codeStr = String.valueOf(code);
        if( codeStr.length() == 4 ){
            codeStr = "00"+codeStr;
        }else if( codeStr.length() == 5){
            codeStr = "0"+codeStr;

        }else if( codeStr.length() < 4 ){
            // 6자리가 될 때까지 앞에 0을 채움
            while( codeStr.length() < 6 ){
                codeStr = "0"+codeStr;
            }
        }
        return codeStr;
    }

    public static TotpInstance getInstance() {
        return LazyHolder.getInstance();
    }

    /**
     * Returns an empty string instead of throwing when the library rejects the secret or fails.
     */
    public String generateTotpCode(String secretKey){
        try {
            int code = gAuth.getTotpPassword(secretKey);
            return getEmptyToFillCode(code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static class LazyHolder {
        private static final TotpInstance INSTANCE = new TotpInstance();

        private LazyHolder() {}

        public static TotpInstance getInstance() {
            return INSTANCE;
        }
    }
}
