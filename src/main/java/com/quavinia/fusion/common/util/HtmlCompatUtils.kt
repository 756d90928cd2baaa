package com.quavinia.fusion.common.util

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlCompatUtils {
    companion object {

        @JvmStatic
        fun fromHtml(html: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }

        @JvmStatic
        fun toHtml(text: Spanned): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        } else {
            Html.toHtml(text)
        }
    }
}
