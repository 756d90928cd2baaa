package com.quavinia.fusion.feature.itinerary.dao;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LongSparseArray;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * This entity makes CRUD operations on {@link SimpleItineraryCard}.
 */
public class SimpleItineraryCardBusinessService {

    private ItineraryCardIndexRoomDao itineraryCardIndexDao;
    private SimpleItineraryCardRoomDao simpleCardDao;
    private StationDao stationDao;

    /* ====================================== PRIVATE ================================================================================ */

    //region PRIVATE

    /**
     * Index this Itinerary.
     *
     * @param cardId the id of the card
     * @param itinerary the {@link Itinerary} to index
     */
    private void indexSteps(@NonNull final Long cardId,
                            @NonNull final Itinerary itinerary) {

        for (final ItineraryStep itineraryStep : itinerary.itinerarySteps) {

            // Only transportation steps of TRAIN, TRANSILIEN, RER, TROLLEYBUS or COACH type are
            // indexed; all other steps are never searchable by number.
            if (itineraryStep.type == ItineraryStepType.TRANSPORTATION && itineraryStep.transportationInfo != null && (
                    itineraryStep.transportationInfo.type == TransportationType.TRAIN
                            || itineraryStep.transportationInfo.type == TransportationType.TRANSILIEN
                            || itineraryStep.transportationInfo.type == TransportationType.RER
                            || itineraryStep.transportationInfo.type == TransportationType.TROLLEYBUS
                            || itineraryStep.transportationInfo.type == TransportationType.COACH)) {

                final String trainNumber;
                // RER and TRANSILIEN are keyed by line. Other types use the number and fall back
                // to the line when the number is blank. Lookups must pass the same value.
                if (itineraryStep.transportationInfo.type == TransportationType.RER || itineraryStep.transportationInfo.type == TransportationType.TRANSILIEN) {
                    trainNumber = itineraryStep.transportationInfo.line;
                } else if (!StringUtils.isBlank(itineraryStep.transportationInfo.number)) {
                    trainNumber = itineraryStep.transportationInfo.number;
                } else {
                    trainNumber = itineraryStep.transportationInfo.line;
                }

                // Id 0 lets the DAO assign a new row id.
                final ItineraryCardIndexRoom entity = new ItineraryCardIndexRoom(
                        0L,
                        cardId,
                        trainNumber,
                        itineraryStep.departureDate.getMillis(),
                        itineraryStep.arrivalDate.getMillis(),
                        itineraryStep.origin.uic,
                        itineraryStep.destination.uic
                );
                getItineraryCardIndexDao().insertItineraryCardIndex(entity);
            }
        }
    }

    /**
     * Remove the index for the given card and recreate it.
     *
     * @param cardId the id of the card
     * @param itinerary the updated {@link Itinerary}
     */
    private void replaceCardIndex(@NonNull final Long cardId, @NonNull final Itinerary itinerary) {
        // Deleting first keeps steps of the old itinerary out of the index.
        getItineraryCardIndexDao().deleteByCardId(cardId);
        indexSteps(cardId, itinerary);
    }
    //endregion

    @Nullable
    public Long add(@NonNull final Itinerary iti,
                    @Nullable final String itineraryRemoteId,
                    @Nullable final DateTime creationDate) {

        // The card is inserted before indexing so its generated id becomes the cardId of the index
        // rows. The two steps are not in one transaction.
        final SimpleItineraryCardRoom cardToInsert = SimpleItineraryCardRoom.buildFromItinerary(iti, itineraryRemoteId, creationDate);
        final long result = getSimpleCardDao().insertItinerary(cardToInsert);
        indexSteps(result, iti);
        return result;
    }

    @VisibleForTesting
    ItineraryCardIndexRoomDao getItineraryCardIndexDao() {
        // Lazy and unsynchronized; tests can replace the DAO through this getter.
        if (itineraryCardIndexDao == null) {
            itineraryCardIndexDao = MainApplication.getInstance().getDatabase().itineraryCardIndexRoomDao();
        }
        return itineraryCardIndexDao;
    }

    @VisibleForTesting
    SimpleItineraryCardRoomDao getSimpleCardDao() {
        if (simpleCardDao == null) {
            simpleCardDao = MainApplication.getInstance().getDatabase().simpleItineraryCardRoomDao();
        }
        return simpleCardDao;
    }

