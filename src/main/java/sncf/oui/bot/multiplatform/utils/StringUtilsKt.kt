@file:JvmName("StringUtilsKt")

package sncf.oui.bot.multiplatform.utils

import android.text.Html

/**
 * Strips the markup of [htmlText] using [Html.fromHtml]; a null input gives an empty string.
 */
fun stripHtml(htmlText: String?): String {
    return if (htmlText == null) {
        ""
    } else {
        // toString drops the spans and keeps only the text.
        Html.fromHtml(htmlText).toString()
    }
}
