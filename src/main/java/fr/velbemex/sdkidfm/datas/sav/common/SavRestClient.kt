package fr.velbemex.sdkidfm.datas.sav.common

import android.app.Application
import fr.velbemex.sdkidfm.datas.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isHttpLoggingEnabled
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class SavRestClient @Inject constructor(
    private val application: Application,
    private val headerConfigInterceptor: HeaderConfigInterceptor,
    private val savHttpResponseErrorInterceptor: SavHttpResponseErrorInterceptor
) {

    /**
     * Each call builds a new Retrofit and a new OkHttpClient.
     */
    fun savService(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(application.resources.getString(R.string.sdkidfm_sav_base_url))
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(createHttpClient())
            .build()
    }

    private fun createHttpClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so the headers are set before
        // the error interceptor and the logger see the request. Connect, read and write each time
        // out after 10 seconds.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(headerConfigInterceptor)
            .addInterceptor(savHttpResponseErrorInterceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        if (application.isHttpLoggingEnabled()) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // BODY logs headers and full bodies, including multipart file contents. This happens
            // only when isHttpLoggingEnabled returns true.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(httpLoggingInterceptor)
        }

        return httpClient.build()
    }
}
