package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.text.Editable
import android.text.TextWatcher

/**
 * A class that replaces the TextWatcher object
 * and the onTextChanged callback only.
 *
 * @param onTextChanged Called with the new text of the field (String)
 */
class OnTextChangedWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Receives the whole current text, not only the changed range; a null text becomes the
        // string "null".
        val textValue = text.toString()
        onTextChanged.invoke(textValue)
    }

    override fun afterTextChanged(editable: Editable?) {
        // Not needed right now
    }

    override fun beforeTextChanged(
        string: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Not needed right now
    }
}
