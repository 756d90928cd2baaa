package sncf.oui.bot.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

val httpClient = HttpClient(OkHttp) {
    engine {
        config {
            followRedirects(true)
            connectTimeout(10, TimeUnit.SECONDS)
            // Reads may wait 120 s, far longer than the 10 s allowed to connect.
            readTimeout(120, TimeUnit.SECONDS)
            addInterceptor(
                UserAgentInterceptor(
                    "OuiBot",
                    "2.8.4"
                )
            )
        }
    }
}

/**
 * Maps network failures to HTTP-style codes: unreachable host 404, timeout 408, anything else 500.
 */
fun getExceptionCode(e: Exception) = when (e) {
    is UnknownHostException, is ConnectException -> 404
    is SocketTimeoutException -> 408
    else -> 500
}
