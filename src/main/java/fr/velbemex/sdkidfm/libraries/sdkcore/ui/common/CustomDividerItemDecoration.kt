package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import fr.velbemex.sdkidfm.libraries.sdkcore.R

/**
 * Recycler items dividers :
 * applied with margin to the left and the right
 */
class CustomDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = ColorDrawable(ContextCompat.getColor(context, R.color.dividerColor))
    private var dividerMargin: Float = context.resources.getDimension(R.dimen.margin_medium)

    /**
     * No item offsets are reserved, so each line is painted over the list rather than in a gap.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Get Left and Right margins for drawing the divider
        val left = parent.paddingLeft + dividerMargin
        // The divider spans the parent width minus its horizontal padding and dividerMargin on
        // each side.
        val right = parent.width - parent.paddingRight - dividerMargin

        // Draw the divider to all the views
        divider?.let { divider ->
            parent.children.forEach { child ->
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Divider top and bottom, the divider height is the intrinsic height
                val top = child.bottom + params.bottomMargin
                // It starts below the child's bottom margin and is as tall as the drawable's
                // intrinsic height.
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(
                    left.toInt(),
                    top,
                    right.toInt(),
                    bottom
                )
                // One drawable is given new bounds and drawn for each attached child.
                divider.draw(c)
            }
        }
    }
}
