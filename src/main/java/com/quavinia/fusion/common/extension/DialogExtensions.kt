package com.quavinia.fusion.common.extension

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R

/**
 * To use before the dialog is show.
 */
fun BottomSheetDialog?.hideDefaultWhiteBackground() = this?.setOnShowListener { di  ->
    findViewById<View>(R.id.design_bottom_sheet)?.background = null
}

/**
 * To use after the dialog is show.
 */
fun BottomSheetDialog?.forceBottomSheetToExpand() {
    // Does nothing when the dialog is null or the sheet container is not found.
    this?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
        val behaviour = BottomSheetBehavior.from(sheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging down then hides the sheet directly instead of stopping at the collapsed height.
        behaviour.skipCollapsed = true
    }
}
