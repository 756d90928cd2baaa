package com.quavinia.fusion.feature.travels.itineraries.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel
import com.quavinia.fusion.common.ui.viewmodel.SimpleTitleViewModel
import com.quavinia.fusion.feature.itinerary.ui.list.ItinerariesAdapter

/**
 * ItemDecoration drawing one separator below each card of the itineraries list
 */

class ItinerariesItemSeparator(context: Context) : RecyclerView.ItemDecoration() {

    private var whitePaint: Paint? = null
    private var bluePaint: Paint? = null
    private var bottomSpacing : Int = 0
    private var dividerWidth : Int = 0

    init {
        initPaintsAndDimens(context)
    }

    private fun drawSeparator(c : Canvas, child: View) {

        // The band covers the bottomSpacing gap that getItemOffsets reserves below the child.
        val top = child.bottom
        val bottom = top + bottomSpacing


        // This centres on half of child.right, which is the child's middle only when child.left is
        // 0. For example, right 1000 and dividerWidth 60 give 470 to 530.
        val leftDivider = child.right/2 - dividerWidth/2
        val rightDivider= child.right/2 + dividerWidth/2

        whitePaint?.let {
            c.drawRect(child.left.toFloat(),
                child.bottom.toFloat(),
                child.right.toFloat(),
                child.bottom.toFloat() + bottomSpacing,
                it)

            c.drawRect(leftDivider.toFloat(),
                top.toFloat(),
                rightDivider.toFloat(),
                bottom.toFloat(),
                it)
        }
    }

    private fun clearElevation(parent: RecyclerView, position:Int) {
        // Nothing changes when that position has no bound view holder.
        parent.findViewHolderForAdapterPosition(position)?.itemView?.elevation = 0f
    }

    private fun initPaintsAndDimens(context: Context) {
        bluePaint = Paint()
        whitePaint = Paint()

        bluePaint?.color = ContextCompat.getColor(context, R.color.ds_blue)
        whitePaint?.color = ContextCompat.getColor(context, android.R.color.white)

        // getDimension returns pixels, and toInt truncates them, so 2.75px becomes 2.
        bottomSpacing = context.resources.getDimension(R.dimen.spacing_very_tiny).toInt()
        dividerWidth = context.resources.getDimension(R.dimen.spacing_big_plus).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // With no adapter, no offset is applied.
        val adapter = parent.adapter ?: return

        val viewPosition: Int = parent.getChildAdapterPosition(view)
        val lastPosition = adapter.itemCount - 1
        val nextPosition = viewPosition + 1

        // NO_POSITION is -1, so this check must run before the viewModels lookups below, which
        // would otherwise read index -1.
        if (viewPosition == RecyclerView.NO_POSITION) return

        // No gap is left above a disruption component.
        if (adapter is ItinerariesAdapter &&
            nextPosition < adapter.itemCount &&
            (adapter.viewModels[nextPosition] is DisruptionsComponentViewModel)) return

        // A title row gets no gap below it, and the item above it gets none either.
        if (adapter is ItinerariesAdapter &&
            nextPosition < adapter.itemCount &&
            (adapter.viewModels[viewPosition] is SimpleTitleViewModel ||
                    adapter.viewModels[nextPosition] is SimpleTitleViewModel)) return

        if (viewPosition == lastPosition) {
            return
        }
        // This indexed set calls Rect.set(left, top, right, bottom), so only the bottom offset
        // becomes bottomSpacing.
        outRect[0, 0, 0] = bottomSpacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val adapter = parent.adapter ?: return

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)

            val viewPosition = parent.getChildAdapterPosition(view)
            val lastPosition = adapter.itemCount - 1
            val nextPosition = viewPosition + 1

            // The || short-circuits, so viewModels is never read at NO_POSITION. This test checks
            // the item's own view model, not the next one.
            if (viewPosition == RecyclerView.NO_POSITION ||
                (adapter is ItinerariesAdapter &&
                        nextPosition < adapter.itemCount &&
                        (adapter.viewModels[viewPosition] is DisruptionsComponentViewModel))) continue

            if (adapter is ItinerariesAdapter &&
                nextPosition < adapter.itemCount &&
                (adapter.viewModels[viewPosition] is SimpleTitleViewModel ||
                        adapter.viewModels[nextPosition] is SimpleTitleViewModel)) continue

            // Every item that reaches this point, including the last, is set to zero elevation.
            clearElevation(parent, viewPosition)
            // The last item gets no separator, which matches its zero offset. The break also ends
            // the loop over any remaining children.
            if (viewPosition == lastPosition) {
                break
            } else {
                drawSeparator(canvas, view)
            }
        }
    }
}