    public int countIncoming() {
        // Threshold is local midnight today, so cards with a step that already arrived earlier
        // today still count.
        return getItineraryCardIndexDao().countIncoming(LocalDate.now()
                .toDateTimeAtStartOfDay()
                .getMillis());
    }

    @VisibleForTesting
    StationDao getStationDao() {
        if (stationDao == null) {
            stationDao = new StationDao(MainApplication.getInstance());
        }

        return stationDao;
    }

    public LongSparseArray<ItineraryStep> findStepByTrainNumberAndDeparture(final String trainNumber,
                                                                            @NonNull final DateTime departureDate,
                                                                            final boolean departure) {
        // Window [departureDate, departureDate plus one calendar day). Across a clock change this
        // can be 23 or 25 hours.
        final DateTime nextDayDateTime = departureDate.plusDays(1);
        final LongSparseArray<ItineraryStep> expectedSteps = new LongSparseArray<>();
        final List<ItineraryCardIndexRoom> indexedSteps;
        // The flag selects which date column the window filters on; departureDate is used as the
        // start in both cases.
        if (departure) {
            indexedSteps = getItineraryCardIndexDao().findByTrainNumberAndDepartureDate(
                    trainNumber,
                    departureDate.getMillis(),
                    nextDayDateTime.getMillis()
            );
        } else {
            indexedSteps = getItineraryCardIndexDao().findByTrainNumberAndArrivalDate(
                    trainNumber,
                    departureDate.getMillis(),
                    nextDayDateTime.getMillis()
            );
        }

        for (final ItineraryCardIndexRoom index : indexedSteps) {
            // Rebuild a transportation step from the indexed data
            final ItineraryStep step = new ItineraryStep();
            step.origin = new Location();
            // The UIC doubles as the location id; labels are added below only when the station is
            // known.
            step.origin.id = index.getOriginUic();
            step.origin.uic = index.getOriginUic();
            step.destination = new Location();
            step.destination.id = index.getDestinationUic();
            step.destination.uic = index.getDestinationUic();
            step.departureDate = new DateTime(index.getDepartureDate());
            step.arrivalDate = new DateTime(index.getArrivalDate());
            step.transportationInfo = new TransportationInfo();
            // Carries the searched trainNumber, which holds the line for RER and TRANSILIEN steps.
            step.transportationInfo.number = trainNumber;
            step.type = ItineraryStepType.TRANSPORTATION;
            final Station originStation = getStationDao().findStationByUic(index.getOriginUic());
            if (originStation != null) {
                step.origin.label = originStation.getLabel();
            }

            final Station destinationStation = getStationDao().findStationByUic(index.getDestinationUic());
            if (destinationStation != null) {
                step.destination.label = destinationStation.getLabel();
            }

            // Rows without a card are dropped. LongSparseArray keeps one step per card, so when a
            // card has several matches, the last one in departure order wins.
            if (index.getCardId() != null) {
                expectedSteps.append(index.getCardId(), step);
            }
        }
        return expectedSteps;
    }

    public SimpleItineraryCard getCard(final long cardId, @Nullable final String serverUID)
            throws ItineraryCardNotFoundException {
        final SimpleItineraryCardRoom card = getSimpleCardDao().getCard(cardId, serverUID);
        if (card == null) {
            // Throws instead of returning null so callers must handle a missing card.
            throw new ItineraryCardNotFoundException(cardId, serverUID);
        } else {
            return card.getSimpleCard();
        }
    }

    @Nullable
    public Long getCardDBIdForServerUid(final String serverUid) {
        return getSimpleCardDao().getCardDBIdForServerUid(serverUid);
    }

