package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NavigoConnectHttpResponseErrorInterceptor @Inject constructor(
    private val logger: NavigoConnectLogger
) : Interceptor {

    /**
     * Only logs. The response is returned unchanged, so callers still see and handle every error
     * status.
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
