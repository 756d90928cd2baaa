package com.quavinia.fusion.common.ui.component.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter
import com.quavinia.fusion.feature.travels.favorite.ui.FavoritesAdapter

/**
 * Adds bottom spacing and draws a grey band under cards, only for RecyclerBindingAdapter or
 * FavoritesAdapter lists; any other adapter gets no offset and no drawing.
 */
class CardItemSeparator(context: Context) : RecyclerView.ItemDecoration() {

    // Item kind of the favorites items that get a separator
    private val itemKind = 1

    /**
     * Pixel sizes truncated from dimensions: spacing sits under each card, lastSpacing under the
     * final item.
     */
    private var spacing: Int = 0
    private var lastSpacing: Int = 0

    private var paint: Paint? = null

    init {
        initialize(context)
    }

    /**
     * Elevates item card
     * @param viewPosition the position to elevate
     */
    private fun elevateItem(parent: RecyclerView, viewPosition: Int) {
        // Only a view holder currently bound at that position is elevated; positions with no
        // attached view are skipped.
        parent.findViewHolderForAdapterPosition(viewPosition)?.itemView?.let {
            it.elevation = 1f
        }
    }


    private fun drawSeparator(canvas: Canvas, child: View) {
        child.apply {

            // Inside apply, the right-hand bottom is the child's own edge, so the band starts at
            // the card's bottom and covers the offset set in getItemOffsets.
            val top = bottom
            val bottom = bottom + spacing

            val left = child.left
            val right = child.right

            paint?.let { paint ->
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }

    }

    /**
     * Initializes paint and spacing values
     */
    private fun initialize(context: Context) {
        this.paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.ds_easy_grey)
        }

        this.spacing = context.resources.getDimension(R.dimen.spacing_medium).toInt()
        this.lastSpacing = context.resources.getDimension(R.dimen.spacing_huge_plus).toInt()
    }

    /**
     * Define the space below card element
     * @param outRect receives the offsets of the item
     * @param view the item view
     * @param parent recycle view
     * @param state the dynamic state of recycle view
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter: RecyclerView.Adapter<*> = when (parent.adapter) {
            is RecyclerBindingAdapter -> {
                (parent.adapter as RecyclerBindingAdapter)
            }
            is FavoritesAdapter -> {
                (parent.adapter as FavoritesAdapter)
            }
            else -> return
        }
        val position = parent.getChildAdapterPosition(view)
        val itemCount = adapter.itemCount
        val nextItem = position + 1

        // Returning here leaves outRect as super set it, so the card sits flush against the
        // disruptions component below.
        if (adapter is RecyclerBindingAdapter) {
            // No spacing before a disruptions component
            if (nextItem < adapter.itemCount && adapter.viewModels[nextItem] is DisruptionsComponentViewModel) {
                return
            }
        }

        if (adapter is FavoritesAdapter) {
            // No spacing before a favorites item of another kind
            if (nextItem < adapter.itemCount && adapter.getItemKindAt(nextItem) != itemKind) {
                return
            }
        }

        // we add bottom padding for the last item
        if (nextItem == itemCount) {
            outRect.set(0, 0, 0, lastSpacing)
        } else {
            outRect.set(0, 0, 0, spacing)
        }
    }

    /**
     * Draw the separator below each card
     * @param canvas the canvas which drawing is based
     * @param parent the parent recycle view
     * @param state the recycle view dynamic state
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Drawing in onDraw puts the band beneath the item views, in the gap reserved by
        // getItemOffsets.
        super.onDraw(canvas, parent, state)
        val adapter: RecyclerView.Adapter<*> = when (parent.adapter) {
            is RecyclerBindingAdapter -> {
                (parent.adapter as RecyclerBindingAdapter)
            }
            is FavoritesAdapter -> {
                (parent.adapter as FavoritesAdapter)
            }
            else -> return
        }

        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)

            val adapterPosition = parent.getChildAdapterPosition(child)
            // Views with no adapter position, such as ones being removed, get no separator.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val nextItem = adapterPosition + 1
                if (adapter is RecyclerBindingAdapter) {
                    // No separator before a disruptions component
                    if (nextItem < adapter.itemCount && adapter.viewModels[nextItem] is DisruptionsComponentViewModel) {
                        continue
                    }
                }
                if (adapter is FavoritesAdapter) {
                    // In favorites, the band is drawn below the last item or when the next item
                    // has the same kind.
                    if (nextItem >= adapter.itemCount || adapter.getItemKindAt(nextItem) == itemKind) {
                        drawSeparator(canvas, child)
                        elevateItem(parent, adapterPosition)
                    }
                } else {
                    drawSeparator(canvas, child)
                    elevateItem(parent, adapterPosition)
                }
            }
        }
    }

}
