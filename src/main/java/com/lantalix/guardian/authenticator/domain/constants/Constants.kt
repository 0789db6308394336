/*
 * Groups the value sets that the app shares, most of them pairing a name with the code that is
 * stored, sent or compared. Enums with codes should be read through code. AuthProcessTypes,
 * OtpType, SnackBarTypes, PermissionTypes and RegisterType carry no code and are told apart only
 * by entry.
 */
package com.lantalix.guardian.authenticator.domain.constants

object Constants {

    /**
     * Push "target" values, the same numbers as the SDK's PUSH_LOGIN, PUSH_LOGIN_CANCEL and
     * PUSH_OTP_CLOSE.
     */
    enum class PushTypes(val code: String) {
        REQUEST("1000"),
        CANCELED("1001"),
        OTP_CLOSE("1010")
    }

    /**
     * Same codes as SdkConstant.LoginType; the name goes to sdkService.setLoginType.
     */
    enum class LoginTypes(val code: Int) {
        NORMAL(0),
        APP(1),
        QR(2),
        OTP_VIEW(3),
        OTP(4)
    }

    /**
     * User authType values, as SdkConstant.AuthTypes DEFAULT, BIOMETRIC and DEVICE_CREDENTIAL.
     */
    enum class BiometricType(val code: Int) {
        /**
         * The codes start at 2, so no entry's ordinal equals its code: read code, not ordinal.
         */
        NORMAL(2),
        BIOMETRIC(3),
        PASSWORD_PATTERN(4)
    }

    /**
     * Shares 3 and 4 with BiometricType's BIOMETRIC and PASSWORD_PATTERN, but has no entry for 2.
     */
    enum class AuthTypes(val code: Int) {
        BIOMETRIC(3),
        DEVICE_CREDENTIAL(4)
    }

    /**
     * Where to go after a login started for a redirect. The nav argument carries the code; 0 is none.
     */
    enum class RedirectActionTypes(val code: Int) {
        /**
         * The entries start at 1, so a lookup by code must handle 0 finding no entry.
         */
        AuthType(1),
        MyInfo(2),
        AuthHistory(3),
        AuthOtpCode(4),
        Site(5),
        Notification(6)
    }

    /**
     * Only the names are used; they must equal the SDK's SdkAuthConstant names.
     */
    enum class AuthProcessTypes {
        StartAuth,
        CreateChannel,
        SelectNodes,
        CompleteVerificationOfNodes,
        AuthCanceled
    }

    /**
     * Status values of an auth history entry.
     */
    enum class AuthResultTypes(val code: String) {
        /**
         * Each code equals its entry name, so comparing by name or by code gives the same result.
         */
        SUCCESS("SUCCESS"),
        CANCEL("CANCEL"),
        TIMEOUT("TIMEOUT")
    }

    /**
     * Saved appTheme preference values; 0 is the stored default.
     */
    enum class AppThemeTypes(val code: Int) {
        SYSTEM(0),
        LIGHT(1),
        NIGHT(2)
    }

    /**
     * Email (CMMDUP001) and SMS (CMMDUP002), as SdkConstant.OtpType.
     */
    enum class OtpType {
        CMMDUP001,
        CMMDUP002
    }

    /**
     * The name is matched to the locale's country; the code is the language sent to the server.
     */
    enum class LocaleTypes(val code: String) {
        KR("ko"),
        EN("en")
    }

    enum class SnackBarTypes {
        Success,
        Warn,
        Failed
    }

    enum class PermissionTypes {
        CAMERA,
        LOCATION
    }

    enum class RegisterType {
        DEVICE,
        USER
    }
}
