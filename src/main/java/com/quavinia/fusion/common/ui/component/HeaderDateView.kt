package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.joda.time.LocalDate
import java.util.Locale

/**
 * Header that shows a search date in full, e.g. "mardi 15 décembre"; no date shows nothing.
 */
class HeaderDateView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setDate(date: LocalDate?) {
        text = date?.toString("EEEE d MMMM", Locale.getDefault()).orEmpty()
    }
}