    public Long getCardId(@NonNull final Itinerary itinerary){
        // Returns null unless both ends have a UIC or a label. The UIC is preferred over the label
        // when both are present.
        if ((itinerary.origin.uic != null || itinerary.origin.label != null) &&
                (itinerary.destination.uic != null || itinerary.destination.label != null)) {
            StringBuilder query = new StringBuilder();
            // Built as raw SQL because the compared column depends on which field is present.
            // Dates are numeric, and strings go through sqlEscapeString.
            query.append("SELECT _id FROM itineraryCard WHERE ")
                    .append("departureDate").append(" = ").append(itinerary.departureDate.getMillis())
                    .append(" AND ")
                    .append("arrivalDate").append(" = ").append(itinerary.arrivalDate.getMillis())
                    .append(" AND ");

            if (itinerary.origin.uic != null) {
                query.append("originUic").append(" = ").append(DatabaseUtils.sqlEscapeString(itinerary.origin.uic));
            } else {
                query.append("originLabel").append(" = ").append(DatabaseUtils.sqlEscapeString(itinerary.origin.label));
            }
            query.append(" AND ");

            if (itinerary.destination.uic != null) {
                query.append("destinationUic").append(" = ").append(DatabaseUtils.sqlEscapeString(itinerary.destination.uic));
            } else {
                query.append("destinationLabel").append(" = ").append(DatabaseUtils.sqlEscapeString(itinerary.destination.label));
            }

            return getSimpleCardDao().getCardId(new SimpleSQLiteQuery(query.toString()));
        }
        return null;
    }

    @Nullable
    public String getCardServerUid(final long itineraryCardId) {
        return getSimpleCardDao().getCardServerUid(itineraryCardId);
    }

    public List<SimpleItineraryCard> getCards() {
        final List<SimpleItineraryCardRoom> allCards = getSimpleCardDao().getAll();
        final List<SimpleItineraryCard> result = new ArrayList<>();
        final Map<String, SimpleItineraryCard> pairMap = new HashMap<>();

        for (SimpleItineraryCardRoom roomCard : allCards) {

            final SimpleItineraryCard card = roomCard.getSimpleCard();
            if (!TextUtils.isEmpty(roomCard.getGroupId())) {

                // Cards sharing a group are paired; the later one is marked as the return card.
                SimpleItineraryCard previousCard = pairMap.put(roomCard.getGroupId(), card);
                if (previousCard != null) {
                    previousCard.setDualCard(card);
                    card.setDualCard(previousCard);
                    card.setOutward(false);
                }
            }
            // Every card is returned in DAO order, paired or not. With three cards in one group,
            // the third pairs only with the second.
            result.add(card);
        }

        return result;
    }

    public void removeAllCardindex() {
        // Clears the index for all cards, not just one.
        getItineraryCardIndexDao().deleteAll();
    }

    /**
     * Delete this card locally
     * @param cardId to delete
     */
    public void removeCard(final long cardId) {
        getSimpleCardDao().deleteByCardId(cardId);
    }

    public void removeServerCards() {
        getSimpleCardDao().deleteServerCards();
    }

    /**
     * Replace a card's itinerary by a new one provided for that card.
     *
     * @param cardId the card to update
     * @param cardServerUid the card's server UID, may be blank
     * @param newItinerary the new itinerary for the card
     */
    public void updateCardData(long cardId, final String cardServerUid, final Itinerary newItinerary) {
        // A null creation date is passed when rebuilding from an updated itinerary.
        final SimpleItineraryCardRoom newCard = SimpleItineraryCardRoom.buildFromItinerary(newItinerary, cardServerUid, null);
        // When the server UID resolves to a local card, that id overrides the given cardId;
        // otherwise the given id is kept.
        if (!StringUtils.isBlank(cardServerUid)) {
            Long localCardId = getSimpleCardDao().getCardDBIdForServerUid(cardServerUid);
            if (localCardId != null) {
                cardId = localCardId;
            }
        }
        newCard.setId(cardId);
        getSimpleCardDao().updateItinerary(newCard);
        // Reindexes under the resolved id so the index matches the row just updated.
        replaceCardIndex(cardId, newItinerary);
    }

    public void updateCardServerData(final long dbId, final String serverUid, final DateTime creationDate) {
        getSimpleCardDao().updateCardServerData(dbId, serverUid, creationDate.getMillis());
        Timber.i("Updated card server data for id <" + dbId + "> ---> serverUid='" + serverUid + "' creationDate=" + creationDate);
    }

    public Long add(final Itinerary iti, String itineraryRemoteId) {
        // This overload stamps the card with the current time as its creation date.
        return add(iti, itineraryRemoteId, DateTime.now());
    }

    public static class ItineraryCardNotFoundException extends Exception {

        public ItineraryCardNotFoundException(final long cardId, final String cardServerUid) {
            // Both identifiers appear in the message; a missing server UID prints as "null".
            super("No card found for (cardId, serverUID) = (" + cardId + ", " + cardServerUid + ")");
        }
    }
}
