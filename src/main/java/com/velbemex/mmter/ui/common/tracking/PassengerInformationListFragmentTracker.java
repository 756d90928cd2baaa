package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PassengerInformationListFragmentTracker extends BaseFragmentTracker {

    public static final String TAG = "PassengerInformationListFragmentTracker";

    @Inject
    public PassengerInformationListFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    public void track(TravelWishes currentTravel) {
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTracker.ScreenName.INFORMATION_LIST;
            // Only the outward offer is reported; the inward offer is never passed here. A null
            // currentTravel throws inside the try and is only logged.
            mCustomDimensionTracker.trackPassengerInformationList(screenName, currentTravel.getOutwardOffer(), currentTravel.getTravelers());
        } catch (Exception e) {
            Timber.e("Error while tracking action %s", e);
        }
    }
}
