package com.velbemex.mmter.ui.common.utils;

import androidx.annotation.NonNull;

import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.quotation.ItineraryMode;

public class GoogleAnalyticsTrackerNameUtils {

	@NonNull
	public static ScreenName getOffersScreenName(SearchOffersWishes searchOffersWishes, ItineraryMode itineraryMode) {
		// A one-way trip always maps to OFFERS, whatever the itinerary mode. Otherwise any mode
		// other than OUTWARD maps to OFFERS_INWARD.
		return searchOffersWishes.isOneWayTrip() ?
				ScreenName.OFFERS :
				(itineraryMode == ItineraryMode.OUTWARD ?
						ScreenName.OFFERS_OUTWARD :
						ScreenName.OFFERS_INWARD);
	}

}
