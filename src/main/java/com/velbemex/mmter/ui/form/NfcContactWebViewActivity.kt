package com.velbemex.mmter.ui.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.quavinia.sdkcommon.core.ui.webview.WebViewActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class NfcContactWebViewActivity : WebViewActivity() {
    companion object {
        private const val KEY_URL_EXTRA = "KEY_URL_EXTRA"
        private const val KEY_TITLE_EXTRA = "KEY_TITLE_EXTRA"

        fun intent(context: Context, urlRequest: String): Intent {
            return Intent(context, NfcContactWebViewActivity::class.java).putExtra(KEY_URL_EXTRA, urlRequest)
                .putExtra(KEY_TITLE_EXTRA, "Formulaire de Contact")
        }
    }

    @Inject
    lateinit var nfcContactForm: NfcContactForm

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit form is set before any base-class
        // or restored-state code can reach it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The send runs in GlobalScope, so finishing the activity does not cancel it; its result
        // is only logged.
        GlobalScope.launch {
            Timber.i(nfcContactForm.sendNfcContactForm().toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Returning true consumes the up press so the base class does not handle it as
                // well.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }
}
