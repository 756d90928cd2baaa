package sncf.oui.bot.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

/**
 * Formats the input of an EditText against a mask, where each '*' is a placeholder
 * for a letter or digit and every other mask character is inserted as is.
 */
open class MaskedEditTextWatcher(
    protected var mask: String
) : TextWatcher {

    /**
     * Set while the mask is applied, because replacing the text calls afterTextChanged again and
     * would otherwise recurse.
     */
    private var isUpdating = false
    /**
     * Without an attached EditText, the text is still formatted but the cursor is never moved.
     */
    private var editText: WeakReference<EditText>? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //nothing to do
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //nothing to do
    }

    fun setThisEditText(it: EditText) {
        editText = WeakReference(it)
    }

    private fun nextCursorPosition(s: Editable?, start: Int): Int {
        if (s.isNullOrEmpty()) {
            return start
        }

        val inputLength = s.length
        val maskLength = mask.length

        var adjustedCursorPosition = start
        var maskIdx = start

        /**
         * Iterate on mask starting from caret position looking for the first placeholder .
         */
        while (maskIdx < maskLength && !isPlaceholder(mask[maskIdx])) {
            adjustedCursorPosition++
            maskIdx++
        }

        /**
         * Move the caret past the next placeholder, without going beyond the input.
         */
        adjustedCursorPosition++
        return if (adjustedCursorPosition < inputLength) adjustedCursorPosition else inputLength
    }

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating) {
            return
        }

        isUpdating = true
        applyMask(s)
        isUpdating = false
    }

    fun unformat(s: Editable?): String? {
        if (s.isNullOrEmpty()) {
            return null
        }

        val buffer = kotlin.text.StringBuilder()

        val inputLength = s.length
        val maskLength = mask.length

        var maskIdx = 0
        var idxTextChanged = 0

        while (maskIdx < maskLength && idxTextChanged < inputLength) {
            val maskToken = mask[maskIdx] //current character

            //if the mask character is a placeholder and the text still has characters then append else nothing
            if (idxTextChanged < inputLength && isPlaceholder(maskToken)) {
                buffer.append(s[idxTextChanged])
            }
            idxTextChanged++
            maskIdx++
        }

        return buffer.toString()
    }

    private fun applyMask(s: Editable?) {
        if (s.isNullOrEmpty()) {
            return
        }

        // Filters are cleared so they cannot reject the formatted text, and are restored once it
        // is written.
        val oldFilters = s.filters
        s.setFilters(arrayOf())

        val buffer = StringBuilder()
        val unmaskedString = s.toMutableList()
        // Input left over after the last mask character is dropped.
        for (maskChar in mask) {
            if (unmaskedString.isNotEmpty()) {
                var inputCharacter = unmaskedString[0]

                if (isPlaceholder(maskChar)) {
                    // Leading non-alphanumeric characters are discarded. If none are left, the
                    // placeholder stays empty.
                    if (!inputCharacter.isLetterOrDigit()) {
                        val iterator = unmaskedString.iterator()
                        while (iterator.hasNext()) {
                            inputCharacter = iterator.next()

                            if (!inputCharacter.isLetterOrDigit()) {
                                iterator.remove()
                            } else {
                                break
                            }
                        }
                    }

                    if (unmaskedString.isNotEmpty()) {
                        buffer.append(inputCharacter)
                        unmaskedString.removeAt(0)
                    }
                } else {
                    buffer.append(maskChar)

                    // A literal the user already typed is consumed so it is not doubled. Otherwise
                    // it is inserted, so "1234" becomes "12/34".
                    if (maskChar == inputCharacter) {
                        unmaskedString.removeAt(0)
                    }
                }
            }
        }

        val currentLength = s.length
        val formattedLength = buffer.length
        s.replace(0, currentLength, buffer, 0, formattedLength)

        // The cursor is repositioned only when formatting shortened the text.
        if (formattedLength < currentLength) {
            val position = editText?.get()?.selectionStart ?: 0
            val adjustedCursorPosition = nextCursorPosition(s, position)
            editText?.get()?.setSelection(adjustedCursorPosition)
        }

        s.setFilters(oldFilters)
    }

    private fun isPlaceholder(chr: Char): Boolean {
        return chr == '*'
    }
}
