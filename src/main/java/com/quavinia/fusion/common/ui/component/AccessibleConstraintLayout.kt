package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout read as one clickable block by accessibility services, announced as a button
 * when it is clickable.
 */
class AccessibleConstraintLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (isClickable) {
            info.className = Button::class.java.name
        }
    }
}
