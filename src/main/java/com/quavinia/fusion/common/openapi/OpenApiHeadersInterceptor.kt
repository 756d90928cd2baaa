package com.quavinia.fusion.common.openapi

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.auth.AuthenticationBusinessService
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.util.HashUtils
import com.quavinia.fusion.common.util.StringUtils
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

class OpenApiHeadersInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val language = LanguageBusinessService(MainApplication.instance).language
        val requestBuilder = request.newBuilder()
                .addHeader(HEADER_APP_VERSION, "10.226.0")
                .addHeader(HEADER_ENV_BUILD, "release")
                .addHeader(HEADER_OPEN_API_VERSION, "1.209.1711151")
                .addHeader(HEADER_USER_AGENT, userAgent())
                .addHeader(HEADER_ACCEPT_LANGUAGE, if (language != null) language else "")
        // Any request whose encoded path contains "authenticate" as a substring is sent without an
        // Authorization header.
        if (!request.url.encodedPath.contains("authenticate")) {
            requestBuilder.addHeader(HEADER_AUTHORIZATION, buildAuthHeader(request))
        }
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Returns "" when there are no auth infos, a Bearer token when the account has a token but no
     * secret, and otherwise a Mac header. Any failure is rethrown unchecked.
     */
    private fun buildAuthHeader(request: Request): String {
        try {
            val authInfos = AuthenticationBusinessService.authenticate(MainApplication.instance, false)
            if (authInfos == null) {
                Timber.w("Auth infos are required for authentication header to be set. " +
                         "This request will probably be rejected.")
                return ""
            }

            // Some accounts don't have HMAC authentication scheme, in such case we set
            // the Authorization header to a `Bearer` token.
            if (authInfos.token != null && authInfos.secret == null) {
                return "Bearer ${authInfos.token}"
            }

            // Read each value once: every read of nonce gives a new UUID and the timestamp moves,
            // so the header and the MAC must share these locals.
            val ts = timestamp
            val nonce = nonce
            val body = StringUtils.notNull(readRequestBody(request))
            val url = request.url.toUrl().toExternalForm()
            // For a GET with no body the hashed string is "<url>:GET:".
            val contentHash = HashUtils.hashWithSha1(url + ":" + request.method + ":" + body)
            val macRaw = "appun:${authInfos.token}:${authInfos.secret}:$ts:$nonce:$contentHash"
            // The MAC covers token, secret, ts, nonce and content hash, in this order, joined by
            // ':'.
            authHeaderValue = """Mac id="${authInfos.token}", ts="$ts", nonce="$nonce", mac="${HashUtils.hashWithHmacSha256(macRaw, authInfos.secret)}""""
            return authHeaderValue
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    private fun readRequestBody(request: Request): String {
        val buffer = Buffer()
        // A request with no body leaves the buffer empty, so the empty string is hashed.
        request.body?.writeTo(buffer)
        return buffer.readUtf8()
    }

    companion object {

        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_APP_VERSION = "x-app-version"
        private const val HEADER_ENV_BUILD = "x-env-build"
        private const val HEADER_OPEN_API_VERSION = "x-openapi-version"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_ACCEPT_LANGUAGE = "accept-language"

        var authHeaderValue: String = ""

        val nonce: String
            get() = UUID.randomUUID().toString()

        val timestamp: String
            get() = (System.currentTimeMillis() / 1000).toString()

        fun userAgent(): String {
            return "SNCF-ANDROID/10.226.0"
        }
    }
}
