package com.velbemex.mmter.ui.common.tracking;

import androidx.annotation.NonNull;

import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.passenger.PassengerViewMetaData;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PassengerFragmentTracker extends BaseFragmentTracker {

    @Inject
    public PassengerFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    @NonNull
    public static GoogleAnalyticsTracker.ScreenName getScreenName(boolean fromMyProfile, PassengerViewMetaData passengerMetaData) {
        GoogleAnalyticsTracker.ScreenName screenName = passengerMetaData.getEpic() == Epic.CATALOG ? GoogleAnalyticsTracker.ScreenName.CATALOG_PASSENGER_DETAIL :
                (passengerMetaData.isFirstConnection() ? GoogleAnalyticsTracker.ScreenName.PROFILE_MY_PROFILE_FIRST_CONNECTION :
                        (fromMyProfile ? GoogleAnalyticsTracker.ScreenName.DETAILED_INFORMATION_MY_PROFILE : GoogleAnalyticsTracker.ScreenName.DETAILED_INFORMATION_UNKNOWN_PASSENGER));

        return screenName;
    }

    public void track(boolean fromMyProfile, PassengerViewMetaData passengerMetaData) {
        try {
            GoogleAnalyticsTracker.ScreenName screenName = getScreenName(fromMyProfile, passengerMetaData);
            // Any epic other than CATALOG, including null, is tracked as an itinerary epic.
            if (passengerMetaData.getEpic() == Epic.CATALOG) {
                mCustomDimensionTracker.trackCatalogEpic(screenName);
            } else {
                mCustomDimensionTracker.trackItineraryEpic(screenName);
            }
        } catch (Exception e) {
            Timber.e("Error while tracking action %s", e);
        }
    }
}
