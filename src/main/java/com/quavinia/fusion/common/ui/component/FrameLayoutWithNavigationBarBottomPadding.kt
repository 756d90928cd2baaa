package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.core.view.updatePadding

/**
 * Applies the system window bottom inset as bottom padding and passes the insets on
 * to its children without that bottom inset.
 */
class FrameLayoutWithNavigationBarBottomPadding
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayoutDispatchesWindowInsets(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The whole bottom inset replaces any existing bottom padding.
        updatePadding(bottom = insets.systemWindowInsetBottom)
        // The bottom inset is zeroed before it reaches the children, because this view's padding
        // already covers it.
        val windowInsets = insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            0
        )
        return super.onApplyWindowInsets(windowInsets)
    }
}
