package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import android.app.Application
import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isHttpLoggingEnabled
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NavigoConnectRestClient @Inject constructor(private val application: Application,
    private val headerConfigInterceptor: HeaderConfigInterceptor,
    private val httpResponseErrorInterceptor: NavigoConnectHttpResponseErrorInterceptor) {

    /**
     * Interceptors run in the order added, so the logger added below sees requests after the
     * header interceptor has changed them.
     */
    private fun buildHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerConfigInterceptor)
            .addInterceptor(httpResponseErrorInterceptor)
        .run {
            // Each of connect, read and write is capped at 10 seconds.
            connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS) }
        .apply {
            if (application.isHttpLoggingEnabled()) {
                // BODY logs headers and full request and response bodies.
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            }
        }
        .build()

    /**
     * Each call builds a new OkHttpClient and Retrofit instance.
     */
    fun navigoConnectService(): Retrofit = Retrofit.Builder()
            .baseUrl(application.resources.getString(R.string.sdkidfm_navigoconnect_base_url))
            .addConverterFactory(MoshiConverterFactory.create())
            .client(buildHttpClient())
            .build()
}
