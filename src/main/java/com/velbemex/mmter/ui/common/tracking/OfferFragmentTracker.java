package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.quotation.models.OfferUi;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class OfferFragmentTracker extends BaseFragmentTracker {

    @Inject
    public OfferFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    public void track(List<OfferEntity> offers, String screen) {
        // Returns before get(0) on an empty list; a null list is not checked and throws here,
        // outside the try.
        if (offers.isEmpty()) {
            return;
        }
        // Only the first offer is tracked; a null first entry falls back to trackItineraryEpic.
        OfferEntity offer = offers.get(0);
        try {
            ScreenName screenName = ScreenName.DYNAMIC;
            // Writes the caller's screen text onto the shared DYNAMIC constant, where it stays
            // until the next caller sets it.
            screenName.setLabel(screen);

            if (offer == null) {
                mCustomDimensionTracker.trackItineraryEpic(screenName);
            } else {
                mCustomDimensionTracker.trackOffer(screenName, offer.getRegion(), offer.hasNfc());
            }
        } catch (Exception e) {
            Timber.e("Error while tracking action %s", e);
        }
    }

    public void trackCatalogOffer(OfferUi offer) {
        try {
            ScreenName screenName = ScreenName.CATALOG_OFFER_DETAILS;

            if (offer == null) {
                mCustomDimensionTracker.trackCatalogEpic(screenName);
            } else {
                mCustomDimensionTracker.trackCatalogOffer(screenName, offer.getRegion());
            }
        } catch (Exception e) {
            Timber.e("Error while tracking action %s", e);
        }
    }
}
