package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.text.InputFilter
import android.text.Spanned

class InputFilterWhiteSpace : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        var keepOriginal = ""
        var isWhitespace = false

        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                isWhitespace = true
            } else {
                keepOriginal += source[i]
            }
        }

        // Null keeps the input unchanged. Otherwise whitespace is dropped, so "a b" becomes "ab"
        // and spans are lost.
        return if (!isWhitespace) null else keepOriginal
    }

}
