package com.quavinia.fusion.common.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.quavinia.fusion.R

fun AppCompatTextView.addSpansToText(text: String, vararg spans: Pair<String, ClickableSpan>){
    val span = SpannableString(text)
    spans.forEach { (clickableText, clickSpan) ->
        val indexOfSpan = text.indexOf(clickableText)
        if(indexOfSpan == -1) return@forEach

        // A fresh wrapper per range, because setting the same span object again would move it.
        span.setSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    clickSpan.onClick(widget)
                }
            },
            indexOfSpan,
            indexOfSpan + clickableText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        span.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_Blue_Bold),
            indexOfSpan,
            indexOfSpan + clickableText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

    }

    setText(span, TextView.BufferType.SPANNABLE)
    // Without LinkMovementMethod the ClickableSpans receive no taps.
    movementMethod = LinkMovementMethod.getInstance()
}
