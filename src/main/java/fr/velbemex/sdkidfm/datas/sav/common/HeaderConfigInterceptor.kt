package fr.velbemex.sdkidfm.datas.sav.common

import android.app.Application
import fr.velbemex.sdkidfm.datas.sav.R
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject

class HeaderConfigInterceptor @Inject constructor(
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder keeps the original headers. addHeader appends, so an existing header with the
        // same name is not replaced.
        val builder: Request.Builder = chain.request().newBuilder()

        with(builder) {
            addHeader("APIKEY", application.getString(R.string.sdkidfm_sav_header_api_key))
            addHeader("X-IDFM-Identification", application.getString(R.string.sdkidfm_sav_app_identification))
            addAuthorizationHeader(this)
        }

        return chain.proceed(builder.build())
    }

    private fun addAuthorizationHeader(addHeader: Request.Builder) {
        // The Authorization header is added only when a connection status with a non-null access
        // token is stored. Otherwise the request goes out without it.
        navigoConnectSharedPreferences.userConnectionStatus?.accessToken?.let {
            addHeader.addHeader("Authorization", "Bearer $it")
        }
    }

    companion object
}
