package com.quavinia.fusion.common.config

import android.content.Context
import com.quavinia.fusion.Logger
import com.quavinia.fusion.api.client.ApiInvoker
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue
import com.quavinia.fusion.common.util.ExcludeFromProguard
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import java.net.URL

@ExcludeFromProguard
class MaasAccessTokenHeaderValue(val context: Context) : ComputedHttpHeaderValue {

    override fun computeHeader(requestURL: URL, method: ApiInvoker.Method, payload: String?): String {
        val oAuthHelper = OAuthHelper(null)
        val accessToken = oAuthHelper.getFreshAuthState(context)?.accessToken
        // The helper is disposed right after the token is read, before the result is checked.
        oAuthHelper.disposeAuthorizationService()
        // A null or blank access token is logged and sent as an empty header, never null.
        return when {
            accessToken.isNullOrBlank() -> {
                Logger.log("Unable to find Connect accessToken for request : $requestURL")
                ""
            }
            else -> accessToken
        }
    }
}
