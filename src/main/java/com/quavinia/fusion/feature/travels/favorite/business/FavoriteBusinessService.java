package com.quavinia.fusion.feature.travels.favorite.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.JourneyApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.NextDeparturesSearchRequest;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.api.model.RemoveJourneyMessage;
import com.quavinia.fusion.api.model.RemoveJourneyPayload;
import com.quavinia.fusion.api.model.SaveJourneyMessage;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UpdateJourneyMessage;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.util.WidgetUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewInformation;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewText;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewTitle;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;
import com.quavinia.fusion.feature.setup.ui.configs.CardFavoriteSetupConfig;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.fusion.feature.travels.favorite.cache.FavoriteCache;
import com.quavinia.fusion.feature.travels.favorite.dao.FavoriteCardDao;
import com.quavinia.fusion.feature.travels.favorite.exception.FavoriteApiException;
import com.quavinia.fusion.feature.travels.favorite.exception.JourneyAlreadySaveException;
import com.quavinia.fusion.feature.travels.favorite.exception.MaxJourneyReachedException;
import com.quavinia.fusion.feature.travels.favorite.sharedpreference.FavoriteSharedPreferences;
import com.squareup.moshi.JsonEncodingException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.openapitools.client.apis.ItineraryApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.ItinerariesSearchResponse;

import timber.log.Timber;

/**
 * Manages favorite journeys: local cards in the DAO, their order in shared preferences, server
 * sync through queued realtime messages, and next-departure searches. Collaborators are created
 * lazily on first use.
 */
public class FavoriteBusinessService {

	private FavoriteCache cache;
	private FavoriteCardDao cardDao;
	private FavoriteSharedPreferences sharedPreferences;
	private UserDataEventBus userDataEventBus;

	@Inject
	public FavoriteBusinessService() {
	}

	/**
	 * The save is queued, not sent now. The card's db id travels with the message.
	 */
	public static void addOnServer(final Journey journey, final Long cardIdFromDb) {
		SaveJourneyMessage saveJourneyMessage = new SaveJourneyMessage();
		saveJourneyMessage.payload = journey;
		RealtimeService.enqueueMessage(saveJourneyMessage, cardIdFromDb);
	}

	private UserDataEventBus getUserDataEventBus() {
		if (userDataEventBus == null) {
			userDataEventBus = UserDataEventBus.get();
		}
		return userDataEventBus;
	}

	private void notifyFavoritesChanged() {
		getUserDataEventBus().publishGlobalChange(UserDataEventBus.DataType.USER_FAVORITES);
	}

	/**
	 * For example, db id 12 gives "favorite_12".
	 */
	public static String getCardBusinessId(long dbId) {
		return "favorite_" + dbId;
	}

	public static void updateOnServer(Journey journey, String journeyId, final long cardDbId) {

		// A card never synced to the server has no journey id, so there is nothing to update
		// remotely.
		if (StringUtils.isBlank(journeyId)) {
			return;
		}

		final UserJourney userJourneyWadl = new UserJourney();
		userJourneyWadl.serverUid = journeyId;
		// The creation date sent is the moment of this update, not the card's original date.
		userJourneyWadl.creationDate = DateTime.now();
		userJourneyWadl.origin = journey.origin;
		userJourneyWadl.destination = journey.destination;
		userJourneyWadl.filteredTransportTypes = journey.filteredTransportTypes;
		final UpdateJourneyMessage updateJourneyMessage = new UpdateJourneyMessage();
		updateJourneyMessage.payload = userJourneyWadl;

		RealtimeService.enqueueMessage(updateJourneyMessage, cardDbId);
	}

