package sncf.oui.bot.api

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent of each bot request to "name/version (Android release; model)".
 */
class UserAgentInterceptor(private val name: String, private val version: String) : Interceptor {
    private val userAgent: String
        get() = "$name/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
