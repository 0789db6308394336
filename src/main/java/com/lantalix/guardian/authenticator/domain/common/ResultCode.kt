package com.lantalix.guardian.authenticator.domain.common

/**
 * ResultCode
 * ResultCode 선언 및 정의 파일
 *
 *  - 서버 관련 RT 코드 정의
 *  - 서버 외 RT 코드 정의
 */
class ResultCode {
    /**
     * RT Code
     * 서버에서 받는 RT Code 정의
     *
     * RT_SUCCESS: 0 -> 서버 통신 성공, 로직 실행 성공
     * RT_SERVER_ERROR: 2001 -> 서버 에러
     * RT_DUPLICATE_INFO: 2019 -> 회원 가입 시, 중복 불가능한 정보가 있을 때
     *
     * Local: 서버 data 아닌 내부 data
     */
    class Server {
        /**
         * Codes are grouped by origin: 2xxx and 3xxx from the API, 5027 and 10002 to 10004 for
         * errors, and 9000 to 9010 for biometric results.
         */
        companion object {
            // api rt code
            const val RT_SERVER_ERROR = 2001

            const val RT_SUCCESS = 0
            const val RT_UNKNOWN_MEMBER = 2007
            const val RT_USER_MULTIPLE_JOIN = 2009
            /**
             * 2019 is the duplicate-information result during sign-up, per the class comment.
             */
            const val RT_DUPLICATE_INFO = 2019
            const val RT_CLIENT_USER_REGISTER_FAIL = 3200
            const val RT_INVALID_NAME = 3014
            const val RT_INVALID_EMAIL = 3015

            // custom error code
            const val ERROR_CODE_COUNT_EXCEEDED = 5027                         // 휴대폰 인증 인증번호 초과
            /**
             * 10002 to 10004 lie outside the API ranges above, so they cannot collide with server
             * codes.
             */
            const val ERROR_CODE_EXCEPTION = 10002                              // 알 수 없는 예외
            const val ERROR_CODE_SERVER_STATUS = 10003
            const val ERROR_CODE_SERVER_CONNECTION = 10004

            // biometric
            const val BIOMETRIC_NORMAL = 9000
            const val BIOMETRIC_NOT_SUPPORT_VERSION = 9001
            const val BIOMETRIC_NOT_PERMISSION = 9002
            const val BIOMETRIC_NOT_SUPPORT_HARDWARE = 9003
            const val BIOMETRIC_NOT_ENROLLED_DEVICE = 9004
            /**
             * This shares 9005 with RT_BIOMETRIC_NOT_ENROLLED_APP below, so code that branches on
             * the number cannot tell them apart.
             */
            const val BIOMETRIC_NOT_ENROLLED_APP = 9005
            const val BIOMETRIC_CHANGE_ENROLLED = 9006
            const val BIOMETRIC_ENROLLED_DUPLICATION = 9007
            const val BIOMETRIC_ERROR = 9008
            const val BIOMETRIC_AUTH_FAIL = 9009
            const val BIOMETRIC_DEVICE_SECURE = 9010

            //MDM
            const val RT_BIOMETRIC_NOT_ENROLLED_APP = 9005
        }
    }

    /**
     * Other Code
     * 내부 변수 code 정의
     *
     * Local 변수 내부에서만 사용하는 빠른 처리를 위한 data
     * 일반적으로 파일 내부 data layer에서 정의 (전체 적용 불가)
     */
    enum class Local {
        /**
         * These entries have no numeric code, and their biometric names match Server constants
         * only by name.
         */
        CLICK_COUNTRY_CODE,
        CHECKED_OTP_NUMBER,
        SEND_OTP_FAILED,
        DEVICE_NOT_MATCH,
        INVALID_INFO,
        BIOMETRIC_SUCCESS,
        BIOMETRIC_NOT_SUPPORT_HARDWARE,
        BIOMETRIC_NOT_ENROLLED_DEVICE,
        BIOMETRIC_FAILED,
        UNKNOWN_ERROR
    }
}
