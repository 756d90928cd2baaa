package com.quavinia.fusion.common.extension

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Returns an empty Spanned when the fragment has no context, such as when it is not attached.
 */
fun Fragment.getText(@StringRes resId: Int, vararg formatArgs: Any): Spanned =
    context?.getText(resId, *formatArgs) ?: SpannableStringBuilder("")
