package com.velbemex.mmter.utils.ext

import android.text.SpannableString

import kotlin.Unit

fun SpannableString.spanWith(target: String, apply: SpannableBuilder.() -> Unit) {
    val spannableBuilder = SpannableBuilder()
    spannableBuilder.apply()
    // Only the first occurrence is spanned. If target is absent, startIndex is -1 and setSpan
    // throws.
    val startIndex = this.indexOf(target)
    this.setSpan(
        spannableBuilder.what,
        startIndex,
        startIndex + target.length,
        spannableBuilder.flags
    )
}
