/*
 * Holds one shared OkHttpClient, Retrofit and GuardianApi and hands out header maps for the calls.
 * The client is built when the object is first touched, while Retrofit and the API proxy are built
 * lazily on the first use of API. Each header getter or function returns a new map, so a caller
 * may add keys without affecting later calls.
 */
package com.lantalix.guardian.authenticator.data.api

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    /**
     * Seconds, applied alike to the connect, write and read timeouts.
     */
    private const val TIMEOUT = 30L
    private var okHttpClient: OkHttpClient = run {
        // Logs headers and full bodies of every request and response; the redaction masks only the
        // Authorization header's value, not anything inside a body.
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // 인증 토큰이 로그에 남지 않도록 가림
            redactHeader("Authorization")
        }

        OkHttpClient().newBuilder().apply {
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            addInterceptor(httpLoggingInterceptor)
        }.build()
    }

    private val retrofit by lazy {
        Retrofit.Builder().baseUrl("https://api.service.example/api/v3/")
            .client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * Created once on first access, and every GuardianApi call goes through it.
     */
    val API: GuardianApi by lazy {
        retrofit.create(GuardianApi::class.java)
    }

    /**
     * Form-encoded Content-Type with no Authorization key, for calls that need no token.
     */
    val headerHttpGet: HashMap<String, String>
        get() {
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/x-www-form-urlencoded;charset=UTF-8"
            return headers
        }

    /**
     * The token is stored verbatim, so any scheme prefix must already be part of authToken.
     */
    fun getHeaderHttpGetToken(authToken: String): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/x-www-form-urlencoded;charset=UTF-8"
        headers["Authorization"] = authToken
        return headers
    }

    val headerHttpPost: HashMap<String, String>
        get() {
            val headers = HashMap<String, String>()
            // JSON, matching what the Gson converter writes for @Body maps.
            headers["Content-Type"] = "application/json;charset=UTF-8"
            headers["Authorization"] = ""
            return headers
        }

    fun getHeaderHttpPostToken(authToken: String): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json;charset=UTF-8"
        headers["Authorization"] = authToken
        return headers
    }

}
