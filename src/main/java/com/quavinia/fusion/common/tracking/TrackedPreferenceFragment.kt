package com.quavinia.fusion.common.tracking

import androidx.preference.PreferenceFragmentCompat

import com.quavinia.fusion.Logger
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * Classe abstraite permettant de tracker facilement les Preference Fragment de l'app
 */
abstract class TrackedPreferenceFragment : PreferenceFragmentCompat() {

    protected open val screenName: ScreenName? = null
    protected open val additionalDimensions: Dimensions? = null

    private val defaultDimensions: Dimensions by lazy {
        MaasAnalyticsTrackerHelper.getDefaultUserDimension(requireContext())
    }

    /**
     * Dimensions par défaut et dimensions additionnelles
     */
    protected val dimensions: Dimensions by lazy {
        // Evaluated once, on first use, so later changes to additionalDimensions are not picked
        // up. Additional entries override defaults with the same key.
        Dimensions().apply {
            putAll(defaultDimensions)
            additionalDimensions?.let(::putAll)
        }
    }

    override fun onResume() {
        super.onResume()
        screenName?.let { AnalyticsTracker.trackPage(screenName = it, dimensions = dimensions) }
        // Runs even without a screenName. It forces the lazy dimensions, which onResume can do
        // safely because the fragment is attached.
        Logger.log("Current PreferenceFragment : ${this.javaClass} - Screen name : '${screenName?.label} - Dimensions : ${dimensions.map { "%s(%s)".format(it.key, it.value) }}'")
    }
}
