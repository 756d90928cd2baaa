package com.quavinia.fusion.common.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Length is measured after trimming, so leading and trailing spaces never count toward the
 * minimum.
 */
fun EditText.hasMinLength(minLength: Int): Boolean {
    return trimText().length >= minLength
}

fun EditText.isOnlyLetterOrDash(): Boolean {
    return trimText().isOnlyLetterOrDash()
}

fun EditText.isValidEmail(): Boolean {
    return trimText().isValidEmail()
}

fun EditText.fixAccessibilityIssue() {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // This must run after super, which fills in the default actions, so the focus action
            // stays removed.
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS)
        }
    })
}

/**
 * Only plain spaces are removed, not tabs or newlines; null text gives an empty string.
 */
fun EditText.removeWhiteSpace(): String = text?.toString()?.replace(" ", "") ?: ""
fun EditText.trimText(): String = text?.toString()?.trim() ?: ""

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // The callback receives the trimmed text of the field, not the raw Editable.
            afterTextChanged(this@afterTextChanged.trimText())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* do nothing */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* do nothing */
        }
    })
}
