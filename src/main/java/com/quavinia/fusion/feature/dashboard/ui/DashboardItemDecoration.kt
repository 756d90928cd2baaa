package com.quavinia.fusion.feature.dashboard.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService

/**
 * Reserves bottom space under dashboard rows in getItemOffsets and paints dividers into that space
 * in onDraw. Both switch on the same view types, so heights must stay in step: the full divider
 * fills mediumSpacing and the indented divider fills density.
 */
class DashboardItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val whisperPaint = Paint()
    private val whitePaint = Paint()
    private val easyGreyPaint = Paint()

    private val trafficInfoService = TrafficInfoChooseBusinessService.getInstance()
    private val density: Int
    private val mediumSpacing: Int
    private val hugeSpacing: Int

    init {
        whisperPaint.color = ContextCompat.getColor(context, R.color.ds_grey_whisper)
        easyGreyPaint.color = ContextCompat.getColor(context, R.color.ds_easy_grey)
        whitePaint.color = Color.WHITE
        // Truncated to whole pixels, e.g. a density of 2.75 gives a 2 px indented divider gap; a
        // density below 1.0 gives 0.
        density = context.resources.displayMetrics.density.toInt()
        mediumSpacing = context.resources.getDimension(R.dimen.spacing_medium).toInt()
        hugeSpacing = context.resources.getDimension(R.dimen.spacing_huge_plus).toInt()
    }

    private fun drawIndentedDivider(canvas: Canvas, child: View) {
        val dividerTop = child.bottom
        val dividerBottom = child.bottom + density
        val left = child.left
        val right = child.right

        // White strip under the left indent, so the whisper line visibly starts hugeSpacing in
        // from the row's left edge.
        canvas.drawRect(
            child.left.toFloat(), child.bottom.toFloat(),
            hugeSpacing.toFloat(), dividerBottom.toFloat(), whitePaint
        )

        canvas.drawRect(
            (left + hugeSpacing).toFloat(), dividerTop.toFloat(),
            right.toFloat(), dividerBottom.toFloat(), whisperPaint
        )
    }

    private fun drawFullDivider(canvas: Canvas, child: View) {
        val dividerTop = child.bottom
        val dividerBottom = child.bottom + mediumSpacing

        // The grey rect below covers exactly this area, so only easyGreyPaint shows.
        canvas.drawRect(
            child.left.toFloat(), child.bottom.toFloat(),
            child.right.toFloat(), dividerBottom.toFloat(), whitePaint
        )

        canvas.drawRect(
            child.left.toFloat(), dividerTop.toFloat(),
            child.right.toFloat(), dividerBottom.toFloat(), easyGreyPaint
        )
    }

    private fun elevateItem(parent: RecyclerView, position: Int) {
        // Only rows currently bound get elevation; positions without a laid-out holder return null
        // and are skipped.
        parent.findViewHolderForAdapterPosition(position)?.itemView?.let { it.elevation = 1f }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A null adapter leaves outRect as super set it; an adapter of another type fails the
        // cast.
        val adapter = parent.adapter as DashBoardAdapter? ?: return
        val position = parent.getChildAdapterPosition(view)
        val viewType = adapter.getItemViewType(position)
        val count = adapter.itemCount

        val nextPosition = position + 1
        val nextViewType: Int
        val nextItem: DashBoardItem?
        var isNextEmpty = false

        // The last row has no next row: nextViewType is 0 and nextItem is null, so the 35/65
        // branch adds no space.
        if (nextPosition < count) {
            nextViewType = adapter.getItemViewType(nextPosition)
            isNextEmpty = nextViewType == 85
            nextItem = adapter.getItem(nextPosition)
        } else {
            nextViewType = 0
            nextItem = null
        }

        // Spacing depends on the adapter's view type of this row and of the next one
        when (viewType) {
            20, 25, 30 -> {
                val item = adapter.getItem(position)
                when {
                    // No gap before a view type 85 row, matching onDraw, which draws nothing
                    // there.
                    isNextEmpty -> outRect.set(0, 0, 0, 0)
                    item.isEmptyItem -> outRect.set(0, 0, 0, density)
                    else -> outRect.set(0, 0, 0, mediumSpacing)
                }
            }
            75 -> when {
                isNextEmpty -> outRect.set(0, 0, 0, 0)
                trafficInfoService.isEmpty -> outRect.set(0, 0, 0, density)
                else -> outRect.set(0, 0, 0, mediumSpacing)
            }
            35, 65 -> {
                when {
                    // Consecutive 35/65 rows stay flush; outRect keeps what super set.
                    nextViewType in setOf(35, 65) -> Unit // Do nothing
                    nextViewType == 75 && !trafficInfoService.isEmpty -> outRect.set(0, 0, 0, mediumSpacing)
                    nextItem != null && !nextItem.isEmptyItem -> outRect.set(0, 0, 0, mediumSpacing)
                }
            }
            100, 105, 110, 115 -> outRect.set(0, 0, 0, mediumSpacing)
            else -> {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as DashBoardAdapter? ?: return

        val childCount = parent.childCount
        if (childCount > 0) {
            var nextViewType = 0

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val currentPosition = parent.getChildAdapterPosition(child)

                // Children being removed or animated out have no adapter position and are skipped.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    continue
                }

                val viewType = adapter.getItemViewType(currentPosition)

                var nextChildItem: DashBoardItem? = null
                var isNextEmpty = false

                val nextPosition = currentPosition + 1
                if (nextPosition < adapter.itemCount) {
                    nextViewType = adapter.getItemViewType(nextPosition)
                    isNextEmpty = nextViewType == 85
                    nextChildItem = adapter.getItem(nextPosition)
                }

                // Each branch mirrors the getItemOffsets branch for the same type; unlisted types
                // get no divider, as they get no reserved space.
                when (viewType) {
                    20, 25, 30 -> {
                        val childItem = adapter.getItem(currentPosition)
                        when {
                            isNextEmpty -> Unit // do nothing
                            childItem.isEmptyItem -> drawIndentedDivider(canvas, child)
                            else -> {
                                drawFullDivider(canvas, child)
                                elevateItem(parent, currentPosition)
                            }
                        }
                    }
                    100, 105, 110, 115 -> {
                        drawFullDivider(canvas, child)
                        elevateItem(parent, currentPosition)
                    }
                    75 -> {
                        when {
                            isNextEmpty -> Unit // Do nothing
                            trafficInfoService.isEmpty -> drawIndentedDivider(canvas, child)
                            else -> {
                                drawFullDivider(canvas, child)
                                elevateItem(parent, currentPosition)
                            }
                        }
                    }
                    35, 65 -> {
                        when {
                            nextViewType in setOf(35, 65) -> Unit // Do nothing
                            nextViewType == 75 && !trafficInfoService.isEmpty -> {
                                drawFullDivider(canvas, child)
                                elevateItem(parent, currentPosition)
                            }
                            nextChildItem != null && !nextChildItem.isEmptyItem -> {
                                drawFullDivider(canvas, child)
                                elevateItem(parent, currentPosition)
                            }
                        }
                    }
                }
            }
        }
    }
}
