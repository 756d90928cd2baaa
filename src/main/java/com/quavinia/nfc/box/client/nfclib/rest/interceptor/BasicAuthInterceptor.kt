package com.quavinia.nfc.box.client.nfclib.rest.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request to the Box server with the library's basic-auth credentials (none when a credential is
 * missing).
 */
class BasicAuthInterceptor(private val username: String?, private val password: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (username == null || password == null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", Credentials.basic(username, password)).build())
    }
}
