package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Action;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Category;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Label;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

@Singleton
public class ItinerarySearchFragmentTracker extends BaseFragmentTracker {

    public static final String TAG = "ItinerarySearchFragmentTracker";
    public static final String DEPARTURE_ARRIVAL_SEPARATOR = " - ";

    @Inject
    public ItinerarySearchFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    public void trackSearch(Station departureStation, Station arrivalStation, DateTime departureTime) {
        try {
            TrackModel trackModel;

            ScreenName screenName = ScreenName.ITINERARY_SEARCH;
            Category category = Category.SEARCH_ITINERARY;
            Action action = Action.DYNAMIC;
            // Action.DYNAMIC is a shared enum constant; its label, e.g. "A - B" for stations A and
            // B, stays set until the next search overwrites it.
            action.setLabel(departureStation.getLabel() + DEPARTURE_ARRIVAL_SEPARATOR + arrivalStation.getLabel());
            Label label = Label.DYNAMIC;
            // Both labels must be set before trackAction, since TrackModel receives the shared
            // constants rather than their text.
            label.setLabel(mCustomDimensionTracker.computeTimeToBook(departureTime));
            Timber.d("Tracking action: %s", action);
            trackModel = new TrackModel(action, category, label);
            mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), trackModel);

        } catch (Exception e) {
            // Failures such as a null station are logged and swallowed so the search flow is not
            // interrupted.
            Timber.e("Error while tracking action %s", e);
        }
    }

}
