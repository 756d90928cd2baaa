package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import com.quavinia.fusion.api.model.Location;

/**
 * Both actions do nothing when no callbacks were given.
 */
public class RoadmapCompromisedTransitViewModel {
	private Location origin;
	private ItineraryRoadmapView.Callbacks callbacks;

	public RoadmapCompromisedTransitViewModel(Location origin, ItineraryRoadmapView.Callbacks callbacks) {
		this.origin = origin;
		this.callbacks = callbacks;
	}

	public void onChooseButtonClicked() {
		if (callbacks != null) {
			// The alternative search starts from the stored origin.
			callbacks.onSearchAlternate(origin);
		}
	}

	public void onInformationIconClicked() {
		if (callbacks != null) {
			callbacks.onShowCompromisedTransitInformation();
		}
	}
}
