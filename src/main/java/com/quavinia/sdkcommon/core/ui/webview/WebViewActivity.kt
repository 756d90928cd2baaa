package com.quavinia.sdkcommon.core.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.quavinia.sdkcommon.core.extension.handleUri

/**
 * Shows the page at the url given by [intent], with its title, if any, in the action bar.
 * Links that are not web urls go to the activity that handles them.
 */
open class WebViewActivity : AppCompatActivity() {

    protected lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra(KEY_TITLE_EXTRA)?.let { title = it }
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = view.handleUri(url)
        }
        intent.getStringExtra(KEY_URL_EXTRA)?.let { webView.handleUri(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val KEY_URL_EXTRA = "KEY_URL_EXTRA"
        private const val KEY_TITLE_EXTRA = "KEY_TITLE_EXTRA"

        fun intent(context: Context, url: String?, title: String?): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL_EXTRA, url)
                .putExtra(KEY_TITLE_EXTRA, title)
    }
}
