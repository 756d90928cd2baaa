package com.quavinia.fusion.common.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

fun TextView.setHtml(@StringRes htmlTextRes: Int) {
    text = HtmlCompat.fromHtml(context.getString(htmlTextRes), HtmlCompat.FROM_HTML_MODE_COMPACT)

    // Links in the HTML only respond to taps with a LinkMovementMethod.
    movementMethod = LinkMovementMethod()
    // so textView takes all click
    isClickable = true
}

fun TextView.setTextWithLinks(
    @StringRes stringRes: Int,
    onLinkClick: Map<String, () -> Unit>,
) {
    // Keys must be literal substrings of this resolved string.
    val textString = context.getString(stringRes)
    val spannableText = SpannableString.valueOf(textString)

    onLinkClick.forEach {
        // Skips the link key when it is not found
        val start = textString.indexOf(it.key)
            .takeIf { index -> index != -1 }
            ?: return@forEach
        // Each key gets one span over its first occurrence only; tapping it runs its callback.
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.value()
                }
            },
            start,
            start + it.key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    // Set the possible changed text
    text = spannableText
    // Provide the movement method just in case none were set (to activate clicks on links)
    movementMethod = movementMethod ?: LinkMovementMethod.getInstance()
    isClickable = true
}
