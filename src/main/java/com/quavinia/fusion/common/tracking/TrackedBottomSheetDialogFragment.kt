package com.quavinia.fusion.common.tracking

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinia.fusion.Logger
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * A page view is tracked on every onResume, so returning to the sheet sends it again. Subclasses
 * opt in by overriding screenName.
 */
abstract class TrackedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected open val screenName: ScreenName? = null
    protected open val additionalDimensions: Dimensions? = null

    /**
     * Defaults are added first, so additionalDimensions overrides any default with the same key.
     * The map is built once on first read, and later changes to additionalDimensions are ignored.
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
     * Reading this before the fragment is attached throws from requireContext().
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

        // This line runs even without a screenName, and reading dimensions here still forces both
        // lazies.
        Logger.log("Current BottomSheetDialogFragment : ${javaClass} - Screen name : '${screenName?.label} - Dimensions : ${dimensions.map{ "${it.key}(${it.value})"}}'")
    }
}
