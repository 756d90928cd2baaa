package com.quavinia.sdknfccommon.installation.ui.setup.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The setup screens' action button. While loading it keeps its text aside and shows an ellipsis,
 * and it is disabled; stopLoading() puts the text back.
 */
class NfcSetupActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var textBeforeLoading: CharSequence? = null

    val isLoading: Boolean
        get() = textBeforeLoading != null

    fun startLoading() {
        if (isLoading) return
        textBeforeLoading = text
        text = LOADING_TEXT
        isEnabled = false
    }

    fun stopLoading() {
        val savedText = textBeforeLoading ?: return
        textBeforeLoading = null
        text = savedText
        isEnabled = true
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // A text set while loading is shown once loading stops.
        if (isLoading && text != LOADING_TEXT) textBeforeLoading = text ?: ""
        else super.setText(text, type)
    }
}

private const val LOADING_TEXT = "…"
