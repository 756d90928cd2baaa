package com.quavinia.fusion.common.config

import android.content.Context
import com.quavinia.fusion.api.client.ApiInvoker
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue
import com.quavinia.fusion.common.util.ExcludeFromProguard
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs
import kotlinx.coroutines.runBlocking
import java.net.URL

@ExcludeFromProguard
class ConnectCorrelationIDHeaderValue(
    val context: Context,
    private val connectCorrelationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
) : ComputedHttpHeaderValue {

    override fun computeHeader(requestURL: URL, method: ApiInvoker.Method, payload: String?): String =
        runBlocking {
            val connectPrefs = ConnectPrefs(context)
            return@runBlocking connectPrefs.getConnectCorrelationID(connectCorrelationIDPrefsKey)
        }
}
