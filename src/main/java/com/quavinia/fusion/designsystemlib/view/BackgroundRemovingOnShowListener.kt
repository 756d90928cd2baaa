package com.quavinia.fusion.designsystemlib.view

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.designsystemlib.R

/**
 * A single shared instance that clears the sheet container's background so only the inflated
 * layout's own background shows.
 */
object BackgroundRemovingOnShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        val bottomSheet =
            d.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            it.background = null
        }
    }
}