	ItinerariesSearchResponse fetchNextDepartures(
		final AutocompleteProposal origin,
		final AutocompleteProposal destination,
		@Nullable final LocalDateTime date,
		final List<TransportType> filteredTransportTypes,
		final List<Exclusion> exclusions,
		final StationExclusion trainStationExclusion,
		final List<StationExclusion> urbanStationExclusions,
		final boolean useCache)
		throws ItineraryApi.HttpResponseStatus, ClientException, ServerException, JsonEncodingException {

		NextDeparturesSearchRequest itinerarySearchRequest = new NextDeparturesSearchRequest();
		itinerarySearchRequest.origin = origin;
		itinerarySearchRequest.destination = destination;
		// The local date is read as if it were UTC. A null date stays null in the request.
		itinerarySearchRequest.date = date == null ? null : date.toDateTime(DateTimeZone.UTC);
		// A null or empty filter leaves includedTransportTypes unset instead of sending an empty
		// list.
		if (!CollectionUtils.isEmpty(filteredTransportTypes)) {
			itinerarySearchRequest.includedTransportTypes = filteredTransportTypes;
		}
		itinerarySearchRequest.exclusions = exclusions;
		itinerarySearchRequest.trainStationExclusion = trainStationExclusion;
		itinerarySearchRequest.urbanStationExclusions = urbanStationExclusions;

		org.openapitools.client.models.NextDeparturesSearchRequest requestOpenAPI = ToOpenApiExtentionsKt.toOpenApi(itinerarySearchRequest);

		ItinerariesSearchResponse field = null;
		// With useCache false, reading from the cache is skipped, but the cache is still refreshed
		// with the new response.
		if (useCache) {
			field = getCache2().getCache(requestOpenAPI);
		}
		if (field == null) {
			String baseUrl = MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl();
			field = new ItineraryApi(baseUrl).searchNextDepartures(requestOpenAPI);
			getCache2().cache(requestOpenAPI, field);
		}
		return field;
	}

	public Long addFavoriteToCards(@NonNull Journey journey)
		throws MaxJourneyReachedException, FavoriteApiException, JourneyAlreadySaveException {

		// Duplicates are rejected before any network call.
		Long cardId = getFavoriteCardId(journey);
		if (cardId != null) {
			// journey already in db, inform user
			String businessId = getCardBusinessId(cardId);
			throw new JourneyAlreadySaveException(businessId);
		}
		final JourneyApi journeyApi = new JourneyApi(MainApplication.getInstance().getRealtimeApiConfig());
		try {
			final UserJourney field = journeyApi.journey(journey);
			// The card is stored locally only after the server accepts it, using the server's uid
			// and creation date.
			Long id = getCardDao().add(journey, field.serverUid, field.creationDate);
			notifyWidget();
			notifyFavoritesChanged();
			return id;
		}
		catch (JourneyApi.JourneyErrorException e) {
			// Only the max-journeys error gets its own exception. Every other API failure ends in
			// FavoriteApiException below.
			if ("ERR_MAX_JOURNEY_REACHED".equals(e.nestedError.code)) {
				throw new MaxJourneyReachedException();
			}
			Timber.e(e, "Error during save journey");
		}
		catch (ApiException e) {
			Timber.e(e, "Error during call api");
		}
		throw new FavoriteApiException();
	}

	FavoriteCache getCache2() {
		if (cache == null) {
			cache = FavoriteCache.INSTANCE;
		}
		return cache;
	}

	FavoriteCardDao getCardDao() {
		if (cardDao == null) {
			cardDao = new FavoriteCardDao(MainApplication.getInstance());
		}
		return cardDao;
	}

	FavoriteSharedPreferences getSharedPreferences() {
		if (sharedPreferences == null) {
			sharedPreferences = new FavoriteSharedPreferences(MainApplication.getInstance());
		}
		return sharedPreferences;
	}

