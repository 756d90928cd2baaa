package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Header band of the itinerary and order screens above the real-time (PTA) information; the
 * screens fill it with their own views.
 */
class PtaHeaderView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
