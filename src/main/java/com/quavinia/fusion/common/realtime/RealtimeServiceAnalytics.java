package com.quavinia.fusion.common.realtime;

import android.content.Context;

import com.quavinia.fusion.api.model.ApplicationLaunchedEventMessage;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DelayReportViewEvent;
import com.quavinia.fusion.api.model.DelayReportViewPayload;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.FIDViewEventMessage;
import com.quavinia.fusion.api.model.FIDViewEventPayload;
import com.quavinia.fusion.api.model.FreeSeatsClicEvent;
import com.quavinia.fusion.api.model.FreeSeatsClicPayload;
import com.quavinia.fusion.api.model.ItinerariesSearchRequest;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItinerarySearchResultViewEventMessage;
import com.quavinia.fusion.api.model.ItinerarySearchResultsViewEventMessage;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryVoucherViewEvent;
import com.quavinia.fusion.api.model.ItineraryVoucherViewPayload;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.RestaurantBookingClicEvent;
import com.quavinia.fusion.api.model.RestaurantBookingClicPayload;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TERBuyButtonClicEventMessage;
import com.quavinia.fusion.api.model.TrainBoardViewEventMessage;
import com.quavinia.fusion.api.model.TrainBoardViewEventPayload;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.api.model.VoyagesBuyButtonClicEventMessage;
import com.quavinia.fusion.common.auth.AuthSharedPreferences;
import com.quavinia.fusion.common.util.DurationUtils;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Builds analytics event messages and sends them through RealtimeService.sendMessage. They are not
 * persisted, so an event is lost if the socket is not authenticated within the retries.
 */
public class RealtimeServiceAnalytics {

	private static void recordAppLaunchSent(Context pContext) {
		AuthSharedPreferences authSharedPreferences = new AuthSharedPreferences(pContext);
		authSharedPreferences.setLastAppLaunchSentDate(new DateTime());
	}

	/**
	 * Due when no launch was ever recorded or when at least 30 minutes have passed. Example: last
	 * sent at 10:00, so 10:29 is not due and 10:30 is due.
	 */
	private static boolean isAppLaunchDue(Context pContext) {
		AuthSharedPreferences authSharedPreferences = new AuthSharedPreferences(pContext);

		DateTime lastSentDate = authSharedPreferences.getLastAppLaunchSentDate();
		if (lastSentDate == null) return true;

		long minutes = DurationUtils.durationInMinutes(lastSentDate, DateTime.now());
		return minutes >= 30L;
	}

	public static void sendApplicationLaunchedEvent(Context pContext) {
		if (isAppLaunchDue(pContext)) {
			// The date is recorded before sending. An event dropped after its retries is therefore
			// not sent again within the next 30 minutes.
			recordAppLaunchSent(pContext);
			RealtimeService.sendMessage(new ApplicationLaunchedEventMessage());
		}
	}

	/**
	 * The type string is sent as given, with no check.
	 */
	public static void sendDelayReportViewEvent(String pType) {
		DelayReportViewPayload payload = new DelayReportViewPayload();
		payload.type = pType;

		DelayReportViewEvent message = new DelayReportViewEvent();
		message.payload = payload;
		RealtimeService.sendMessage(message);
	}

	public static void sendFIDViewEvent(String pStatus, List<String> pDematCardTypes) {
		FIDViewEventPayload payload = new FIDViewEventPayload();
		payload.status = pStatus;
		payload.dematCardTypes = pDematCardTypes;

		FIDViewEventMessage message = new FIDViewEventMessage();
		message.payload = payload;
		RealtimeService.sendMessage(message);
	}

	public static void sendFreeSeatsClicEvent(String pTrainNumber, DateTime pDepartureDate) {
		FreeSeatsClicPayload payload = new FreeSeatsClicPayload();
		payload.trainNumber = pTrainNumber;
		payload.departureDate = pDepartureDate;

		FreeSeatsClicEvent message = new FreeSeatsClicEvent();
		message.payload = payload;
		RealtimeService.sendMessage(message);
	}

