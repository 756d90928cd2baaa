package com.quavinia.fusion.common.tracking

import androidx.fragment.app.DialogFragment
import com.quavinia.fusion.Logger
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * A page view is tracked on every onResume, so returning to the dialog sends it again. Subclasses
 * opt in by overriding screenName.
 */
abstract class TrackedDialogFragment : DialogFragment() {
    protected open val screenName: ScreenName? = null
    protected open val additionalDimensions: Dimensions? = null

    /**
     * Defaults go in first, so additionalDimensions wins on any shared key. The map is computed
     * once, and later changes to additionalDimensions are ignored.
     */
    private val dimensionsLazy: Lazy<Dimensions> = lazy {
        val dimensions = Dimensions()
        dimensions.putAll(getDefaultUserDimensions())
        additionalDimensions?.let {
            dimensions.putAll(it)
        }
        dimensions
    }

    private fun getDefaultUserDimensions(): Dimensions{
        return defaultUserDimensionsLazy.value;
    }
    /**
     * Reading this requires an attached fragment, because requireContext() throws otherwise.
     */
    private val defaultUserDimensionsLazy: Lazy<Dimensions> = lazy{
        MaasAnalyticsTrackerHelper.getDefaultUserDimension(requireContext())
    }

    protected val dimensions: Dimensions by dimensionsLazy

    override fun onResume() {
        super.onResume()
        sendTrackPage()
    }

    fun sendTrackPage() {
        screenName?.let {
            AnalyticsTracker.trackPage(it, dimensions = dimensions)
        }

        // This line runs even without a screenName, which still forces the dimension lazies.
        Logger.log("Current DialogFragment : ${javaClass} - Screen name : '${screenName?.label} - Dimensions : ${dimensions.map{ "${it.key}(${it.value})"}}'")
    }
}
