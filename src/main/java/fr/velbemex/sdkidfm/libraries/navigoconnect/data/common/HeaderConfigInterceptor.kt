package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import android.app.Application
import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the client credentials to every request sent through this client, plus the access token
 * once one is stored.
 */
class HeaderConfigInterceptor @Inject constructor(
        private val application: Application,
        private val sharedPreferences: NavigoConnectSharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header the request already set is kept
        // alongside these.
        val requestBuilder = chain.request().newBuilder()
                .addHeader(CLIENT_ID_HEADER, application.getString(R.string.sdkidfm_navigoconnect_client_id))
                .addHeader(CLIENT_SECRET_HEADER, application.getString(R.string.sdkidfm_navigoconnect_client_secret))
        addAccessTokenHeader(requestBuilder)
        return chain.proceed(requestBuilder.build())
    }

    private fun addAccessTokenHeader(addHeader: Request.Builder) {
        // Without a stored connection status or token the request goes out with no access token
        // header.
        sharedPreferences.userConnectionStatus?.accessToken?.let {
            addHeader.addHeader(ACCESS_TOKEN_HEADER, it)
        }
    }

    companion object {
        private const val CLIENT_ID_HEADER = "client_id"
        private const val CLIENT_SECRET_HEADER = "client_secret"
        private const val ACCESS_TOKEN_HEADER = "access_token"
    }
}