	public static void sendItineraryVoucherViewEvent(ItineraryStep pItineraryStep, String pPNR) {
		ItineraryVoucherViewPayload payload = new ItineraryVoucherViewPayload();
		payload.itineraryStep = pItineraryStep;
		payload.pnr = pPNR;

		ItineraryVoucherViewEvent message = new ItineraryVoucherViewEvent();
		message.payload = payload;
		RealtimeService.sendMessage(message);
	}

	/**
	 * The payload has no fields but is still attached, so the message always carries a payload
	 * object.
	 */
	public static void sendRestaurantBookingClicEvent() {
		RestaurantBookingClicPayload payload = new RestaurantBookingClicPayload();

		RestaurantBookingClicEvent message = new RestaurantBookingClicEvent();
		message.payload = payload;
		RealtimeService.sendMessage(message);
	}

	/**
	 * The itinerary itself is the payload, with no wrapper. The same holds for the TER and Voyages
	 * buy events.
	 */
	public static void sendSearchResultViewEvent(Itinerary pItinerary) {
		ItinerarySearchResultViewEventMessage message = new ItinerarySearchResultViewEventMessage();
		message.payload = pItinerary;
		RealtimeService.sendMessage(message);
	}

	/**
	 * Only copies the search criteria into a request used as the payload. Null arguments are
	 * passed through unchanged.
	 */
	public static void sendSearchResultsViewEvent(AutocompleteProposal pOrigin,
												  AutocompleteProposal pDestination,
												  DateTime pDate,
												  Location pVia,
												  SearchType pSearchType,
												  List<TransportType> pIncludedTransportTypes,
												  List<Exclusion> pExclusions,
												  StationExclusion pTrainStationExclusions,
												  List<StationExclusion> pUrbanStationExclusions) {
		ItinerariesSearchRequest searchRequest = new ItinerariesSearchRequest();
		searchRequest.origin = pOrigin;
		searchRequest.destination = pDestination;
		searchRequest.date = pDate;
		searchRequest.via = pVia;
		searchRequest.searchType = pSearchType;
		searchRequest.includedTransportTypes = pIncludedTransportTypes;
		searchRequest.exclusions = pExclusions;
		searchRequest.trainStationExclusion = pTrainStationExclusions;
		searchRequest.urbanStationExclusions = pUrbanStationExclusions;

		ItinerarySearchResultsViewEventMessage message = new ItinerarySearchResultsViewEventMessage();
		message.payload = searchRequest;
		RealtimeService.sendMessage(message);
	}

	public static void sendTERBuyEvent(Itinerary pItinerary) {
		TERBuyButtonClicEventMessage message = new TERBuyButtonClicEventMessage();
		message.payload = pItinerary;
		RealtimeService.sendMessage(message);
	}

	/**
	 * The lists are attached as given, not copied. Changes made before serialization on the
	 * handler thread are included.
	 */
	public static void sendTrainBoardViewEvent(String pUic, String pLabel, List<String> pDisplayedBlocks, List<String> pFilteredTransilienUIC) {
		TrainBoardViewEventPayload payload = new TrainBoardViewEventPayload();
		payload.uic = pUic;
		payload.label = pLabel;
		payload.displayedBlocks = pDisplayedBlocks;
		payload.filteredTransilienDestinationUIC = pFilteredTransilienUIC;

		TrainBoardViewEventMessage message = new TrainBoardViewEventMessage();
		message.payload = payload;
		RealtimeService.sendMessage(message);
	}

	public static void sendVoyagesBuyEvent(Itinerary pItinerary) {
		VoyagesBuyButtonClicEventMessage message = new VoyagesBuyButtonClicEventMessage();
		message.payload = pItinerary;
		RealtimeService.sendMessage(message);
	}
}
