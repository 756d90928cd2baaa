package com.velbemex.mmter.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Only the first occurrence of each link text becomes clickable, and link texts missing from the
 * current text are skipped.
 */
fun TextView.addClickableLinkText(vararg links: Pair<String, () -> Unit>) {
    val spannableString = SpannableString(text)
    links.forEach { link ->
        link.takeIf { spannableString.toString().contains(it.first) }?.also {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) = it.second()
            }
            val startIndex = spannableString.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                startIndex + link.first.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Without LinkMovementMethod the clickable spans never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer type keeps the spans set above.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
