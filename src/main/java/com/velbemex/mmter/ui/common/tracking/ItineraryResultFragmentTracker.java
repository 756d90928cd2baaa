package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.quotation.ItineraryMode;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

@Singleton
public class ItineraryResultFragmentTracker extends BaseFragmentTracker {

    @Inject
    public ItineraryResultFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    public void track(SearchItinerariesWishes wishes, DateTime departureTime, ItineraryMode mode) {
        try {
            ScreenName screenName = ScreenName.ITINERARY_RESULT;
            // Without a return leg the generic result screen is used; with one, the screen depends
            // on which leg is shown.
            if (wishes.needInwardItinerary()) {
                screenName = mode == ItineraryMode.OUTWARD ? ScreenName.ITINERARY_RESULT_OUTWARD : ScreenName.ITINERARY_RESULT_INWARD;
            }

            // Stations swap with the leg: outward A to B is reported as A to B, the inward leg as
            // B to A.
            Station departureStation = mode == ItineraryMode.OUTWARD ? wishes.getOutwardStation() : wishes.getInwardStation();
            Station arrivalStation = mode == ItineraryMode.OUTWARD ? wishes.getInwardStation() : wishes.getOutwardStation();

            mCustomDimensionTracker.trackItineraryResult(screenName,
                    departureStation.getLabel(),
                    arrivalStation.getLabel(),
                    departureTime);

        } catch (Exception e) {
            // Any failure, such as a null station, is only logged; the exception is passed as the
            // %s argument, not as the throwable.
            Timber.e("Error while tracking action %s", e);
        }
    }
}
