package com.quavinia.fusion.feature.connect.repository.remote

import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.util.ExcludeFromProguard
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

@ExcludeFromProguard
class AuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp interceptors are synchronous, so runBlocking bridges the suspend config lookups
        // and blocks this network thread until both values are read.
        return runBlocking {

            // Both remote config values must be Strings; any other value makes the cast throw and
            // fails the request before it is sent.
            val clientId = RemoteConfig.suspendedGetSafely(RemoteKey.CONNECT_CLIENT_ID) as String
            val clientSecret = RemoteConfig.suspendedGetSafely(RemoteKey.CONNECT_CLIENT_SECRET) as String
            val authorizationHeader = OAuthHelper.getAuthorizationHeader(clientId, clientSecret)

            // header() replaces any existing header of the same name rather than adding a second
            // one.
            val request: Request = chain.request().newBuilder()
                .header(authorizationHeader.first, authorizationHeader.second)
                .build()

            chain.proceed(request).also { Timber.d("ApiResponse %s", it.toString()) }
        }
    }
}
