package com.quavinia.fusion.common.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * Abstract class to integrate "tracked" fragments
 *
 * @property screenAnalyticsLiveData : Mutable live data of class AnalyticsData which trigger the tracking
 *
 * @see Fragment
 */
abstract class TrackedPagerFragment : Fragment() {

    /**
     * Lazy and needs an attached fragment on first read. It is first read when the first
     * AnalyticsData arrives.
     */
    private val defaultDimensions: Dimensions by lazy {
        MaasAnalyticsTrackerHelper.getDefaultUserDimension(requireContext())
    }

    protected open val screenAnalyticsLiveData = MutableLiveData<AnalyticsData>()

    private fun onAnalyticsData(
        lifecycleOwner: LifecycleOwner,
        analyticsData: AnalyticsData
    ) {
        val screenName = analyticsData.screenName
        val additionalDimensions = analyticsData.additionalDimensions
        // Stop observing once the first value has been received
        screenAnalyticsLiveData.removeObservers(lifecycleOwner)
        // Additional dimensions are put after the defaults, so they override defaults that share a
        // key.
        val filtersDimensions = Dimensions().apply {
            putAll(defaultDimensions)
            additionalDimensions?.let(::putAll)
        }
        AnalyticsTracker.trackPage(
            screenName = screenName,
            dimensions = filtersDimensions
        )
    }

    /**
     * LiveData hands its latest value to a newly active observer, so a value set before this call
     * is still tracked. onAnalyticsData drops every observer tied to this owner, so each call
     * tracks one value at most. Call it again to track another.
     */
    fun setupTrackObservers(lifecycleOwner: LifecycleOwner) {
        screenAnalyticsLiveData.observe(lifecycleOwner, { analyticsData ->
            onAnalyticsData(
                lifecycleOwner = lifecycleOwner,
                analyticsData = analyticsData
            )
        })
    }

    /**
     * Unlike TrackedFragment, screenName is required here, so every value received is tracked.
     */
    data class AnalyticsData(
        val screenName: ScreenName,
        val additionalDimensions: Dimensions?
    )
}
