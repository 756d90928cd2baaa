package com.quavinia.fusion.common.config

import android.content.Context
import com.quavinia.fusion.Logger
import com.quavinia.fusion.api.client.ApiInvoker
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.util.ExcludeFromProguard
import java.net.URL

@ExcludeFromProguard
class AcceptLanguageHeaderValue(val context: Context) : ComputedHttpHeaderValue {

    override fun computeHeader(requestURL: URL, method: ApiInvoker.Method, payload: String?): String? =
        LanguageBusinessService(context).getLanguage()?.let {
            // A null language gives a null header, while a blank one is logged and sent as an
            // empty string.
            if (it.isBlank()) {
                Logger.log("Unable to find AcceptLanguage for request : $requestURL")
                ""
            } else it
        }
}