	@NonNull
	@VisibleForTesting
	NextDeparture createNextDeparture(
		final Itinerary itinerary,
		final ItineraryStep disruptedStep,
		final Disruption mostImportantDisruption,
		final TransportationInfo transportationInfo,
		final ItineraryStep firstStep,
		final ItineraryStep lastStep
	) {

		// The departure time is the first value TrainStopUtils picks from the scheduled, pta and
		// actual dates.
		DateTime departureDate = TrainStopUtils.getDatesAndStatus(firstStep.departureDate, firstStep.ptaDepartureDate, firstStep.actualDepartureDate).a;

		return new NextDeparture(
			itinerary,
			departureDate,
			lastStep.actualArrivalDate != null ? lastStep.actualArrivalDate : lastStep.arrivalDate,
			!ItineraryUtils.isCancelled(firstStep) ? firstStep.platform : null,
			Duration.standardMinutes(itinerary.duration),
			transportationInfo,
			mostImportantDisruption,
			disruptedStep,
			ItineraryUtils.hasConnection(itinerary)
		);
	}

	@NonNull
	public ArrayList<DragItemViewType> generateVisualFavoriteSetupList(
		@Nullable final Context context,
		@Nullable final List<CardFavoriteSetupConfig> cardFavoriteSetupConfigList
	) {
		final ArrayList<DragItemViewType> dragItemViewList = new ArrayList<>();

		// A null context or an empty config list gives an empty list, without even the title.
		if ((context != null) && !CollectionUtils.isEmpty(cardFavoriteSetupConfigList)) {

			final String organizeFavoritesTitle = context.getString(R.string.Setup_Organize_Favorites);
			final String information = context.getString(R.string.Setup_Information);

			// Resulting order: the title (if not blank), one draggable entry per config, then the
			// information hint last.
			if (!StringUtils.isBlank(organizeFavoritesTitle)) {
				dragItemViewList.add(new DragItemViewTitle(organizeFavoritesTitle, null));
			}
			for (final CardFavoriteSetupConfig cardFavoriteSetupConfig : cardFavoriteSetupConfigList) {
				dragItemViewList.add(new DragItemViewText(cardFavoriteSetupConfig, true));
			}
			DragItemViewInformation hintDragItemViewInformation = new DragItemViewInformation(information);
			dragItemViewList.add(hintDragItemViewInformation);
		}
		return dragItemViewList;
	}

	@Nonnull
	public List<FavoriteCard> getAllFavoriteCards() {

		final Map<String, Integer> ordering = getSharedPreferences().getOrdering();

		// Cards with no saved position come first, newest creation date first. Positioned cards
		// follow in saved order.
		final TreeSet<FavoriteCard> cards = new TreeSet<>(new Comparator<FavoriteCard>() {

			@Override
			public int compare(final FavoriteCard lhs, final FavoriteCard rhs) {

				Integer lhsPos = ordering.get(lhs.getServerId());
				Integer rhsPos = ordering.get(rhs.getServerId());

				if ((lhsPos != null) && (rhsPos != null)) {
					return lhsPos.compareTo(rhsPos);
				}
				else if ((lhsPos == null) && (rhsPos == null)) {
					return compareByCreationDate(lhs, rhs);
				}
				else if (lhsPos == null) {
					return -1;
				}
				else {
					return 1;
				}
			}

			private int compareByCreationDate(final FavoriteCard lhs, final FavoriteCard rhs) {
				// The arguments are swapped so that newer dates sort first.
				final int result = rhs.getCreationDate().compareTo(lhs.getCreationDate());
				if (result == 0) {
					// A TreeSet keeps one element per comparison result of 0. This tie-break keeps
					// two cards created at the same moment.
					return lhs.getBusinessId().compareTo(rhs.getBusinessId());
				}
				return result;
			}
		});
		cards.addAll(getCardDao().getCards());
		return new ArrayList<>(cards);
	}

	@Nullable
	public Long getFavoriteCardId(@NonNull final Journey favoriteJourney) {
		return getCardDao().getCardId(favoriteJourney);
	}

	@Nullable
	public String getFavoriteCardServerId(final long favoriteCardId) {
		return getCardDao().getCardServerId(favoriteCardId);
	}

