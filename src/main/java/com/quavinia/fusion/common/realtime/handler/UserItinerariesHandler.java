package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.UserItinerariesMessage;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

import java.util.Collections;
import java.util.List;

public class UserItinerariesHandler extends AckableMessageHandler
		implements WebSocketMessageHandler<UserItinerariesMessage>, FirebaseCloudMessageHandler<UserItinerariesMessage> {

	private final ItineraryBusinessService itineraryService;

	public UserItinerariesHandler() {
		this.itineraryService = new ItineraryBusinessService();
	}

	/**
	 * A null itinerary list clears the cards by passing an empty list. UserDataHandler instead
	 * skips the update when its list is null.
	 */
	private void handleItineraries(final UserItinerariesMessage message) {
		// Retrieve user's trips information from message payload
		List<UserItinerary> userTrips = message.payload.itineraries;
		if (userTrips != null) {
			updateItineraryCards(userTrips);
		} else {
			// If no itinerary is present, update with an empty list
			updateItineraryCards(Collections.emptyList());
		}
	}

	private void updateItineraryCards(final List<UserItinerary> itineraries) {
		itineraryService.updateItineraryCards(itineraries);
	}

	@Override
	public void processFirebaseCloudMessage(@NonNull final UserItinerariesMessage message) {
		handleItineraries(message);
	}

	@Override
	public void processWebSocketMessage(@NonNull final UserItinerariesMessage message) {
		handleItineraries(message);

		//We send the acknowledgment only when it is a WebSocket call
		RealtimeService.sendMessage(buildAckMessage(message));
	}

}
