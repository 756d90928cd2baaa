package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.quavinia.fusion.R

/**
 * Block shown in place of an empty list: a message and the two buttons that the screen looks up
 * by id (R.id.empty_state_button_primary, R.id.empty_state_button_secondary) to wire its actions.
 */
class EmptyStateView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val messageView: TextView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(Button(context).apply { id = R.id.empty_state_button_primary },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(Button(context).apply { id = R.id.empty_state_button_secondary },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
