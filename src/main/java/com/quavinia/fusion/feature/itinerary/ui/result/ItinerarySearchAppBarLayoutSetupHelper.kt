package com.quavinia.fusion.feature.itinerary.ui.result

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.appbar.AppBarLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.common.util.LocationUtils
import kotlin.math.roundToInt

class ItinerarySearchAppBarLayoutSetupHelper(
        itinerarySearchActivity: ItinerarySearchActivity
) {

    interface Callbacks {
        val originProposal: AutocompleteProposal?
        val destinationProposal: AutocompleteProposal?
        val date: String?
    }

    private val summaryView: OdComponentSummaryView = itinerarySearchActivity.findViewById(R.id.od_summary_view)
    private val dateTimePlaceholder: View = itinerarySearchActivity.findViewById(R.id.itinerary_search_header_date_time_placeholder)
    private val toolbar: Toolbar = itinerarySearchActivity.findViewById(R.id.itinerary_toolbar)
    private val appBarLayout: AppBarLayout = itinerarySearchActivity.findViewById(R.id.app_bar_layout)
    private val headerPlaceholder: View = itinerarySearchActivity.findViewById(R.id.header_placeholder)
    private val coordinatorLayout: CoordinatorLayout = itinerarySearchActivity.findViewById(R.id.coordinator_layout)
    private val collapsedBackground = ResourcesCompat.getDrawable(
            itinerarySearchActivity.resources,
            R.drawable.background_toobar_collapsed_itinerary_search_results, null)

    private var callbacks: Callbacks? = itinerarySearchActivity
    private val context: Context = itinerarySearchActivity.applicationContext

    init {
        // The observer registration is posted to the main thread, because Lifecycle.addObserver
        // must be called there. setupBehaviours below still runs immediately on the calling
        // thread.
        AppExecutors.runOnMainThread {
            observeLifecycle(itinerarySearchActivity, this)
        }

        setupBehaviours()
    }

    private fun bindSummary() {
        callbacks?.let {
            // A missing origin gives a null label. The destination is resolved even when it is
            // null, because resolveLabel accepts a nullable receiver.
            val origin = it.originProposal?.resolveLabel(context)
            summaryView.setOrigin(origin)

            val destination = it.destinationProposal.resolveLabel(context)
            summaryView.setDestination(destination)

            summaryView.setDate(it.date)
        }
    }

    private fun <T : View> createBehaviour(
            appBarLayout: AppBarLayout,
            view: T
    ): ViewCollapsingBehaviour<T> =
            ViewCollapsingBehaviour(view, appBarLayout)

    private fun setupBehaviours() {
        setupDateTimePlaceholder()
        setupHeaderPlaceholder()
        setupToolbar()
        setupSummaryView()
    }

    private fun setupDateTimePlaceholder() {
        createBehaviour(appBarLayout, dateTimePlaceholder)
                .changeVisibility(CollapsedVisibility)
                .changeWidth(CollapsedWidth)
                .changeAlpha(BackgroundAlpha)
    }

    private fun setupHeaderPlaceholder() {
        createBehaviour(appBarLayout, headerPlaceholder)
                .changeAlpha(PlaceholderAlpha)
    }

    private fun setupSummaryView() {
        summaryView.setOnClickListener {
            onSummaryClicked(this, it)
        }

        val summaryVisibility: (AppBarCollapsedState) -> Int =
                { collapsedState ->
                    val visibility = when (collapsedState) {
                        AppBarCollapsedState.Expended -> View.GONE
                        AppBarCollapsedState.Collapsed -> View.VISIBLE
                        is AppBarCollapsedState.Transient ->
                            if (collapsedState.progress >= COLLAPSING_THRESHOLD) {
                                View.VISIBLE
                            } else View.GONE
                    }

                    // Refresh the summary content whenever it is shown
                    if (visibility == View.VISIBLE) {
                        bindSummary()
                    }

                    visibility
                }

        createBehaviour(appBarLayout, summaryView)
                .changeVisibility(summaryVisibility)
                .changeAlpha(SummaryAlpha)
    }

    private fun setupToolbar() {
        // These are read once, before any updater runs, so they hold the expanded values that the
        // updaters restore.
        val contentInsetStart = toolbar.contentInsetStartWithNavigation
        val title = toolbar.title
        val initialBackground = toolbar.background

        val backgroundUpdater: (AppBarCollapsedState, Toolbar) -> Unit =
                { collapsedState: AppBarCollapsedState, view: Toolbar ->
                    val background = when (collapsedState) {
                        AppBarCollapsedState.Collapsed -> collapsedBackground
                        is AppBarCollapsedState.Transient ->
                            if (collapsedState.progress >= 0.76) {
                                collapsedBackground
                            } else initialBackground
                        else -> initialBackground
                    }

                    val actualColor = (view.background as? ColorDrawable)?.color
                    val expectedColor = (background as? ColorDrawable)?.color

                    if (actualColor != expectedColor) {
                        view.background = background
                    }
                }

        createBehaviour(appBarLayout, toolbar)
                .perform(ContentInsetUpdater(contentInsetStart))
                .perform(TitleUpdater(title))
                .perform(backgroundUpdater)

        createBehaviour(appBarLayout, coordinatorLayout)
                .perform(TopMarginUpdater())
    }

    private fun AutocompleteProposal?.resolveLabel(context: Context): String {
        return LocationUtils.getSmartLabelForMyPositionAlso(context, this).orEmpty()
    }

    companion object {
        const val COLLAPSING_THRESHOLD = 0.3f

        private val CollapsedVisibility: (AppBarCollapsedState) -> Int = { state ->
            when (state) {
                AppBarCollapsedState.Expended -> View.VISIBLE
                AppBarCollapsedState.Collapsed -> View.GONE
                is AppBarCollapsedState.Transient -> {
                    // Uses < while the summary uses >=, so at exactly 0.3 the placeholder is gone
                    // and the summary is visible. The two never show together.
                    if (state.progress < COLLAPSING_THRESHOLD) View.VISIBLE
                    else View.GONE
                }
            }
        }

        private val CollapsedWidth: (AppBarCollapsedState, Int) -> Int = { state, currentWidth ->
            when (state) {
                AppBarCollapsedState.Expended -> currentWidth
                AppBarCollapsedState.Collapsed -> 0
                is AppBarCollapsedState.Transient -> {
                    if (state.progress <= COLLAPSING_THRESHOLD) {
                        // The result is capped at currentWidth, so the view never grows past its
                        // expanded width. For example, 300 px at progress 0.1 gives 300 × 0.9 /
                        // 0.3 = 900, which is kept at 300. Past the threshold the width drops
                        // straight to 0.
                        val width = (currentWidth * (1 - state.progress) / COLLAPSING_THRESHOLD).roundToInt()

                        if (width < currentWidth) width else currentWidth
                    } else 0
                }
            }
        }

        /**
         * The summary fades in as the placeholders fade out. For example, at progress 0.4 the
         * summary alpha is 0.4 and the placeholder alpha is 0.6.
         */
        private val SummaryAlpha: (AppBarCollapsedState) -> Float = { state ->
            when (state) {
                AppBarCollapsedState.Expended -> 0f
                AppBarCollapsedState.Collapsed -> 1f
                is AppBarCollapsedState.Transient -> state.progress
            }
        }

        private val BackgroundAlpha: (AppBarCollapsedState) -> Float = { state ->
            when (state) {
                AppBarCollapsedState.Expended -> 1f
                AppBarCollapsedState.Collapsed -> 0f
                is AppBarCollapsedState.Transient -> 1 - state.progress
            }
        }

        private val PlaceholderAlpha: (AppBarCollapsedState) -> Float = { state ->
            when (state) {
                AppBarCollapsedState.Expended -> 1f
                AppBarCollapsedState.Collapsed -> 0f
                is AppBarCollapsedState.Transient -> 1 - state.progress
            }
        }

        private fun onSummaryClicked(helper: ItinerarySearchAppBarLayoutSetupHelper, view: View) {
            // Tapping the collapsed summary expands the app bar again.
            helper.appBarLayout.setExpanded(true)
        }

        private fun observeLifecycle(
                itinerarySearchActivity: ItinerarySearchActivity,
                helper: ItinerarySearchAppBarLayoutSetupHelper
        ) {
            itinerarySearchActivity.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private fun clean() {
                    // Drops the reference to the activity on destroy. bindSummary then does
                    // nothing for any later state update.
                    helper.callbacks = null
                }
            })
        }
    }

    private class ContentInsetUpdater(private val contentInsetStart: Int) : (AppBarCollapsedState, Toolbar) -> Unit {

        override fun invoke(collapsedState: AppBarCollapsedState, toolbar: Toolbar) {
            val expectedValue = when (collapsedState) {
                AppBarCollapsedState.Expended -> contentInsetStart
                AppBarCollapsedState.Collapsed -> 0
                is AppBarCollapsedState.Transient -> {
                    // Uses <=, so at exactly 0.3 the inset and title are still the expanded ones
                    // even though the summary is already visible.
                    if (collapsedState.progress <= COLLAPSING_THRESHOLD) contentInsetStart
                    else 0
                }
            }

            if (toolbar.contentInsetStartWithNavigation != expectedValue) {
                toolbar.contentInsetStartWithNavigation = expectedValue
            }
        }
    }

    private class TitleUpdater(private val titleText: CharSequence?) : (AppBarCollapsedState, Toolbar) -> Unit {
        override fun invoke(collapsedState: AppBarCollapsedState, toolbar: Toolbar) {
            val expectedValue = when (collapsedState) {
                AppBarCollapsedState.Expended -> titleText
                AppBarCollapsedState.Collapsed -> ""
                is AppBarCollapsedState.Transient -> {
                    if (collapsedState.progress <= COLLAPSING_THRESHOLD) titleText
                    else ""
                }
            }

            if (toolbar.title != expectedValue) {
                toolbar.title = expectedValue
            }
        }
    }

    private inner class TopMarginUpdater : (AppBarCollapsedState, CoordinatorLayout) -> Unit {
        override fun invoke(collapsedState: AppBarCollapsedState, coordinatorLayout: CoordinatorLayout) {
            // Throws if the coordinator's parent does not give it margin layout params.
            val layoutParams = coordinatorLayout.layoutParams as ViewGroup.MarginLayoutParams

            // The top margin always follows the toolbar height, whatever the collapse state. The
            // layout params are only reassigned when the value changes, which avoids a relayout on
            // each update.
            val targetTopMargin = toolbar.height

            if (layoutParams.topMargin != targetTopMargin) {
                layoutParams.topMargin = targetTopMargin

                coordinatorLayout.layoutParams = layoutParams
            }
        }
    }
}
