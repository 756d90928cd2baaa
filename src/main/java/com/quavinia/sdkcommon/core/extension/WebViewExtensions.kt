package com.quavinia.sdkcommon.core.extension

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebView

/**
 * Returns false when this WebView loads a valid URL itself (POST when queryParams is given).
 * Anything else goes to an ACTION_VIEW activity and returns true.
 */
fun WebView.handleUri(uri: String, queryParams: ByteArray? = null): Boolean {
	return if (URLUtil.isValidUrl(uri)) {
		queryParams?.let {
			postUrl(uri, queryParams)
		} ?: loadUrl(uri)
		false
	} else {
		context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
		true
	}
}
