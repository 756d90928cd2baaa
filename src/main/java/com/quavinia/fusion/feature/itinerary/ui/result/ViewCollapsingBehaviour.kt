package com.quavinia.fusion.feature.itinerary.ui.result

import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.absoluteValue

/**
 * Ties a view to how far an AppBarLayout is collapsed. Each change* or perform call registers its
 * own offset listener and returns this, so calls can be chained.
 */
class ViewCollapsingBehaviour<T : View>(
    private val view: T,
    private val appBarLayout: AppBarLayout,
) {
    companion object {
        const val ALPHA_TRANSPARENT = 0f
        const val ALPHA_OPAQUE = 1f
    }

    private fun addStateListener(appBarLayout: AppBarLayout, block: (AppBarCollapsedState) -> Unit) {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { barLayout, verticalOffset ->
            dispatchState(block, barLayout, verticalOffset)
        })
    }

    private fun dispatchState(
        block: (AppBarCollapsedState) -> Unit,
        appBar: AppBarLayout,
        i: Int,
    ) {
        // verticalOffset goes from 0 when expanded to -totalScrollRange when collapsed, so this
        // gives progress from 0 to 1: an offset of -150 in a range of 300 gives 0.5. A range of
        // zero gives NaN, which ends up in Transient.
        val collapsed = i.absoluteValue.toFloat() / appBar.totalScrollRange

        val state =
            when {
                // The alpha constants serve here as the 0 and 1 bounds of that progress.
                collapsed <= ALPHA_TRANSPARENT -> AppBarCollapsedState.Expended
                collapsed >= ALPHA_OPAQUE -> AppBarCollapsedState.Collapsed
                else -> AppBarCollapsedState.Transient(collapsed)
            }

        block(state)
    }

    fun changeAlpha(block: (AppBarCollapsedState) -> Float): ViewCollapsingBehaviour<T> {
        addStateListener(appBarLayout, AlphaBinder(block, this))
        return this
    }

    fun changeVisibility(block: (AppBarCollapsedState) -> Int): ViewCollapsingBehaviour<T> {
        addStateListener(appBarLayout, VisibilityBinder(block, this))
        return this
    }

    fun changeWidth(block: (AppBarCollapsedState, Int) -> Int): ViewCollapsingBehaviour<T> {
        // The width is read once here, so the block always gets the width at registration, not the
        // current one.
        val layoutParams = view.layoutParams
        val width = layoutParams.width

        addStateListener(appBarLayout, WidthBinder(block, width, layoutParams, this))
        return this
    }

    fun perform(block: (AppBarCollapsedState, T) -> Unit): ViewCollapsingBehaviour<T> {
        addStateListener(appBarLayout, ViewAction(block, this))
        return this
    }

    private class AlphaBinder<V : View>(
        private val block: (AppBarCollapsedState) -> Float,
        private val behaviour: ViewCollapsingBehaviour<V>,
    ) : (AppBarCollapsedState) -> Unit {
        fun applyAlpha(state: AppBarCollapsedState) {
            val computedAlpha = block.invoke(state)

            // The listener fires on every offset change, so the view is only touched when the
            // value differs.
            if (behaviour.view.alpha != computedAlpha) {
                behaviour.view.alpha = computedAlpha
            }
        }

        override fun invoke(state: AppBarCollapsedState) {
            applyAlpha(state)
        }
    }

    private class VisibilityBinder<V : View>(
        private val block: (AppBarCollapsedState) -> Int,
        private val behaviour: ViewCollapsingBehaviour<V>,
    ) : (AppBarCollapsedState) -> Unit {
        fun applyVisibility(state: AppBarCollapsedState) {
            val computedVisibility = block.invoke(state)

            if (behaviour.view.visibility != computedVisibility) {
                behaviour.view.visibility = computedVisibility
            }
        }

        override fun invoke(state: AppBarCollapsedState) {
            applyVisibility(state)
        }
    }

    private class WidthBinder<V : View>(
        private val block: (AppBarCollapsedState, Int) -> Int,
        private val width: Int,
        private val layoutParams: ViewGroup.LayoutParams,
        private val behaviour: ViewCollapsingBehaviour<V>,
    ) : (AppBarCollapsedState) -> Unit {
        fun applyWidth(state: AppBarCollapsedState) {
            val computedWidth = block.invoke(state, width)

            if (layoutParams.width != computedWidth) {
                layoutParams.width = block.invoke(state, width)
                // Setting layoutParams again makes the view lay itself out with the new width.
                behaviour.view.layoutParams = layoutParams
            }
        }

        override fun invoke(state: AppBarCollapsedState) {
            applyWidth(state)
        }
    }

    private class ViewAction<V : View>(
        private val block: (AppBarCollapsedState, V) -> Unit,
        private val behaviour: ViewCollapsingBehaviour<V>,
    ) : (AppBarCollapsedState) -> Unit {
        fun performOnView(state: AppBarCollapsedState) {
            block(state, behaviour.view)
        }

        override fun invoke(state: AppBarCollapsedState) {
            performOnView(state)
        }
    }
}
