package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the three collaborators shared by the screen trackers; it sends no event itself.
 */
@Singleton
public class BaseFragmentTracker {

    @Inject
    public BaseFragmentTracker(
            GoogleAnalyticsTracker googleAnalyticsTracker,
            TrackingAnalyticsHelper trackingHelper,
            CustomDimensionTracker customDimensionTracker
    ) {
        this.mGoogleAnalyticsTracker = googleAnalyticsTracker;
        this.mTrackingHelper = trackingHelper;
        this.mCustomDimensionTracker = customDimensionTracker;
    }

    final GoogleAnalyticsTracker mGoogleAnalyticsTracker;

    /**
     * Protected, so subclasses outside this package can reach it; the other two fields are
     * package-private.
     */
    protected TrackingAnalyticsHelper mTrackingHelper;

    final CustomDimensionTracker mCustomDimensionTracker;

}
