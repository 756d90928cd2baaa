package com.quavinia.sdkcommon.core.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * INVISIBLE keeps the view's layout space; use GONE to collapse it.
 */
fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.disable() {
    this.isEnabled = false
}

fun View.enable() {
    this.isEnabled = true
}

/**
 * Null or empty text hides the view and leaves its previous text in place; only non-empty text is
 * set and shown.
 */
fun TextView.setTextElseGone(text: CharSequence?) {
    if (text == null || text.isNotEmpty().not()) {
        this.visibility = View.GONE
    } else {
        this.text = text
        this.visibility = View.VISIBLE
    }
}

/**
 * Same rule as the GONE variant, but the view keeps its layout space while hidden.
 */
fun TextView.setTextElseInvisible(text: CharSequence?) {
    if (text == null || text.isNotEmpty().not()) {
        this.visibility = View.INVISIBLE
    } else {
        this.text = text
        this.visibility = View.VISIBLE
    }
}

fun ImageView.showImage(@DrawableRes imgRes: Int) {
    this.setImageResource(imgRes)
    this.visibility = View.VISIBLE
}

/**
 * Each link gets a span over its first occurrence only. Link texts not found in the current text
 * are skipped silently. Call this after the text is set.
 */
fun TextView.addClickableLinkText(vararg links: Pair<String, () -> Unit>) {
    var styledText = SpannableString(text)
    links.forEach {
        if (styledText.toString().contains(it.first)) {
            val clickable = object : ClickableSpan() {
                override fun onClick(view: View) {
                    it.second.invoke()
                }
            }
            val startIndexOfLink = styledText.toString().indexOf(it.first)
            styledText.setSpan(
                clickable,
                startIndexOfLink,
                startIndexOfLink + it.first.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Without LinkMovementMethod, taps never reach the ClickableSpan.onClick callbacks.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(styledText, TextView.BufferType.SPANNABLE)
}

/**
 * Resource id 0 is treated like null: no resource, so the view is hidden.
 */
fun TextView.setTextElseGone(@StringRes text: Int?) {
    if (text == null || text == 0) {
        this.visibility = View.GONE
    } else {
        this.setText(text)
        this.visibility = View.VISIBLE
    }
}

fun TextView.setTextElseInvisible(@StringRes text: Int?) {
    if (text == null || text == 0) {
        this.visibility = View.INVISIBLE
    } else {
        this.setText(text)
        this.visibility = View.VISIBLE
    }
}

fun ImageView.setImageElseGone(@DrawableRes image: Int?) {
    if (image == null || image == 0) {
        this.visibility = View.GONE
    } else {
        this.setImageResource(image)
        this.visibility = View.VISIBLE
    }
}

fun ImageView.setImageElseInvisible(@DrawableRes image: Int?) {
    if (image == null || image == 0) {
        this.visibility = View.INVISIBLE
    } else {
        this.setImageResource(image)
        this.visibility = View.VISIBLE
    }
}

/**
 * The keyboard closes only if this view's window currently owns it.
 */
fun View.hideKeyboard() {
    val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    keyboard?.hideSoftInputFromWindow(this.windowToken, 0)
}
