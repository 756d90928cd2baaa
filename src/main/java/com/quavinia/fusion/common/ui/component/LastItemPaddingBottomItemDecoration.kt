package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a bottom space, of the given dimension, under the last item of a list only.
 */
class LastItemPaddingBottomItemDecoration(context: Context, @DimenRes paddingBottomRes: Int) :
    RecyclerView.ItemDecoration() {

    private val paddingBottom = context.resources.getDimensionPixelSize(paddingBottomRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = paddingBottom
        }
    }
}
