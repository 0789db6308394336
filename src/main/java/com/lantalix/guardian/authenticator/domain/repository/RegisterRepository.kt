/*
 * Declares the registration calls: duplicate checks, agreement lookup, a version check, and
 * sending or verifying OTPs by SMS, email or device registration. Every method is a suspend
 * function with a nullable result, so callers run it in a coroutine and treat null as no result.
 * Most request data is passed as HashMap parameters, so this interface does not fix the keys each
 * call expects.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.register.AgreementDetail
import com.lantalix.guardian.authenticator.domain.model.register.AgreementList
import com.lantalix.guardian.authenticator.domain.model.register.SendOtp
import com.lantalix.guardian.authenticator.domain.model.register.VerifyOtp
import com.lantalix.guardian.authenticator.domain.model.register.VersionCheck
import java.util.ArrayList
import java.util.HashMap

interface RegisterRepository {
    /**
     * This method takes String-to-String parameters. getDuplicateUserKey, versionCheck and
     * verifyOtpByEmail instead take String-to-Any maps.
     */
    suspend fun getDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>): ApiResult?
    suspend fun getDuplicateUserKey(param: HashMap<String, Any>): ApiResult?
    suspend fun getAgreements(clientKey: String, lang: String): ArrayList<AgreementList>?
    suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetail?
    suspend fun versionCheck(param: HashMap<String, Any>): VersionCheck?
    suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtp?
    suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtp?
    suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtp?
    suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtp?
    suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtp?
}
