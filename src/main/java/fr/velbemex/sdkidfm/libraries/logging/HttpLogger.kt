package fr.velbemex.sdkidfm.libraries.logging

import okhttp3.Response

import okio.Buffer

/**
 * Helpers that pull loggable details out of a completed OkHttp call.
 */
abstract class HttpLogger {

    companion object {
        const val REQUEST = "request"
        const val RESPONSE = "request"
        const val PASSWORD = "password"
        const val USERNAME = "username"
        const val CLIENT_SECRET = "client_secret"
        const val ENCRYPT_PASSWORD = "******"
        const val HTTP_STATUS_CODE = "httpStatusCode"
    }

    data class InfoCall(
        val httpStatusCode: Int,
        val responseBody: String?,
        val requestBody: String,
        var url: String
    )

    /**
     * Reads both bodies without consuming the response, so callers can still read response.body
     * afterwards.
     */
    fun getInfoCall(response: Response): InfoCall {
        val originalRequest = response.request
        val source = Buffer()
        /**
         * If the request has no body, the buffer stays empty and requestBody is "".
         */
        originalRequest.newBuilder().build().body?.writeTo(source)
        val requestBody = source.readUtf8()

        val httpStatusCode = response.code
        /**
         * Long.MAX_VALUE buffers the whole response body in memory.
         */
        val responseBody = response.peekBody(Long.MAX_VALUE).string()
        val url = originalRequest.url.toString()

        return InfoCall(httpStatusCode, responseBody, requestBody, url)
    }
}
