package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api

import android.app.Application
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isHttpLoggingEnabled
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Inject

class SisOkHttpClientProvider @Inject constructor(
    private val application: Application,
    private val headerConfigInterceptor: HeaderConfigInterceptor,
    private val sisHttpResponseErrorInterceptor: SisHttpResponseErrorInterceptor
) {
    fun client(): OkHttpClient {
        // Application interceptors run in the order added, so the logger added last sees the
        // headers set here.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(headerConfigInterceptor)
            .addInterceptor(sisHttpResponseErrorInterceptor)
        // BODY level logs full request and response bodies, so it is only added when logging is
        // enabled.
        if (application.isHttpLoggingEnabled()) {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                // Keeps the API key and the access token out of the logs
                redactHeader("X-IDFM-ApiKey")
                redactHeader("X-IDFM-Identification")
            }
            clientBuilder.addInterceptor(loggingInterceptor)
        }
        // Each call builds a separate client.
        return clientBuilder.build()
    }
}
