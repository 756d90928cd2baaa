package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SisHttpResponseErrorInterceptor @Inject constructor(
    private val logger: SisLogger
) : Interceptor {

    /**
     * This is the same status check as the other interceptors. Any code outside 100..399 is logged
     * and the response is returned as is.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = response.code
        // Logs every response outside the 1xx, 2xx and 3xx ranges
        if (code !in 100..199 && code !in 200..299 && code !in 300..399) {
            logger.logError(response)
        }
        return response
    }

}
