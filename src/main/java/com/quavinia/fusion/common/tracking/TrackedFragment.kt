package com.quavinia.fusion.common.tracking

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

import com.quavinia.fusion.Logger
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * Abstract class to integrate "tracked" fragments
 *
 * @property screenName: Screen name for the fragment tracker, no page is tracked without it
 * @property screenTitle: Optional for the fragment screen title
 * @property additionalDimensions: Optional for additional dimensions within the tracking screen call
 *
 * @see Fragment
 */
abstract class TrackedFragment : Fragment() {

    protected open val screenName: ScreenName? = null

    protected open val screenTitle: String? = null

    protected open val additionalDimensions: Dimensions? = null

    /**
     * Lazy and calls requireContext(), so the first read must happen while the fragment is
     * attached or it throws. The value is then kept for the fragment's lifetime.
     */
    private val defaultDimensions: Dimensions by lazy {
        MaasAnalyticsTrackerHelper.getDefaultUserDimension(requireContext())
    }

    @VisibleForTesting fun dimensions(): Dimensions =
        Dimensions().apply {
            // Defaults go in first so that a key also present in additionalDimensions ends up with
            // the additional value. A new map is built on every call.
            putAll(defaultDimensions)
            additionalDimensions?.let(::putAll)
        }

    /**
     * @see Fragment.onResume
     */
    override fun onResume() {
        super.onResume()
        sendTrackPage()
    }

    fun sendTrackPage() {
        screenName?.let { name ->
            AnalyticsTracker.trackPage(
                name,
                screenTitle,
                dimensions()
            )
        }
        // Logs even when screenName is null and nothing was tracked. This builds dimensions() a
        // second time.
        Logger.log("Current Fragment : ${this.javaClass} - Screen name : '${screenName?.label} - Dimensions : ${dimensions().map { "%s(%s)".format(it.key, it.value) }}'")
    }
}
