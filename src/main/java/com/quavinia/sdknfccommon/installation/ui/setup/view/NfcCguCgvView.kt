/*
 * Resolves three string resources, turns the first occurrence of each of two substrings of the
 * message into a clickable span, then sets the result as the text. bindView sets the order of
 * steps, and setLink does one search and adds one span.
 */
package com.quavinia.sdknfccommon.installation.ui.setup.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * The terms message; its CGU and CGV parts are links that call their listeners.
 */
class NfcCguCgvView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun bindView(
        @StringRes cguCgvMessageValue: Int,
        @StringRes cguClickPartValue: Int,
        @StringRes cgvClickPartValue: Int,
        cguClickListener: () -> Unit,
        cgvClickListener: () -> Unit
    ) {
        // Spans have to be attached before the text is set, so the message is built as a
        // SpannableString first.
        val message = SpannableString(resources.getString(cguCgvMessageValue))
        setLink(message, resources.getString(cguClickPartValue), cguClickListener)
        setLink(message, resources.getString(cgvClickPartValue), cgvClickListener)
        text = message
        // Without this movement method, taps never reach the ClickableSpan callbacks.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setLink(message: SpannableString, part: String, listener: () -> Unit) {
        val start = message.indexOf(part)
        // A part that is missing from the message, or differs in case, gets no link and raises no
        // error; with message "Accept the CGU" and part "CGU", start is 11 and the span covers 11
        // to 14.
        if (start < 0) return
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener()
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
