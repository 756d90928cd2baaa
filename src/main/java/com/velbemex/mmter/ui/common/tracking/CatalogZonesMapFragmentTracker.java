package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class CatalogZonesMapFragmentTracker extends BaseFragmentTracker {

    @Inject
    public CatalogZonesMapFragmentTracker(
            GoogleAnalyticsTracker googleAnalyticsTracker,
            TrackingAnalyticsHelper trackingHelper,
            CustomDimensionTracker customDimensionTracker
    ) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    /**
     * Sends the zone map view as a catalog epic screen; any failure is logged and swallowed so
     * tracking never blocks the map.
     */
    public void trackScreen() {
        try {
            mCustomDimensionTracker.trackCatalogEpic(
                    ScreenName.CATALOG_ZONE_MAP
            );
        } catch (Exception e) {
            Timber.e("Error while tracking screen. %s", e);
        }
    }
}
