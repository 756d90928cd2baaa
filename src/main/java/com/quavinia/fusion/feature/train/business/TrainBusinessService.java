package com.quavinia.fusion.feature.train.business;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.quavinia.fusion.api.api.ItineraryApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.ItinerariesByTrainNumberSearchRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.TrainArrivalCountdownMessage;
import com.quavinia.fusion.api.model.TrainArrivalPlatformMessage;
import com.quavinia.fusion.api.model.TrainCountdownPayload;
import com.quavinia.fusion.api.model.TrainDepartureCountdownMessage;
import com.quavinia.fusion.api.model.TrainDeparturePlatformMessage;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TrainPlatformPayload;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.WifiEligibilityMessage;
import com.quavinia.fusion.api.model.WifiEligibilityPayload;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.train.cache.TrainSearchCache;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class TrainBusinessService {

	@Nullable
	private TrainSearchCache trainSearchCache;

	/**
	 * Get train search cache instance
	 *
	 */
	private TrainSearchCache getTrainSearchCache() {
		// Created lazily on first use and then reused by this service instance.
		if (trainSearchCache == null) {
			trainSearchCache = TrainSearchCache.getInstance();
		}

		return trainSearchCache;
	}

	@SuppressWarnings("ConstantConditions")
	public Pair<Long, TrainContext> getTrainContext(final IncomingMessage notificationMessage) {
		String trainIdentifier;
		TransportationType transportationType;
		String trainType;
		DateTime departureDate;
		DateTime arrivalDate;
		String originId;
		String destinationId;

		// Each case casts to the message class that matches the type, so a type whose message has
		// another class would throw ClassCastException.
		switch (notificationMessage.type) {
			case TRAIN_DEPARTURE_PLATFORM: {
				TrainPlatformPayload payload = ((TrainDeparturePlatformMessage) notificationMessage).payload;
				trainIdentifier = payload.trainIdentifier;
				transportationType = payload.transportationType;
				trainType = payload.trainType;
				departureDate = payload.departureDate;
				arrivalDate = payload.arrivalDate;
				originId = payload.originId;
				destinationId = payload.destinationId;
				break;
			}
			case TRAIN_DEPARTURE_COUNTDOWN: {
				TrainCountdownPayload payload = ((TrainDepartureCountdownMessage) notificationMessage).payload;
				trainIdentifier = payload.trainIdentifier;
				transportationType = payload.transportationType;
				trainType = payload.trainType;
				departureDate = payload.departureDate;
				arrivalDate = payload.arrivalDate;
				originId = payload.originId;
				destinationId = payload.destinationId;
				break;
			}
			case TRAIN_ARRIVAL_PLATFORM: {
				TrainPlatformPayload payload = ((TrainArrivalPlatformMessage) notificationMessage).payload;
				trainIdentifier = payload.trainIdentifier;
				transportationType = payload.transportationType;
				trainType = payload.trainType;
				departureDate = payload.departureDate;
				arrivalDate = payload.arrivalDate;
				originId = payload.originId;
				destinationId = payload.destinationId;
				break;
			}
			case TRAIN_ARRIVAL_COUNTDOWN: {
				TrainCountdownPayload payload = ((TrainArrivalCountdownMessage) notificationMessage).payload;
				trainIdentifier = payload.trainIdentifier;
				transportationType = payload.transportationType;
				trainType = payload.trainType;
				departureDate = payload.departureDate;
				arrivalDate = payload.arrivalDate;
				originId = payload.originId;
				destinationId = payload.destinationId;
				break;
			}
			case TRAIN_DISRUPTION: {
				TrainDisruptionPayload payload = ((TrainDisruptionMessage) notificationMessage).payload;
				trainIdentifier = payload.trainIdentifier;
				transportationType = payload.transportationType;
				trainType = payload.trainType;
				departureDate = payload.departureDate;
				arrivalDate = payload.arrivalDate;
				originId = payload.originId;
				destinationId = payload.destinationId;
				break;
			}
			// Wifi payloads carry only the train number, departure date and departure UIC. Train
			// type, arrival date and destination are passed on as null, and the transportation
			// type is forced to TRAIN.
			case WIFI_ELIGIBILITY: {
				WifiEligibilityPayload payload = ((WifiEligibilityMessage) notificationMessage).payload;
				trainIdentifier = payload.number;
				transportationType = TransportationType.TRAIN;
				trainType = null;
				departureDate = payload.departureDate;
				arrivalDate = null;
				originId = payload.departureUIC;
				destinationId = null;
				break;
			}
			default: {
				// Unsupported message types are logged as a "should never happen" error, and the
				// caller receives null instead of a pair.
				Timber.wtf("Cannot read this message for notification : %s", notificationMessage.type);
				return null;
			}
		}

		ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
		return itineraryBusinessService.prepareTrainContext(
				trainIdentifier,
				transportationType,
				trainType,
				originId,
				destinationId,
				departureDate,
				arrivalDate);
	}

	/**
	 * Searches for the itinerary by the train number.
	 *
	 */
	public ItinerariesSearchResponse getTrainItineraries(final ItineraryApi itineraryApi, final String trainNumber,
																											 @Nullable final LocalDateTime departureLDT, final boolean validateUseOfCache) throws ItineraryApi.ItineraryErrorException,
		ApiException {

		// Make the request to the API
		ItinerariesByTrainNumberSearchRequest itinerariesByTrainNumberSearchRequest = new ItinerariesByTrainNumberSearchRequest();
		itinerariesByTrainNumberSearchRequest.trainNumber = trainNumber;

		// With no departure time the search uses the current instant in the default zone. A given
		// local time is read as UTC wall-clock time, so 10:00 is sent as 10:00Z.
		if (departureLDT == null) {
			itinerariesByTrainNumberSearchRequest.date = DateTime.now();
		} else {
			itinerariesByTrainNumberSearchRequest.date = departureLDT.toDateTime(DateTimeZone.UTC);
		}

		// The cache is only read when asked for, but every non-null API response below is written
		// to it either way.
		if (validateUseOfCache) {
			//If an equivalent request is saved, we use the cache instead.
			ItinerariesSearchResponse cacheResponse = getTrainSearchCache().getCache(itinerariesByTrainNumberSearchRequest);
			if (cacheResponse != null) {
				return cacheResponse;
			}
		}

		// API and itinerary errors propagate to the caller, and nothing is cached in that case.
		ItinerariesSearchResponse response = itineraryApi.searchByTrainNumber(itinerariesByTrainNumberSearchRequest);

		if (response != null) {
			//If the train search is valid then cache the request
			getTrainSearchCache().cache(itinerariesByTrainNumberSearchRequest, response);
		}

		return response;
	}
}
