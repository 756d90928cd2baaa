package com.velbemex.mmter.ui.refund.terclaim

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quavinia.sdkcommon.core.ui.webview.WebViewActivity
import com.velbemex.mmter.R

object TerClaim {

    private val urlTer = R.string.__config_url_claim_form_TER

    private fun supportsIntent(context: Context?, intent: Intent): Boolean {
        // A null context counts as no app being able to handle the intent.
        context ?: return false
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
        // With flags 0, any matching activity counts. An empty list sends the user to the in-app
        // web view.
        return resolveInfoList?.isNotEmpty() ?: false
    }

    fun intent(context: Context): Intent {
        val url = context.getString(urlTer)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Falls back to the in-app web view when no external app can open the URL
        if (!supportsIntent(context, intent)) {
            return WebViewActivity.intent(context, url, null)
        }
        return intent
    }
}