	@Nullable
	public UserJourney getJourney(final Long favoriteCardId) {
		return getCardDao().getJourney(favoriteCardId);
	}

	public NextDeparture.NextDepartures getNextDepartures(final Journey journey, boolean useCache)
		throws ItineraryApi.HttpResponseStatus, ClientException, ServerException, JsonEncodingException {
		// Only origin, destination and the transport filter come from the journey. Date and
		// exclusions are left null.
		com.quavinia.fusion.api.model.ItinerariesSearchResponse itinerariesSearchResponse = searchFavoriteItinerary(journey.origin, journey.destination, null, journey.filteredTransportTypes, null, null, null, useCache);

		final NextDeparture.NextDepartures nextDepartures = new NextDeparture.NextDepartures();

		final List<Itinerary> itineraries = itinerariesSearchResponse.itineraries;
		if (itineraries != null) {
			for (Itinerary itineraryRaw : itineraries) {
				final ItineraryStep mostImportantStep = ItineraryUtils.getStepWithMostImportantDisruptionWithoutContext(itineraryRaw);
				final Disruption mostImportantDisruption = mostImportantStep != null ? DisruptionUtils.getMostImportantDisruption(mostImportantStep.disruptionsList, null) : null;
				if (mostImportantDisruption != null) {
					nextDepartures.hasDisruption = true;
				}
				final ItineraryStep firstTransportationStep = ItineraryUtils.getFirstTransportationStep(itineraryRaw);

				TransportationInfo transportationInfo = null;
				if (firstTransportationStep != null && firstTransportationStep.transportationInfo != null) {
					transportationInfo = firstTransportationStep.transportationInfo;
				}

				// Itineraries without steps are left out of the list, but their disruption still
				// sets hasDisruption.
				final ItineraryStep firstStep = CollectionUtils.isEmpty(itineraryRaw.itinerarySteps) ? null : itineraryRaw.itinerarySteps.get(0);
				final ItineraryStep lastStep = CollectionUtils.isEmpty(itineraryRaw.itinerarySteps) ? null : itineraryRaw.itinerarySteps.get(itineraryRaw.itinerarySteps.size() - 1);
				if (firstStep != null && lastStep != null) {
					final NextDeparture nextDeparture = createNextDeparture(itineraryRaw, mostImportantStep, mostImportantDisruption, transportationInfo, firstStep, lastStep);
					nextDepartures.add(nextDeparture);
				}
			}
		}

		return nextDepartures;
	}

	@VisibleForTesting
	void enqueueMessage(final OutgoingMessage saveJourneyMessage, long extraObjectId) {
		RealtimeService.enqueueMessage(saveJourneyMessage, extraObjectId);
	}

	/**
	 * notify change to launch widget refresh
	 */
	public void notifyWidget() {
		Timber.d("Notifying Favorite Widgets");
		WidgetUtils.sendUpdateFavoritesWidget();
	}

	public void removeFavoriteFromCards(final Long favoriteCardId) {
		if (favoriteCardId != null) {
			// The server id is read before the card is deleted, because it cannot be looked up
			// afterwards.
			final String favoriteCardServerId = getFavoriteCardServerId(favoriteCardId);
			getCardDao().removeCard(favoriteCardId);
			// A card never synced is removed only locally.
			if (!StringUtils.isBlank(favoriteCardServerId)) {
				final RemoveJourneyMessage removeJourneyMessage = new RemoveJourneyMessage();
				RemoveJourneyPayload removeJourneyPayload = new RemoveJourneyPayload();
				removeJourneyPayload.journeyId = favoriteCardServerId;
				removeJourneyMessage.payload = removeJourneyPayload;
				enqueueMessage(removeJourneyMessage, favoriteCardId);
			}
		}
		// Widget and listeners are notified even when the id is null.
		notifyWidget();
		notifyFavoritesChanged();
	}

