/*
 * Shared constants: the OS tag that getCommonParams sends when no client key is set, integer push
 * codes, and enums that pair each choice with the number or code string their getters return.
 */
package com.evnorio.bsa.sdk.common;

public class SdkConstant {
    public static final String OS = "AOS";
    /**
     * The push codes are all distinct (1000–1005, 1010, 1020), so a single switch can tell them
     * apart.
     */
    public static final int PUSH_LOGIN = 1000;
    public static final int PUSH_LOGIN_CANCEL = 1001;
    public static final int PUSH_LOGIN_SUCCESS = 1002;
    public static final int PUSH_LOGIN_FAIL = 1003;
    public static final int PUSH_VERIFICATION_1 = 1004;
    public static final int PUSH_VERIFICATION_2 = 1005;
    public static final int PUSH_OTP_CLOSE = 1010;
    public static final int PUSH_HEALTH_CHECK = 1020;

    /**
     * Values start at 2, so SdkStore's default auth type of 0 matches none of them.
     */
    public enum AuthTypes {
        DEFAULT(2),
        BIOMETRIC(3),
        DEVICE_CREDENTIAL(4);

        private int value;

        AuthTypes(int type) {
            this.value = type;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LoginType {
        NORMAL(0),
        APP(1),
        QR(2),
        OTP_VIEW(3),
        OTP(4),
        TOTP(5);

        private int code;

        LoginType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * getValue returns the code string; name() would return only the constant name, such as EMAIL.
     */
    public enum OtpType {
        EMAIL("CMMDUP001"),
        SMS("CMMDUP002");

        private String value;

        OtpType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
    public enum OsType {
        ANDROID("CMMDOS001");

        private String value;

        OsType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PatchType {
        ANDROID("CMMPTN002");

        private String value;

        PatchType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
