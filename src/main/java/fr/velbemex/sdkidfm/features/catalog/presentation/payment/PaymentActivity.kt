package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

class PaymentActivity : BaseActivity() {

    companion object {
        fun intent(context: Context, url: String) =
            Intent(context, PaymentActivity::class.java).putExtra(Input::class.java.name, Input(url))
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: PaymentTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentViewModel>

    private val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    /**
     * A null model is ignored. Redirections other than success and failure leave the page open.
     */
    private fun handleRedirection(model: PaymentViewModel.Model?) {
        model ?: return
        when (model.redirection) {
            PaymentViewModel.PaymentRedirection.PAYMENT_SUCCESS -> {
                navigationManager.goToMaterialization(this, model.token)
                finish()
            }
            PaymentViewModel.PaymentRedirection.PAYMENT_FAILURE -> {
                // A failure the user triggered leads to the cancellation screen, and any other
                // failure to the error screen. In both cases this screen closes.
                when (model.userAction) {
                    true -> navigationManager.goToPaymentCancellation(this)
                    false -> navigationManager.goToPaymentError(this)
                }
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Setting the webview up for the payment flow
     */
    private fun setupWebView(url: String) {
        WebView.setWebContentsDebuggingEnabled(resources.getBoolean(R.bool.sdkidfm_web_content_debugging_enabled))
        val webview = findViewById<WebView>(R.id.webview)
        // This client intercepts every navigation, so pages change only when the view model sends
        // a LoadUrl action back.
        webview.webViewClient = ClientWithInterception()
        webview.settings.setAllowFileAccess(false)
        webview.settings.setJavaScriptEnabled(true)
        webview.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webview.settings.domStorageEnabled = true
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // CookieManager is a process-wide singleton, so this turns off cookies for every WebView
        // in the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(false)
        webview.loadUrl(url)
    }

    /**
     * User attempting to leave the viewer: only a cancellation toast is shown
     */
    override fun onBackPressed() {
        // super is never called, so back never leaves the payment. The user only gets a toast.
        val message = getString(R.string.nfc_idfm_paiement_toast_annulation)
        toast(message)
    }

    inner class ClientWithInterception : WebViewClient() {

        /**
         * Tracked before navigating. It shares the error screen with non-user failures from the
         * view model.
         */
        private fun handlePaymentFailure() {
            tracker.trackEventOfferPaymentFailure()
            navigationManager.goToPaymentError(this@PaymentActivity)
            finish()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Log.d("WebViewClient", "onPageFinished : $url")
            val progressBar = findViewById<ProgressBar>(R.id.webview_progress_bar)
            progressBar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("WebViewClient", "onPageStarted : $url")
            val progressBar = findViewById<ProgressBar>(R.id.webview_progress_bar)
            progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // any loading error is treated as a payment failure
            handlePaymentFailure()
        }

        /**
         * Returning true stops the WebView from following the URL itself. The view model decides
         * what happens next.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            Log.d("WebViewClient", "Loaded request URL : $url")
            viewModel.onRedirect(url)
            return true
        }

        /**
         * This is the older, string-based overload, kept so that older platform versions also
         * route through the view model.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.d("WebViewClient", "Loaded URL : $url")
            viewModel.onRedirect(url)
            return true
        }
    }

    data class Input(val url: String) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the content is shown so the payment pages cannot be captured in screenshots
        // or recent-apps previews.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // Throws if the extra is missing, so this screen must be started through intent().
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        setupWebView(input.url)
        // Observers are attached after the WebView is set up, so a LoadUrl action always finds it
        // ready.
        viewModel.model.observe(this, Observer { handleRedirection(it) })
        viewModel.viewAction.observe(this, Observer { action ->
            when (action) {
                is PaymentViewModel.ViewAction.LoadUrl -> findViewById<WebView>(R.id.webview).loadUrl(action.url)
            }
        })
        // Throws when no NFC feature is selected, which aborts the screen.
        tracker.trackScreen()
    }
}
