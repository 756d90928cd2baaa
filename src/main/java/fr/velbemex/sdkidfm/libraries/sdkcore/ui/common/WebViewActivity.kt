package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import java.io.Serializable
import javax.inject.Inject

class WebViewActivity : AppCompatActivity() {

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    /**
     * After launching the tab the activity finishes, so back does not land on an empty screen. If
     * launching throws, the URL loads in the embedded WebView and the activity stays.
     */
    private fun openInCustomTab(url: String) {
        try {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(this, Uri.parse(url))
            finish()
        } catch (exception: Exception) {
            exceptionHandler.handleException(exception)
            loadInWebView(url)
            Log.e("WebViewActivity", exception.message, exception)
        }
    }

    private fun loadInWebView(url: String) {
        findViewById<WebView>(R.id.webview).apply {
            // A plain client keeps navigation inside this WebView instead of handing links to a
            // browser.
            webViewClient = WebViewClient()
            settings.allowFileAccess = false
            loadUrl(url)
        }
    }

    /**
     * Steps back through page history first; leaves only when there is none.
     */
    override fun onBackPressed() {
        findViewById<WebView>(R.id.webview).let { webView: WebView ->
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super.onBackPressed()
                slideOutTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_idfm_webview)

        // The extra must be present; a missing one makes this cast throw.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        when (input.openInCustomTabs) {
            true -> openInCustomTab(input.url)
            false -> loadInWebView(input.url)
            null -> {}
        }
    }

    data class Input(
        val url: String,
        val openInCustomTabs: Boolean?
    ) : Serializable

    companion object {
        /**
         * Defaults to a custom tab; pass false to force the embedded WebView.
         */
        fun intent(context: Context, url: String, openInCustomTabs: Boolean? = true): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(Input::class.java.name, Input(url, openInCustomTabs))
    }
}