	public void saveOrdering(final List<FavoriteCard> favoriteCards) {
		ArrayList<String> ordering = new ArrayList<>();
		for (FavoriteCard card : favoriteCards) {
			String cardServerId = card.getServerId();
			// The order is keyed by server id, the same key getAllFavoriteCards looks up.
			if (cardServerId == null || cardServerId.isEmpty()) {
				// fall back to the server id stored for this card
				cardServerId = getCardDao().getCardServerId(card.getDBId());
			}
			ordering.add(cardServerId);
		}
		getSharedPreferences().saveOrdering(ordering);
		notifyWidget();
		notifyFavoritesChanged();
	}


	public com.quavinia.fusion.api.model.ItinerariesSearchResponse searchFavoriteItinerary(
		final AutocompleteProposal origin,
		final AutocompleteProposal destination,
		@Nullable final LocalDateTime date,
		final List<TransportType> filteredTransportTypes,
		final List<Exclusion> exclusions,
		final StationExclusion trainStationExclusion,
		final List<StationExclusion> urbanStationExclusions,
		final boolean useCache
	) throws ItineraryApi.HttpResponseStatus, ClientException, ServerException, JsonEncodingException {
		try {
			org.openapitools.client.models.ItinerariesSearchResponse response = fetchNextDepartures(origin, destination, date, filteredTransportTypes, exclusions, trainStationExclusion, urbanStationExclusions, useCache);
			return ToOpenApiExtentionsKt.toWadl(response);
		}
		catch (ItineraryApi.HttpResponseStatus responseStatus) {
			// An error body that is itself a search response is returned as a normal result
			// instead of being thrown.
			if (responseStatus.getError() instanceof org.openapitools.client.models.ItinerariesSearchResponse) {
				return ToOpenApiExtentionsKt.toWadl((org.openapitools.client.models.ItinerariesSearchResponse)responseStatus.getError());
			}
			throw responseStatus;
		}
	}

	/**
	 * update favorite
	 *
	 * @return boolean to notify update
	 */
	public boolean updateFavoriteCard(@NonNull Journey favoriteJourney, long oldCardId) {
		Long checkCardMoveDBId = getFavoriteCardId(favoriteJourney);
		// This goes ahead unless the new journey already belongs to a different card. Editing a
		// card into its own journey is allowed.
		if (checkCardMoveDBId == null || checkCardMoveDBId == oldCardId) {
			final String journeyId = getFavoriteCardServerId(oldCardId);
			// The card is replaced by a new row, so it gets a new db id. The old server id is
			// carried over into the update message.
			getCardDao().removeCard(oldCardId);
			long newDBId = getCardDao().add(favoriteJourney);
			updateOnServer(favoriteJourney, journeyId, newDBId);
			notifyWidget();
			notifyFavoritesChanged();
			return true;
		}
		return false;
	}

	public void updateFavoriteCards(List<UserJourney> favjourney) {
		// Server cards are cleared before the given journeys are added back. An empty list leaves
		// none.
		getCardDao().removeServerCards();
		for (UserJourney userJourney : favjourney) {
			addFavoriteToCards(userJourney);
		}
		notifyWidget();
		notifyFavoritesChanged();
	}

	public void updateFavoriteWithServerData(final long cardId, final String serverId, final DateTime creationDate) {
		getCardDao().updateCardServerData(cardId, serverId, creationDate);
	}

	public Long getFavoriteCardId(final AutocompleteProposal origin, final AutocompleteProposal destination) {
		return getCardDao().getCardId(origin, destination);
	}

	public void addFavoriteToCards(UserJourney userJourney) {
		if (userJourney.creationDate == null) {
			userJourney.creationDate = DateTime.now(); // we need a date to be able to reorder
		}

		// Unlike addFavoriteToCards(Journey), nothing here checks for an existing card.
		getCardDao().add(userJourney, userJourney.serverUid, userJourney.creationDate);
		notifyWidget();
		notifyFavoritesChanged();
	}
}
