package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Lists the disrupted lines for which alternative itineraries are offered; no line hides it.
 */
class AlternativeItinerariesDisruptionView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setDisruptedLines(disruptedLines: List<String>?) {
        text = disruptedLines.orEmpty().joinToString(", ")
        visibility = if (disruptedLines.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
