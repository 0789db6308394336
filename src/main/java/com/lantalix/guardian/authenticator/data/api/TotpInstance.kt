/*
 * Computes six-digit TOTP codes on the device from a shared secret with the googleauth library,
 * using 60-second time steps. The init block picks the random-number provider before the lazily
 * built authenticator exists.
 */
package com.lantalix.guardian.authenticator.data.api

import com.warrenstrange.googleauth.GoogleAuthenticator
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig

import java.security.Security
import java.util.concurrent.TimeUnit

object TotpInstance {

    init {
        // googleauth 난수 생성기의 제공자를 SHA1PRNG 제공자로 지정
        System.setProperty(
            "com.warrenstrange.googleauth.rng.algorithmProvider",
            Security.getProviders("SecureRandom.SHA1PRNG")[0].name
        )
    }

    /**
     * Only getTotpPassword is called here, so the window size and scratch-code count do not change
     * the codes produced.
     */
    private val gAuth by lazy {
        val config = GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
            .setTimeStepSizeInMillis(TimeUnit.SECONDS.toMillis(60))
            .setWindowSize(3)
            .setCodeDigits(6)
            .setNumberOfScratchCodes(5)
            .build()

        GoogleAuthenticator(config)
    }

    fun generateTotpCode(key: String): String {
        // On any exception it returns an empty string instead of throwing, so callers must check
        // for that.
        return try { getEmptyToFillCode(gAuth.getTotpPassword(key)) } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    private fun getEmptyToFillCode(code: Int): String {
        // Restores the leading zeros the Int dropped: 1234 has four digits and becomes "001234",
        // while 42 falls to padStart and becomes "000042".
        return when (code.toString().length) {
            4 -> "00$code"
            5 -> "0$code"
            else -> return code.toString().padStart(6, '0')
        }
    }

}
