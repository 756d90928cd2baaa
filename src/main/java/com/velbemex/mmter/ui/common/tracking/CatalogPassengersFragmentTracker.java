package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class CatalogPassengersFragmentTracker extends BaseFragmentTracker {

    @Inject
    public CatalogPassengersFragmentTracker(
            GoogleAnalyticsTracker googleAnalyticsTracker,
            TrackingAnalyticsHelper trackingHelper,
            CustomDimensionTracker customDimensionTracker
    ) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    /**
     * Tracks the passenger screen together with the offer region.
     */
    public void trackScreen(List<TravelerProfileUi> travelerProfileUis, OfferEntity offerEntity) {
        try {
            // An empty list gives the empty-passenger screen. A null list or null offer throws and
            // is only logged.
            ScreenName screenName = travelerProfileUis.isEmpty() ?
                    ScreenName.CATALOG_PASSENGER_EMPTY : ScreenName.CATALOG_PASSENGER_LIST;
            mCustomDimensionTracker.trackCatalogOffer(
                    screenName,
                    offerEntity.getRegion()
            );
        } catch (Exception e) {
            Timber.e("Error while tracking action %s", e);
        }
    }
}
