package com.quavinia.fusion.common.config

import android.content.Context
import com.quavinia.fusion.Logger
import com.quavinia.fusion.api.client.ApiInvoker
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue
import com.quavinia.fusion.common.util.ExcludeFromProguard
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import java.net.URL

@ExcludeFromProguard
class MaasIdTokenHeaderValue(val context: Context) : ComputedHttpHeaderValue {

    override fun computeHeader(requestURL: URL, method: ApiInvoker.Method, payload: String?): String {
        val idToken = OAuthHelper(null).getFreshAuthState(context)?.idToken
        return when {
            // A null or blank ID token is logged and replaced by an empty string, since this
            // computeHeader returns a non-null value.
            idToken.isNullOrBlank() -> {
                Logger.log("Unable to find Connect idToken for request : $requestURL")
                ""
            }
            else -> idToken
        }
    }
}
