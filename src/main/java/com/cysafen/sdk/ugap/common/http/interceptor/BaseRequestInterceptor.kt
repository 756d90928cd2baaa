package com.cysafen.sdk.ugap.common.http.interceptor

import core.ApiConfig
import core.AppLogger
import core.ContextProvider
import core.DefaultFlowStep
import core.DeviceInfo
import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.http.service.SISException
import com.cysafen.sdk.ugap.common.util.jwt.DecodeException
import com.cysafen.sdk.ugap.common.util.jwt.JWT
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

internal class BaseRequestInterceptor : Interceptor {
    val log = true

    // Lock
    private val lock = ReentrantLock()
    private val condition = lock.newCondition()

    /**
     * Blocks the calling request thread until the DefaultFlowStep callback signals. Success and
     * failure both release it, and the caller then rereads the token from storage.
     */
    private fun refreshToken() {
        // The lock is taken before the login starts, so its callbacks can only signal once this
        // thread waits (a signal sent earlier would be lost and the wait would never end).
        lock.withLock {
        DefaultFlowStep(
            {
                AppLogger.info("Login succeeded...")
                lock.withLock {
                    AppLogger.info("Notify Token lock...")
                    condition.signal()
                }
            }, { failure, cause ->
                AppLogger.info("Login failed : $failure with cause $cause...")
                lock.withLock {
                    AppLogger.info("Notify Token lock...")
                    condition.signal()
                }
            }
        )
            AppLogger.info("Token lock acquired")
            condition.await()
            AppLogger.info("Token lock released")
        }
    }

    private fun refreshTokenWhenExpired(jwtToken: String): String {
        try {
            try {
                if (JWT(jwtToken).isExpired(90)) {
                    AppLogger.info("JWT token was expired")
                    refreshToken()
                }
            } catch (e: DecodeException) {
                AppLogger.info("JWT token was missing or corrupted")
                refreshToken()
            }
        } catch (e: Throwable) {
            SecureStorage.secureUnstoreString(StorageKey.JWT_TOKEN)
            throw e
        }
        return SecureStorage.secureUnstoreString(StorageKey.JWT_TOKEN)
    }

    fun RequestBody?.bodyToString(): String {
        if (this == null) return ""
        val buffer = Buffer()
        writeTo(buffer)
        return buffer.readUtf8()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        val apiKey = ApiConfig.apiKey
        val jwtToken = SecureStorage.secureUnstoreString(StorageKey.JWT_TOKEN)
        val fireBaseToken = ContextProvider.fireBaseToken
        val applicationId = ContextProvider.applicationContext!!.packageName.replace('.', '-')
        val androidId = DeviceInfo.androidID
        val language = Locale.getDefault().toString()
        // Requests with a login path segment skip the expiry check and send the stored token as it
        // is.
        val jwt = if(chain.request().url.pathSegments.contains("login")) jwtToken else refreshTokenWhenExpired(jwtToken)
        val returnOctetStream = chain.request().url.pathSegments.contains("event")

        if (returnOctetStream) builder.addHeader("Content-Transfer-Encoding", "Base64")

        builder.addHeader("x-ugap-api-key", apiKey)
        // Only the first half of the key is logged, rounded up: a 36-character key shows 18
        // characters, and a 7-character key shows 4.
        AppLogger.info("x-ugap-api-key : ${apiKey.subSequence(0, apiKey.length - apiKey.length / 2)}-xxxx-xxxx-xxxx-xxxxxxxxxxxx")

        builder.addHeader("x-ugap-sdk-version", "3.1.13")
        AppLogger.info("x-ugap-sdk-version : 3.1.13")

        builder.addHeader("Authorization", "Bearer $jwt")
        // The token itself is a credential and is kept out of the log
        AppLogger.info("Authorization : Bearer xxxx")

        builder.addHeader("X-UGAP-RegistrationId", androidId)
        AppLogger.info("X-UGAP-RegistrationId : $androidId")

        // The header is sent only when a Firebase token exists, but the log line below prints null
        // when it does not.
        fireBaseToken?.run {
            builder.addHeader("x-registration-id", this)
        }
        AppLogger.info("x-registration-id : $fireBaseToken")

        builder.addHeader("x-ugap-applicationid", applicationId)
        AppLogger.info("x-ugap-applicationid : $applicationId")

        builder.addHeader("Accept-Language",language)
        AppLogger.info("Accept-Language : $language")

        builder.addHeader("Accept","application/json")
        AppLogger.info("Accept : application/json")

        val response = chain.proceed(builder.build())

        // Only failed responses with a JSON content type are inspected. Any other response is
        // returned unchanged.
        if(!response.isSuccessful) {
            response.body?.takeIf {
                it.contentType() != null && it.contentType()?.subtype != null && it.contentType()?.subtype?.lowercase() == "json"
            }?.apply {
                val source = source()
                // Buffers the whole body and reads a clone, so the response body can still be
                // consumed downstream.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                // The charset falls back to UTF-8 when the content type names none.
                val charset = contentType()!!.charset(Charset.forName("UTF-8"))
                val errorBody = charset?.let { buffer.clone().readString(it) }
                JsonParser().parse(errorBody).let {
                    val error = if(it is JsonObject && it.has("error")) it.get("error").asString else ""
                    val fault = if(it is JsonObject && it.has("fault")) it.get("fault").asString else ""
                    // Login paths never throw here, so their error bodies reach the caller as
                    // normal responses.
                    if(!chain.request().url.pathSegments.contains("login") && (error != "" || fault != "")) throw SISException(errorBody!!)
                }
            }
        }
        return response
    }
}
