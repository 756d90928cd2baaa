package com.quavinia.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class AwareTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back press while the keyboard is up reaches the view here before the IME, so focus
            // is dropped and the key still goes on to close the keyboard.
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
