@file:JvmName("SettingsActivityKt")

package com.quavinia.sdknfccommon.core.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * Text is read when the press happens, not when the listener is set. Key becomes the clip label.
 * Returning true consumes the long press.
 */
internal fun TextView.setLongpressToCopy(key: String = "") {
    val textView = this

    val longClickListener: View.OnLongClickListener = View.OnLongClickListener {
        val clipboard: ClipboardManager =
            it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(key, textView.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(it.context, "Copied !", Toast.LENGTH_SHORT).show()

        return@OnLongClickListener true
    }

    this.setOnLongClickListener(longClickListener)
}


/**
 * Strings at or under length come back unchanged. "abcdef".truncateAt(3) gives "abc", and a
 * negative length makes substring throw.
 */
internal fun String.truncateAt(length: Int): String {
    var s = this
    if (s.length > length)
        s = s.substring(0, length)
    return s;
}
