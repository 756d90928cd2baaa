package sncf.oui.bot.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.utils.Logger

internal class AuthFragment : Fragment() {

    private var url: String? = null
    private var successChoice: Choice? = null
    private var failureChoice: Choice? = null

    private var listener: Listener? = null

    private fun clearWebCache() {
        val web = requireView().findViewById<WebView>(R.id.webview)
        web.clearCache(true)
        web.clearFormData()
        web.clearHistory()
    }

    private fun configureWebView() {
        val web = requireView().findViewById<WebView>(R.id.webview)
        web.webChromeClient = ProgressWebChromeClient()
        web.webViewClient = InterceptWebViewClient()
        web.settings.javaScriptEnabled = true
        web.settings.setSupportZoom(true)
        web.isHorizontalScrollBarEnabled = true
        web.isVerticalScrollBarEnabled = true
        web.isSaveEnabled = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        url = arguments?.getString(EXTRA_URL)
        successChoice = arguments?.getParcelable(EXTR_SUCCESS)
        failureChoice = arguments?.getParcelable(EXTR_FAILURE)

        configureWebView()

        // Load the start URL only on first creation; after recreation, restore the WebView state
        // saved in onSaveInstanceState so the page is not reloaded. A missing URL loads an empty
        // string.
        if (savedInstanceState == null)
            view?.findViewById<WebView>(R.id.webview)?.loadUrl(url ?: "")
        else
            requireView().findViewById<WebView>(R.id.webview).restoreState(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts must implement Listener; any other context throws ClassCastException here rather
        // than failing later when a result is reported.
        this.listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View = inflater.inflate(R.layout.ouibot_fragment_authentication , container, false)

    override fun onPause() {
        // Cache, form data and history are wiped on every pause, not only when the screen is left.
        clearWebCache()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<WebView>(R.id.webview).saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal interface Listener {
        fun onResult(choice: Choice?, uri: Uri)
    }

    private inner class InterceptWebViewClient : WebViewClient() {

        // Intercepts the authentication callback URLs and reports the matching choice to the listener
        private fun handleNavigation(uri: Uri): Boolean {
            Logger.w(message = "Authentication WebView Uri =$uri")

            return when {
                // Prefix match, so extra query parameters on the callback URL still match.
                // Returning true stops the WebView from loading the callback page. Success is
                // checked before failure.
                uri.toString().startsWith(SUCCESS_PATTERN) -> {
                    this@AuthFragment.listener?.onResult(this@AuthFragment.successChoice, uri)
                    true
                }
                uri.toString().startsWith(FAILURE_PATTERN) -> {
                    this@AuthFragment.listener?.onResult(this@AuthFragment.failureChoice, uri)
                    true
                }
                else -> false
            }
        }

        /**
         * Older devices call this string overload and newer ones call the request overload below,
         * so both must go through handleNavigation.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleNavigation(Uri.parse(url))

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = handleNavigation(request.url)

    }

    private inner class ProgressWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // Progress reaches 100 when a load finishes; any lower value shows the loader again,
            // for example on the next navigation.
            if (newProgress >= 100)
                this@AuthFragment.view?.findViewById<LoadingView>(R.id.progress_view)?.visibility = View.GONE
            else
                this@AuthFragment.view?.findViewById<LoadingView>(R.id.progress_view)?.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTR_SUCCESS = "success"
        private const val EXTR_FAILURE = "failure"

        internal const val SUCCESS_PATTERN = "https://booking.example/toInterceptSuccess"
        internal const val FAILURE_PATTERN = "https://booking.example/toInterceptFailure"

        /**
         * Values go in the arguments bundle so they survive fragment recreation.
         */
        fun newInstance(url: String, onSuccess: Choice, onFailure: Choice): AuthFragment = AuthFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_URL, url)
                putParcelable(EXTR_SUCCESS, onSuccess)
                putParcelable(EXTR_FAILURE, onFailure)
            }
        }
    }


}
