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
 * The layout gives their words (emptyStateMessage, emptyStatePrimaryText, emptyStateSecondaryText);
 * a button given no word is not shown.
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView)
        messageView.text = array.getText(R.styleable.EmptyStateView_emptyStateMessage)
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addButton(R.id.empty_state_button_primary, array.getText(R.styleable.EmptyStateView_emptyStatePrimaryText))
        addButton(R.id.empty_state_button_secondary, array.getText(R.styleable.EmptyStateView_emptyStateSecondaryText))
        array.recycle()
    }

    private fun addButton(buttonId: Int, word: CharSequence?) {
        addView(Button(context).apply { id = buttonId; text = word; visibility = if (word == null) GONE else VISIBLE },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
