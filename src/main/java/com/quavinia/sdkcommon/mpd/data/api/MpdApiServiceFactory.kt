package com.quavinia.sdkcommon.mpd.data.api

import android.app.Application

import androidx.annotation.VisibleForTesting

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.quavinia.sdkcommon.core.extension.getGson
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository
import com.quavinia.sdkcommon.mpd.R
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Is in charge of building a [MpdApiService] object
 */
object MpdApiServiceFactory {

    fun createMpdApiService(
        application: Application,
        settingsRepository: AppHostSettingsRepository,
        mpdSettingsRepository: MpdSettingsRepository,
        mpdSessionManager: MpdSessionManager,
        mpdAccountIdRepository: MpdAccountIdRepository,
        mpdRequestHeadersConfig: MpdHeadersInterceptor.MpdRequestHeadersConfig
    ): MpdApiService {

        // Level NONE keeps the interceptor in the chain but logs nothing. A higher level would
        // also print the session token and the api key.
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        val headersInterceptor = MpdHeadersInterceptor(
            application,
            settingsRepository,
            mpdSessionManager,
            mpdAccountIdRepository,
            mpdSettingsRepository,
            mpdRequestHeadersConfig
        )

        // Network interceptors run in the order added. The logging interceptor therefore sees the
        // request before the headers are appended, and Stetho sees the final one.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addNetworkInterceptor(loggingInterceptor)
            .addNetworkInterceptor(headersInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(mpdSettingsRepository.getMpdEnvironment().url)
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MpdApiService::class.java)
    }

    /**
     * Sends required headers for every HTTP request.
     * Required headers:
     * - X-SESSION: session token, when one is known
     * - X-CONNECTEUR-ETOIL: code of the ETOIL environment
     * - X-CLIENT-VERSION: app identifier and version
     * - X-MEDIA: app identifier
     * - X-ACCOUNT-REF: account reference, when one is saved
     * - apikey: the api key
     * plus the headers given by [MpdRequestHeadersConfig].
     */
    class MpdHeadersInterceptor(
        private val application: Application,
        private val settingsRepository: AppHostSettingsRepository,
        private val mpdSessionManager: MpdSessionManager,
        private val mpdAccountIdRepository: MpdAccountIdRepository,
        private val mpdSettingsRepository: MpdSettingsRepository,
        private val mpdRequestHeadersConfig: MpdRequestHeadersConfig
    ) : Interceptor {

        companion object {
            private const val X_SESSION_TOKEN = "X-SESSION"
            private const val X_CONNECTOR_ETOIL = "X-CONNECTEUR-ETOIL"
            private const val X_CLIENT_VERSION = "X-CLIENT-VERSION"
            private const val X_MEDIA = "X-MEDIA"
            private const val X_API_KEY = "apikey"
            private const val X_ACCOUNT_REF = "X-ACCOUNT-REF"
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = appendHeaders(chain.request())
            val response = chain.proceed(request)

            // The server sends the token in the response headers.
            // We keep this new token and use it for the following requests.
            response.header(X_SESSION_TOKEN)?.let {
                // Any response carrying X-SESSION replaces the saved token, whatever its status
                // code.
                mpdSessionManager.saveToken(it)
            }

            return response
        }

        @VisibleForTesting
        fun appendHeaders(originalRequest: Request): Request {
            val builder = originalRequest.newBuilder()

            mpdSessionManager.getToken()?.let {
                // The token is sent with a "Bearer " prefix, while the response header value is
                // saved without one.
                builder.addHeader(X_SESSION_TOKEN, "Bearer $it")
            }

            builder.addHeader(X_CONNECTOR_ETOIL, mpdSettingsRepository.getEtoilEnvironment().getCode())
            // For example, identifier "app" with version "1-2" gives "app;1.2". With version()
            // returning "0", the value is "app;0".
            builder.addHeader(X_CLIENT_VERSION, "${appIdentifier()};${version().replace('-', '.')}")
            builder.addHeader(X_MEDIA, appIdentifier())
            // The header is sent only when a non-blank id is saved.
            mpdAccountIdRepository.getAccountId()
                ?.takeIf { it.isNotBlank() }
                ?.let { builder.addHeader(X_ACCOUNT_REF, it) }

            builder.addHeader(X_API_KEY, mpdApiKey())

            // addHeader appends, so a name already set above is sent twice rather than replaced.
            mpdRequestHeadersConfig.getMpdRequestHeaders().forEach { (headerName, headerValue) ->
                builder.addHeader(headerName, headerValue)
            }

            return builder.build()
        }

        @VisibleForTesting
        fun appIdentifier(): String = settingsRepository.hostAppIdentifier

        @VisibleForTesting
        fun version(): String = "0"

        @VisibleForTesting
        fun mpdApiKey(): String = application.resources.getString(R.string.mpd_config_mpd_api_key)

        /**
         * To be implemented to add hosting mobile application specific headers to every request.
         */
        interface MpdRequestHeadersConfig {
            // Read on every request, so values may change between calls.
            fun getMpdRequestHeaders(): Map<String, String>
        }
    }
}
