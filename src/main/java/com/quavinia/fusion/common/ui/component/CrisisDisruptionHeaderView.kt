/*
 * A text view that forwards taps to the Callbacks set on it.
 */
package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Crisis banner above itinerary results; a tap calls [Callbacks.onCrisisView].
 */
class CrisisDisruptionHeaderView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface Callbacks {
        fun onCrisisView()
    }

    private var callbacks: Callbacks? = null

    init {
        // Installed once, and reads callbacks at click time, so setCallbacks can swap or clear the
        // receiver later; with null, a tap does nothing.
        setOnClickListener { callbacks?.onCrisisView() }
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }
}
