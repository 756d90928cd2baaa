package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar

/**
 * A toolbar drawn over content (the camera preview) that lets touches on its empty parts through
 * to the views below; its own buttons still get theirs.
 */
class UntouchableToolbar
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
