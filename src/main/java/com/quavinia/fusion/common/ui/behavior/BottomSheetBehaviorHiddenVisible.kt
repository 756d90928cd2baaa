/*
 * A CoordinatorLayout behavior that places its child at a fixed top for each state, computed from
 * the parent height. It moves the sheet at once by offsetting the view, with no touch handling or
 * animation. Every setter that changes the geometry calls relayout, which does nothing until
 * onLayoutChild has recorded the sheet and the parent height.
 */
package com.quavinia.fusion.common.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DimenRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet whose hidden state still shows its top hidden-height pixels. States are those of
 * [BottomSheetBehavior]: EXPANDED shows the whole sheet, COLLAPSED its [peekHeight], HIDDEN (when
 * hideable) its hidden height. Each change of state moves the sheet and is reported to the
 * [BottomSheetCallback] with the slide offset: -1 hidden, 0 collapsed, 1 expanded.
 */
class BottomSheetBehaviorHiddenVisible<V : View> @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    interface BottomSheetCallback {
        fun onStateChanged(bottomSheet: View, newState: Int)
        fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    private var sheet: V? = null
    private var parentHeight = 0
    private var callback: BottomSheetCallback? = null
    private var peekTopOf: View? = null
    @DimenRes
    private var peekTopOffsetRes = 0
    private var hideable = false

    var peekHeight = 0
        set(value) {
            field = value
            // Setting a height drops any anchor view, so collapsedTop falls back to parentHeight -
            // peekHeight.
            peekTopOf = null
            relayout()
        }

    private var hiddenHeight = 0

    fun getHiddenHeight(): Int = hiddenHeight

    fun setHiddenHeight(hiddenHeight: Int) {
        this.hiddenHeight = hiddenHeight
        relayout()
    }

    var state = BottomSheetBehavior.STATE_COLLAPSED
        set(value) {
            // HIDDEN on a sheet that is not hideable becomes COLLAPSED; if that equals the current
            // state, nothing moves and no callback fires.
            val newState = if (value == BottomSheetBehavior.STATE_HIDDEN && !hideable) BottomSheetBehavior.STATE_COLLAPSED else value
            if (field == newState) return
            field = newState
            relayout()
            // Callbacks fire only once a layout has recorded the sheet, and onStateChanged always
            // comes before onSlide.
            sheet?.let { view ->
                callback?.onStateChanged(view, newState)
                callback?.onSlide(view, slideOffsetOf(newState))
            }
        }

    fun setHideable(hideable: Boolean) {
        this.hideable = hideable
        // Goes through the state setter, so the sheet moves and the callback reports COLLAPSED.
        if (!hideable && state == BottomSheetBehavior.STATE_HIDDEN) state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** The collapsed sheet starts the given dimension below the top of [view]. */
    fun setPeekHeightFromTopOf(view: View, @DimenRes offsetRes: Int) {
        peekTopOf = view
        peekTopOffsetRes = offsetRes
        relayout()
    }

    fun setBottomSheetCallback(callback: BottomSheetCallback?) {
        this.callback = callback
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        sheet = child
        parentHeight = parent.height
        // The parent's own layout places the child first; offsetting by the difference then moves
        // it to the state's top. For example, top 0 with a target of 1500 offsets it by 1500.
        ViewCompat.offsetTopAndBottom(child, topFor(state) - child.top)
        return true
    }

    private fun relayout() {
        val view = sheet ?: return
        ViewCompat.offsetTopAndBottom(view, topFor(state) - view.top)
    }

    private fun collapsedTop(): Int {
        val topOf = peekTopOf
        if (topOf != null) {
            // With the sheet itself as anchor the base is 0, because its top moves with the sheet;
            // any other anchor's current top is used.
            val base = if (topOf === sheet) 0 else topOf.top
            return base + topOf.resources.getDimensionPixelSize(peekTopOffsetRes)
        }
        // For example, parentHeight 2000 and peekHeight 300 give a collapsed top of 1700.
        return parentHeight - peekHeight
    }

    private fun topFor(state: Int): Int {
        // Puts the sheet's bottom at the parent's bottom, clamped at 0 for a sheet taller than the
        // parent; for example, parent 2000 and sheet 1200 give 800.
        val expandedTop = maxOf(0, parentHeight - (sheet?.height ?: 0))
        // A collapsed top is never placed above expandedTop, so a peek taller than the sheet just
        // shows the whole sheet.
        return when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> expandedTop
            BottomSheetBehavior.STATE_HIDDEN -> parentHeight - hiddenHeight
            else -> maxOf(expandedTop, collapsedTop())
        }
    }

    private fun slideOffsetOf(state: Int): Float = when (state) {
        BottomSheetBehavior.STATE_EXPANDED -> 1f
        BottomSheetBehavior.STATE_HIDDEN -> -1f
        else -> 0f
    }

    companion object {
        @JvmStatic
        fun <V : View> from(view: V): BottomSheetBehaviorHiddenVisible<V> {
            // Throws unless the view is a CoordinatorLayout child whose behavior is this class.
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? BottomSheetBehaviorHiddenVisible<V>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehaviorHiddenVisible")
        }
    }
}
