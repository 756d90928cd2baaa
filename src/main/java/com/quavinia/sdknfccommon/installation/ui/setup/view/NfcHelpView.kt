/*
 * Vertical LinearLayout that builds its two buttons in code and adds them as children during
 * construction. bindView then sets whether the after-sales button is visible and connects both
 * click listeners.
 */
package com.quavinia.sdknfccommon.installation.ui.setup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.quavinia.sdknfccommon.installation.R

/**
 * The help block: a FAQ button, always shown, and an after-sales button shown only when enabled.
 */
class NfcHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in the order they are declared, so the FAQ button is the first
     * child and the after-sales button sits below it.
     */
    private val faqButton = AppCompatButton(context).also {
        it.setText(R.string.nfc_faq_title)
        addView(it)
    }

    private val savButton = AppCompatButton(context).also {
        it.setText(R.string.nfc_error_report_problem_button_text)
        addView(it)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Each call replaces the earlier listeners; the after-sales listener is set even when that
     * button is GONE.
     */
    fun bindView(isEnabled: Boolean, savClickListener: () -> Unit, faqClickListener: () -> Unit) {
        savButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
        savButton.setOnClickListener { savClickListener() }
        faqButton.setOnClickListener { faqClickListener() }
    }
}
