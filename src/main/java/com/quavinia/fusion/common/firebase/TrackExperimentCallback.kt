package com.quavinia.fusion.common.firebase

import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.DimensionKey
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName

/**
 * Given to RemoteConfig.getSafely. Each value received records a page view carrying that value as
 * the experiment dimension.
 */
internal class TrackExperimentCallback (private val screenName : ScreenName): (String) -> Unit {
    override fun invoke(it: String) {
        AnalyticsTracker.trackPage(screenName, dimensions = Dimensions().apply {
            put(DimensionKey.FIREBASE_EXPERIMENT, it)
        })
    }
}
