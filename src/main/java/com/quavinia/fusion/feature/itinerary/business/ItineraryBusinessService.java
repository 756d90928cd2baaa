package com.quavinia.fusion.feature.itinerary.business;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.ArrivalUserReportMessage;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.DepartureUserReportMessage;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.Fares;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.api.model.RemoveItineraryMessage;
import com.quavinia.fusion.api.model.RemoveItineraryPayload;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TrainArrivalCountdownMessage;
import com.quavinia.fusion.api.model.TrainArrivalPlatformMessage;
import com.quavinia.fusion.api.model.TrainDepartureCountdownMessage;
import com.quavinia.fusion.api.model.TrainDeparturePlatformMessage;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TrainPTAArrivalMessage;
import com.quavinia.fusion.api.model.TrainPTADepartureMessage;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UpdateItineraryMessage;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.card.bo.Card;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.WidgetUtils;
import com.quavinia.fusion.feature.barorder.sharedpreference.BarOrderPrefs;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService;
import com.quavinia.fusion.feature.itinerary.dao.TrainContextDao;
import com.quavinia.fusion.feature.itinerary.repository.AddUserItineraryRepositoryImpl;
import com.quavinia.fusion.feature.itinerary.repository.SaveItineraryUseCase;
import com.quavinia.fusion.feature.itinerary.repository.SaveItineraryUseCaseImpl;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.notification.business.TrainNotificationBusinessService;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.order.dao.OrderCardDao;
import com.quavinia.fusion.feature.ordermaas.dao.MaasOrderCardDao;
import com.quavinia.fusion.feature.orderter.dao.TerOrderCardDao;
import com.quavinia.fusion.feature.wifi.sharedpreference.WifiPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

import timber.log.Timber;

public class ItineraryBusinessService {

    private final SaveItineraryUseCase saveItineraryUseCase;

    // Transportation types identified by their line rather than by their number
    private static final List<TransportationType> lineTransportationTypes = Arrays.asList(TransportationType.TRANSILIEN,
            TransportationType.RER, TransportationType.TRAMWAY, TransportationType.TRAM, TransportationType.METRO);

    private TrainContextDao trainContextDao;
    private SimpleItineraryCardBusinessService simpleItineraryCardBusinessService;
    private TrainNotificationBusinessService trainNotificationBusinessService;
    private OrderCardDao orderCardDao;
    private TerOrderCardDao terOrderCardDao;
    private MaasOrderCardDao maasOrderCardDao;
    private OrderBusinessService orderBusinessService;
    private BarOrderPrefs barOrderPrefs;
    private WifiPrefs wifiPrefs;
    private UserDataEventBus userDataEventBus;

    /**
     * The purge reads the database, so it runs on the disk IO executor.
     */
    public void purgeExpiredInformation() {
        AppExecutors.runOnDiskIO(this::purgeExpiredContexts);
    }

    public interface OnSaveItinerary {
        interface SuccessListener {
            void onSuccess(Long cardDbId);
        }
        interface FailureListener {
            void onFailure();
        }
    }

    @Inject
    public ItineraryBusinessService() {
        this(new SaveItineraryUseCaseImpl(new AddUserItineraryRepositoryImpl()));
    }

    /**
     * Lets a different SaveItineraryUseCase be supplied, and the other collaborators are still
     * created lazily on first use.
     */
    public ItineraryBusinessService(SaveItineraryUseCase saveItineraryUseCase) {
        this.saveItineraryUseCase = saveItineraryUseCase;
    }

    /**
     * The payload's transportation type is filled in on the message itself, so callers holding the
     * message see TRAIN too. Contexts expire at message date plus ttl.
     */
    public void addDisruptionInformation(TrainDisruptionMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        TrainDisruptionPayload payload = message.payload;

        // In case transportationType is null, assume we're talking about a train disruption
        if (payload.transportationType == null)
            payload.transportationType = TransportationType.TRAIN;

        // Line-based services may come without a train number, and the line is then used as the
        // identifier, matching how getTrainContext keys those types.
        String trainIdentifier = payload.trainIdentifier;
        if (trainIdentifier == null && !TextUtils.isEmpty(payload.line))
            trainIdentifier = message.payload.line;

        switch (message.payload.disruptionScope) {
            case DEPARTURE:
                getTrainContextDao().insertDisruptionContext(
                        trainIdentifier,
                        payload.transportationType,
                        payload.trainType,
                        payload.originId,
                        true,
                        payload.departureDate,
                        expiryDate,
                        payload,
                        message.date);
                break;
            case ARRIVAL:
                getTrainContextDao().insertDisruptionContext(
                        trainIdentifier,
                        payload.transportationType,
                        payload.trainType,
                        payload.destinationId,
                        false,
                        payload.arrivalDate,
                        expiryDate,
                        payload,
                        message.date);
                break;
            // Any other scope stores the disruption twice, at the origin for departure and at the
            // destination for arrival, so it can be found from either end of the trip.
            default:
                getTrainContextDao().insertDisruptionContext(
                        trainIdentifier,
                        payload.transportationType,
                        payload.trainType,
                        payload.originId,
                        true,
                        payload.departureDate,
                        expiryDate,
                        payload,
                        message.date);
                getTrainContextDao().insertDisruptionContext(
                        trainIdentifier,
                        payload.transportationType,
                        payload.trainType,
                        payload.destinationId,
                        false,
                        payload.arrivalDate,
                        expiryDate,
                        payload,
                        message.date);
                break;
        }
    }

    /**
     * Merges stored realtime disruptions into steps whose own stops carry a disruption at their
     * origin or destination. Steps without a stored context are skipped and never set the flag.
     */
    public void addDisruptionsInItinerary(@NonNull Itinerary itinerary) {
        if (CollectionUtils.isEmpty(itinerary.itinerarySteps))
            return;

        // Once a disruption has been found, it stays set for the following steps
        boolean disruptionFound = false;

        for (ItineraryStep step : itinerary.itinerarySteps) {
            TrainContext trainContext = getTrainContext(step);
            if (trainContext == null)
                continue;

            // step.stops must be non-null for any step that has a context.
            for (TrainStop stop : step.stops) {
                if (stop.stationUic != null &&
                        (stop.stationUic.equals(step.origin.uic) || stop.stationUic.equals(step.destination.uic))
                        && stop.disruption != null) {
                    disruptionFound = true;
                    break;
                }
            }

            // The merged list keeps the step's own disruptions first, then the context's.
            // Duplicates are not removed, and the step receives a new list.
            if (disruptionFound) {
                List<Disruption> disruptionFilteredList = new ArrayList<>();

                if (CollectionUtils.isNotEmpty(step.disruptionsList))
                    disruptionFilteredList.addAll(step.disruptionsList);

                if (CollectionUtils.isNotEmpty(trainContext.getDisruptions()))
                    disruptionFilteredList.addAll(trainContext.getDisruptions());

                step.disruptionsList = disruptionFilteredList;
            }
        }
    }

    /**
     * Saves the itinerary asynchronously and reports a success / failure to the given listeners
     *
     * @param itinerery the itinerary to save
     * @param userId    the owner of the itinerary
     * @param onSuccess a listener that will be called when inserting the itinerary is done
     * @param onFailure a listener that will be called when something fails when adding the itinerary
     */
    public void addItineraryToCards(final Itinerary itinerery, final String userId, final OnSaveItinerary.SuccessListener onSuccess, @Nullable final OnSaveItinerary.FailureListener onFailure) {
        // generate a new groupId for this itinerary
        itinerery.groupId = UUID.randomUUID().toString();

        // Every call overwrites any existing groupId with a fresh random UUID.
        saveItineraryAsync(itinerery, userId, onSuccess, onFailure);
    }

    public void addPTAArrivalInformation(TrainPTAArrivalMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        getTrainContextDao().insertPTAArrivalContext(
                message.payload.trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.destinationId,
                message.payload.arrivalDate,
                expiryDate,
                message.payload,
                message.date);
    }

    public void addPTADepartureInformation(TrainPTADepartureMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        getTrainContextDao().insertPTADepartureContext(
                message.payload.trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.originId,
                message.payload.departureDate,
                expiryDate,
                message.payload,
                message.date);
    }

    public void addPlatformInformation(TrainDeparturePlatformMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        getTrainContextDao().insertDeparturePlatformContext(
                message.payload.trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.originId,
                message.payload.departureDate,
                expiryDate,
                message.payload,
                message.date);
    }

    public void addCountdownInformation(TrainDepartureCountdownMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        getTrainContextDao().insertDepartureCountdownContext(
                message.payload.trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.originId,
                message.payload.departureDate,
                expiryDate,
                message.payload,
                message.date);
    }

    public void addPlatformInformation(TrainArrivalPlatformMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        getTrainContextDao().insertArrivalPlatformContext(
                message.payload.trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.destinationId,
                message.payload.arrivalDate,
                expiryDate,
                message.payload,
                message.date);
    }

    public void addCountdownInformation(TrainArrivalCountdownMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        getTrainContextDao().insertArrivalCountdownContext(
                message.payload.trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.destinationId,
                message.payload.arrivalDate,
                expiryDate,
                message.payload,
                message.date);
    }

    public void addUserReportDepartureInformation(DepartureUserReportMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        // In case transportationType is null, assume we're talking about a train user report
        if (message.payload.transportationType == null)
            //noinspection ConstantConditions
            message.payload.transportationType = TransportationType.TRAIN;

        String trainIdentifier = message.payload.trainIdentifier;
        if (trainIdentifier == null && !TextUtils.isEmpty(message.payload.line))
            trainIdentifier = message.payload.line;

        getTrainContextDao().insertUserReportContext(
                trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.originId,
                true,
                message.payload.departureDate,
                expiryDate,
                message.payload,
                message.date);
    }

    public void addUserReportArrivalInformation(ArrivalUserReportMessage message) {
        DateTime expiryDate = getMessageExpiryDate(message);

        // In case transportationType is null, assume we're talking about a train user report
        if (message.payload.transportationType == null)
            //noinspection ConstantConditions
            message.payload.transportationType = TransportationType.TRAIN;

        String trainIdentifier = message.payload.trainIdentifier;
        if (trainIdentifier == null && !TextUtils.isEmpty(message.payload.line))
            trainIdentifier = message.payload.line;

        getTrainContextDao().insertUserReportContext(
                trainIdentifier,
                message.payload.transportationType,
                message.payload.trainType,
                message.payload.destinationId,
                false,
                message.payload.arrivalDate,
                expiryDate,
                message.payload,
                message.date);
    }

    /*
    ** Stores an itinerary received from the server
    */
    public void addServerItineraryToCards(final UserItinerary iti) {
        // A missing creation date is set to now on the passed object before storing.
        if (iti.creationDate == null) {
            iti.creationDate = DateTime.now();
        }

        long itineraryCardId = getSimpleItineraryCardBusinessService().add(
                iti,
                iti.serverUid,
                iti.creationDate);

        publishItineraryUnitChange(itineraryCardId, iti.serverUid);
    }

    /**
     * Returns null for a null itinerary, one with no steps, or one that arrived long ago. Only
     * transportation steps with a context are added, so the list may be shorter than the steps or
     * empty.
     */
    @Nullable
    public ItineraryCardContext buildItineraryContext(final Itinerary itinerary) {
        if (itinerary == null || CollectionUtils.isEmpty(itinerary.itinerarySteps) || ItineraryUtils.isArrivedLongAgo(itinerary.arrivalDate)) {
            return null;
        }

        ItineraryCardContext itineraryCardContext = new ItineraryCardContext();
        List<TrainContext> trainContexts = new ArrayList<>();

        itineraryCardContext.setItinerary(itinerary);
        itineraryCardContext.setTrainContexts(trainContexts);

        for (ItineraryStep step : itinerary.itinerarySteps) {
            // Ignore anything that isn't a Transportation step
            if (step.type != ItineraryStepType.TRANSPORTATION)
                continue;

            // Retrieve a TrainContext (or create one) for this step
            TrainContext trainContext = getTrainContext(step);
            if (trainContext == null) {
                continue;
            }

            // If this train has been declared impossible (or even cancelled), override all realtime
            // datas that we might've retrieved.
            if (trainContext.isImpossible()) {
                trainContext.setDeparturePlatform(null);
                trainContext.setCountdownDepartureDate(null);
                trainContext.setArrivalPlatform(null);
                trainContext.setCountdownArrivalDate(null);
            } else {
                // If this is a main train, grab its bar order and wifi data
                if (step.transportationInfo != null && (step.transportationInfo.trainType == TrainType.TGV
                        || step.transportationInfo.trainType == TrainType.INOUI
                        || step.transportationInfo.trainType == TrainType.INTERCITES
                        || step.transportationInfo.trainType == TrainType.INTERCITES_NUIT)) {
                    // Both lookups are keyed by train number, origin UIC and departure date, so
                    // step.origin must be present for main trains.
                    trainContext.setBarOrder(getBarOrderPrefs().getBarOrder(step.transportationInfo.number, step.origin.uic, step.departureDate));
                    trainContext.setWifiItem(getWifiPrefs().getWifi(step.transportationInfo.number, step.origin.uic, step.departureDate));
                }
            }

            // Push this context to the list of contexts
            trainContexts.add(trainContext);
        }

        return itineraryCardContext;
    }

    /**
     * @return a new list of all the trips (order, simple itineraries or roadmaps) which have not
     * been reached.
     */
    @NonNull
    public List<ItineraryCard> getAllActiveTrips() {
        List<ItineraryCard> trips = new ArrayList<>();

        for (ItineraryCard card : getCardsWithOrder()) {
            // Retrieve realtimes to check that within the app, the trip is considered as finished
            // We use the realtimes to detect delayed trips that ended after their initial planned end.
            ItineraryCardContext cardContext = buildItineraryContext(card.getItinerary());

            // Consider a card outdated or not according to the last completed journey
            boolean isPast = card.isPast();
            // The end is the later of planned and realtime arrival. Example: planned 10:00 and
            // realtime 10:25 keep the trip active at 10:15.
            if (cardContext != null) {
                AbstractInstant endDate = cardContext.getMostCoherentArrivalDate();
                if (endDate != null) {
                    // Use the later of the planned and realtime arrival dates
                    AbstractInstant arrivalDate = card.getItinerary().arrivalDate;
                    if (arrivalDate.isAfter(endDate)) {
                        endDate = arrivalDate;
                    }
                    isPast = endDate.isBeforeNow();
                }
            }

            if (!isPast)
                trips.add(card);
        }

        // Planned simple itineraries are appended after the filtered order cards, outside the
        // order-card sorting.
        List<ItineraryCard> planifiedNoOrderTrips = getItinerariesCards(false);
        if (planifiedNoOrderTrips != null)
            trips.addAll(planifiedNoOrderTrips);

        return trips;
    }

    @VisibleForTesting
    public MainApplication getApplicationInstance() {
        return MainApplication.getInstance();
    }

    public List<ItineraryCard> getCardsAllItineraries() {
        return getCardsByDate(null /* no limit */);
    }

    /**
     * Merges simple, order, TER and Maas cards. A null minDate applies no date filter, and each
     * source filters on its own otherwise.
     */
    public List<ItineraryCard> getCardsByDate(@Nullable final DateTime minDate) {
        List<? extends ItineraryCard> itineraryCards = getSimpleCardsAfterDate(minDate);
        TreeSet<ItineraryCard> cards = createCardSet();
        List<OrderItineraryCard> orderCards = getOrderCardsAfterDate(minDate);
        List<TerOrderItineraryCard> terOrderCards = getTerOrderCardsAfterDate(minDate);
        List<MaasOrderItineraryCard> maasOrderCards = getMaasOrderCards();

        // Simple cards go in first, so on a comparison tie with an order card the simple card is
        // the one kept. The result is sorted by departure date.
        cards.addAll(itineraryCards);
        cards.addAll(orderCards);
        cards.addAll(terOrderCards);
        cards.addAll(maasOrderCards);

        return new ArrayList<>(cards);
    }

    public List<ItineraryCard> getCardsWithOrder() {
        return collectOrderCards(null);
    }

    /**
     * A null date becomes now. Future dates are pulled five minutes earlier, and past dates are
     * unchanged. Example: at 12:00, 14:00 becomes 13:55 and 12:03 becomes 11:58.
     */
    @NonNull
    public DateTime getDateForBypass(@Nullable DateTime date) {
        DateTime now = getCurrentDateTime();

        if (date == null) {
            date = now;
        } else if (date.isAfter(now)) {
            // Move future dates 5 minutes earlier
            date = date.minusMinutes(5);
        }

        return date;
    }

    /**
     * Returns null when the card is missing. An expired repeating card is replaced by its
     * NoItineraryCard placeholder.
     */
    public ItineraryCard getDisplayableItineraryCard(final long cardDbId, final String cardServerId) {
        ItineraryCard simpleItineraryCard;

        try {
            simpleItineraryCard = getSimpleItineraryCard(cardDbId, cardServerId);
        } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException e) {
            Timber.e(e, "Itinerary not found !");
            return null;
        }

        if (simpleItineraryCard == null) {
            return null;
        }

        return isExpiredCard(((SimpleItineraryCard) simpleItineraryCard), DateTime.now())
                ? toNoItineraryCard(DateTime.now(), ((SimpleItineraryCard) simpleItineraryCard))
                : simpleItineraryCard;
    }

    /**
     * Returns the first fare whose segmentId equals the step id, or null when the list is empty or
     * the step is null. Each segmentId must be non-null.
     */
    @Nullable
    public Fares getFaresByStep(List<Fares> fares, ItineraryStep step) {
        if (!CollectionUtils.isNotEmpty(fares) || step == null) {
            return null;
        }
        for (Fares item : fares) {
            if (item.segmentId.equals(step.id)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Skips placeholders and cards whose planned arrival has passed. A null minDate searches every
     * card.
     */
    public ItineraryCard getFirstAvailableCard(@Nullable final DateTime minDate) {
        for (ItineraryCard card : getCardsByDate(minDate)) {
            if (!(card instanceof NoItineraryCard) && card.getItinerary().arrivalDate.isAfterNow()) {
                return card;
            }
        }

        return null;
    }

    /**
     * Splits simple cards into past or planned. The end date comes from getMostCoherentDate and is
     * replaced by realtime arrival when that is known and not earlier than the planned arrival.
     * Results are sorted by compareCards.
     */
    public List<ItineraryCard> getItinerariesCards(final boolean wantsPastItineraries) {
        TreeSet<ItineraryCard> itinerariesCards = createCardSet();
        List<? extends ItineraryCard> itineraryCards = getSimpleCardsAfterDate(null /* no limit */);

        for (ItineraryCard itineraryCard : itineraryCards) {
            Itinerary itinerary = itineraryCard.getItinerary();
            AbstractInstant expectedEndDate = ItineraryUtils.getMostCoherentDate(itinerary.arrivalDate, itinerary.ptaArrivalDate, itinerary.actualArrivalDate);
            boolean isPastItinerary = expectedEndDate.isBeforeNow();

            // Retrieve realtimes to check that within the app, the trip is considered as finished
            // We use the realtimes to detect delayed trips that ended after their initial planned end.
            ItineraryCardContext cardContext = new ItineraryBusinessService().buildItineraryContext(itinerary);
            if (cardContext != null) {
                AbstractInstant endDate = cardContext.getMostCoherentArrivalDate();
                if (endDate != null) {
                    // Use the realtime arrival date unless the planned arrival date is later
                    if (!itinerary.arrivalDate.isAfter(endDate)) {
                        expectedEndDate = endDate;
                    }
                    isPastItinerary = expectedEndDate.isBeforeNow();
                }
            }

            // true keeps only past cards and false keeps only upcoming ones, so each card lands in
            // exactly one of the two lists.
            boolean shouldYieldCard = wantsPastItineraries == isPastItinerary;

            if (shouldYieldCard) {
                itinerariesCards.add(itineraryCard);
            }
        }
        return new ArrayList<>(itinerariesCards);
    }

    public List<ItineraryCard> getItinerariesCardsPassed() {
        return getItinerariesCards(true /* wantsPastItineraries */);
    }

    public List<ItineraryCard> getItinerariesCardsPlanned() {
        return getItinerariesCards(false /* wantsPastItineraries */);
    }

    @Nullable
    public Long getItineraryCardId(@NonNull Itinerary itinerary) {
        return getSimpleItineraryCardBusinessService().getCardId(itinerary);
    }

    @Nullable
    public ItineraryStep getItineraryStepForOrder(String itineraryStepId, long orderCardId, boolean outwardOrder) {
        Itinerary itinerary = getOrderItinerary(orderCardId, outwardOrder);

        if (itinerary != null && itinerary.itinerarySteps != null) {
            for (ItineraryStep step : itinerary.itinerarySteps) {
                if (step != null && TextUtils.equals(step.id, itineraryStepId)) {
                    return step;
                }
            }
        }

        return null;
    }

    /**
     * Returns the order card set to the requested direction. When the order has both legs, a clone
     * for the other direction is linked both ways as its dual card.
     */
    @Nullable
    public OrderItineraryCard getOrderCard(long orderCardId, boolean outwardOrder) {
        // We don't pass the server uid as a basis, every order is a local only entity
        OrderItineraryCard orderItineraryCard = getOrderCardDao().getCard(orderCardId, null);
        if (orderItineraryCard == null) {
            return null;
        }
        Order order = orderItineraryCard.getOrder();

        if (order == null) {
            return null;
        }

        // construct the same fields as done in the getOrderCardsAfterDate
        if (outwardOrder) {
            orderItineraryCard.setOutward();
        } else {
            orderItineraryCard.setInward();
        }

        // do we have a dual card ? (we have outward and inward itineraries)
        boolean hasDualCard = order.outwardItinerary != null && order.inwardItinerary != null;

        if (hasDualCard) {
            OrderItineraryCard anotherOrderItineraryCard;

            try {
                anotherOrderItineraryCard = orderItineraryCard.clone();
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException("Will never happen", e);
            }

            if (outwardOrder) {
                anotherOrderItineraryCard.setInward();
            } else {
                anotherOrderItineraryCard.setOutward();
            }

            orderItineraryCard.setDualCard(anotherOrderItineraryCard);
            anotherOrderItineraryCard.setDualCard(orderItineraryCard);
        }

        return orderItineraryCard;
    }

    /**
     * Entries lacking a step or step id are skipped. The result is never null and is empty when
     * nothing matches.
     */
    @NonNull
    public List<PassengersData> getPassengersDataForOrder(String itineraryStepId, long orderCardId, boolean outwardOrder) {
        List<PassengersData> data = getOrderBusinessService().getPlacementForOrder(orderCardId, outwardOrder);
        List<PassengersData> filteredData = new ArrayList<>();

        for (PassengersData passengersData : data) {
            if (passengersData == null || passengersData.step == null || passengersData.step.id == null)
                continue;

            if (TextUtils.equals(passengersData.step.id, itineraryStepId))
                filteredData.add(passengersData);
        }

        return filteredData;
    }

    public SimpleItineraryCard getSimpleItineraryCard(final long cardDbId, final String cardServerId) throws SimpleItineraryCardBusinessService.ItineraryCardNotFoundException {
        return getSimpleItineraryCardBusinessService().getCard(cardDbId, cardServerId);
    }

    @VisibleForTesting
    public TerOrderCardDao getTerOrderCardDao() {
        if (terOrderCardDao == null) {
            terOrderCardDao = new TerOrderCardDao(getApplicationInstance());
        }
        return terOrderCardDao;
    }

    /**
     * Line-based types are keyed by their line and others by their number, with null read as
     * empty. An empty key yields a blank TrainContext that is not read from storage. A stored
     * context may be null.
     */
    @Nullable
    public TrainContext getTrainContext(final ItineraryStep itineraryStep) {
        TransportationInfo transportationInfo = itineraryStep.transportationInfo;
        TransportationType transportationType;
        TrainContext trainContext = null;

        if (transportationInfo == null || transportationInfo.type == null) {
            return null;
        }

        transportationType = transportationInfo.type;

        String trainIdentifier = StringUtils.notNull(lineTransportationTypes.contains(transportationType)
                ? transportationInfo.line
                : transportationInfo.number);

        if (isEmptyText(trainIdentifier)) {
            trainContext = new TrainContext();
        } else {
            // The route lookup needs the step's origin, destination and both dates to be set.
            trainContext = getTrainContextByRoute(trainIdentifier,
                    transportationInfo.type,
                    StringUtils.enumToStringNotNull(transportationInfo.trainType),
                    StringUtils.notNull(itineraryStep.origin.uic),
                    StringUtils.notNull(itineraryStep.destination.uic),
                    itineraryStep.departureDate,
                    itineraryStep.arrivalDate);
        }

        // The stored context may be missing
        if (trainContext != null) {
            // Attach the itinerary step to the context
            trainContext.setAndUpdateStep(itineraryStep);
        }

        return trainContext;
    }

    /**
     * Only the first matching order step is read. A missing date, no match or a null flag all give
     * false.
     */
    public boolean isOrderOutward(@NonNull String trainIdentifier, @Nullable DateTime stepDate, boolean isDeparture) {
        if (stepDate == null)
            return false;

        boolean result = false;

        LongSparseArray<Pair<ItineraryStep, Boolean>> steps = getOrderCardDao().findStepsMatching(trainIdentifier, stepDate, isDeparture);

        if (steps.size() != 0) {
            Pair<ItineraryStep, Boolean> step = steps.valueAt(0);
            if (step != null && step.second != null && step.second) {
                result = true;
            }
        }

        return result;
    }

    @VisibleForTesting
    DateTime getCurrentDateTime() {
        return DateTime.now();
    }

    @VisibleForTesting
    Executor getDiskIoExecutor() {
        return getApplicationInstance().getAppExecutors().diskIO();
    }

    @VisibleForTesting
    SimpleItineraryCardBusinessService getSimpleItineraryCardBusinessService() {
        if (simpleItineraryCardBusinessService == null) {
            simpleItineraryCardBusinessService = new SimpleItineraryCardBusinessService();
        }

        return simpleItineraryCardBusinessService;
    }

    /**
     * Returns the stored train context matching this payload, with its associate step
     */
    public Pair<Long, TrainContext> prepareTrainContext(@NonNull String trainIdentifier, @Nullable TransportationType transportationType, @Nullable String trainType, @Nullable String originUic, @Nullable String destinationUic, @Nullable DateTime departureDate, @Nullable DateTime arrivalDate) {
        TrainContext trainContext;

        if (originUic != null && departureDate != null && destinationUic != null && arrivalDate != null) {
            trainContext = getTrainContextByRoute(trainIdentifier, transportationType, trainType, originUic, destinationUic, departureDate, arrivalDate);
        } else if (originUic != null && departureDate != null) {
            trainContext = findTrainContext(trainIdentifier, transportationType, trainType, originUic, departureDate, true);
        } else if (destinationUic != null && arrivalDate != null) {
            trainContext = findTrainContext(trainIdentifier, transportationType, trainType, destinationUic, arrivalDate, false);
        } else {
            return null;
        }

        if (trainContext == null) {
            return null;
        }

        trainContext.setTrainIdentifier(trainIdentifier);

        // Hydrate the step with all the datas we have, so that we can later use it with localized
        // messages and whatnots ...
        DateTime stepDate = TimeUtils.getMostImportantDate(departureDate, arrivalDate);

        Pair<Long, ItineraryStep> idAndStep = findStepAndDbId(trainIdentifier, stepDate, departureDate != null);

        // -1 marks a context that no order or simple itinerary step could be tied to.
        final long cardDbId = idAndStep != null && idAndStep.first != null ? idAndStep.first : -1L;

        if (idAndStep != null && idAndStep.second != null) {
            ItineraryStep step = idAndStep.second;
            if (step.transportationInfo == null)
                step.transportationInfo = new TransportationInfo();

            step.transportationInfo.type = transportationType;
            // TrainType.valueOf needs the exact constant name and throws IllegalArgumentException
            // for any other string.
            if (trainType != null)
                step.transportationInfo.trainType = TrainType.valueOf(trainType);

            trainContext.setAndUpdateStep(step);
        }

        return new Pair<>(cardDbId, trainContext);
    }

    /**
     * The analytics event is sent before removal and for every card type. Types not listed here
     * are only tracked.
     */
    public void removeCard(ItineraryCard itineraryCard) {
        // Analytics callback
        BatchUtils.trackCanceledTripForJavaSync(itineraryCard);

        if (itineraryCard instanceof SimpleItineraryCard) {
            removeItineraryCards(itineraryCard.getDBId(), itineraryCard.getServerId());
        } else if (itineraryCard instanceof OrderItineraryCard) {
            new OrderBusinessService().removeCardWithOrder(((OrderItineraryCard) itineraryCard).getOrder());
        } else if (itineraryCard instanceof TerOrderItineraryCard) {
            new OrderBusinessService().removeCardWithOrder(((TerOrderItineraryCard) itineraryCard));
        } else if (itineraryCard instanceof MaasOrderItineraryCard) {
            getMaasOrderCardDao().removeCard(((MaasOrderItineraryCard) itineraryCard));
        }
    }

    /**
     * Either id may be missing, and the other is resolved from the local store. itineraryCardId
     * must be non-null when the server uid is empty or cannot be resolved to a DB id.
     */
    public void removeItineraryFromCards(final Long itineraryCardId, final String itineraryServerId) {
        SimpleItineraryCardBusinessService cardBusinessService = getSimpleItineraryCardBusinessService();
        String serverUid = itineraryServerId;
        long cardDbId;

        if (isEmptyText(itineraryServerId)) {
            cardDbId = itineraryCardId;
            serverUid = cardBusinessService.getCardServerUid(cardDbId);
        } else {
            Long dbId = cardBusinessService.getCardDBIdForServerUid(itineraryServerId);
            cardDbId = dbId != null ? dbId : itineraryCardId;
        }

        // Delete locally, then tell the server
        cardBusinessService.removeCard(cardDbId);
        updateNextTravelWidget();
        notifyItinerariesChanged();
        // If we have a serverUid, we should send a remove request
        if (!(isEmptyText(serverUid))) {
            RemoveItineraryMessage message = new RemoveItineraryMessage();
            RemoveItineraryPayload payload = new RemoveItineraryPayload();
            payload.itineraryId = serverUid;
            message.payload = payload;

            enqueueRealtimeMessage(message, cardDbId);
        } else {
            Timber.w("Tried to delete an itinerary with no server UID. Locally deleted but no message sent on server.");
        }
    }

    @VisibleForTesting
    MaasOrderCardDao getMaasOrderCardDao() {
        if (maasOrderCardDao == null) {
            maasOrderCardDao = new MaasOrderCardDao(getApplicationInstance());
        }

        return maasOrderCardDao;
    }

    /**
     * Keeps a direction whose planned arrival is within the last two weeks or in the future.
     * Example: with a planned arrival 13 days ago it is kept, and at 15 days it is dropped.
     */
    public boolean shouldKeepInward(Order order) {
        return isInwardRelevant(DateTime.now().minusWeeks(2), order);
    }

    public boolean shouldKeepOutward(Order order) {
        return isOutwardRelevant(DateTime.now().minusWeeks(2), order);
    }

    /**
     * Needs at least one of the two dates, and the departure date is preferred for every lookup.
     * Order trips are notified on the calling thread. Account trips load their card on the disk IO
     * executor and show from the main thread.
     */
    public void showNotificationForMessage(@Nullable String messageHash,
                                           @NonNull String trainIdentifier, @Nullable TransportationType transportationType,
                                           @Nullable String trainType, @Nullable String originUic,
                                           @Nullable String destinationUic, @Nullable DateTime departureDate,
                                           @Nullable DateTime arrivalDate) {
        if (departureDate == null && arrivalDate == null) {
            String msg = "Won't notify anything when both departure date and arrival date are null in payload";
            Logger.log(msg);
            Timber.w(msg);
            return;
        }

        Pair<Long, TrainContext> idAndContext = prepareTrainContext(trainIdentifier, transportationType, trainType, originUic, destinationUic, departureDate, arrivalDate);

        if (idAndContext == null || idAndContext.first == null || idAndContext.second == null) {
            return;
        }

        long cardDbId = idAndContext.first;
        TrainContext trainContext = idAndContext.second;
        ItineraryStep step = trainContext.getItineraryStep();

        // Prefer the departure date when it is given
        final DateTime selectedDate = departureDate != null ? departureDate : arrivalDate;
        final boolean isDeparture = (departureDate != null);

        // Determine whether this step is from an order or from an account card
        boolean isAccountTrip = !stepIsFromOrder(trainIdentifier, selectedDate, isDeparture);
        boolean outwardOrder = isOrderOutward(trainIdentifier, selectedDate, isDeparture);

        if (!isAccountTrip) {
            PassengersData passenger = findPassengersData(step, cardDbId, outwardOrder);
            OrderItineraryCard orderItineraryCard = getOrderCard(cardDbId, outwardOrder);

            if (orderItineraryCard != null) {
                getTrainNotificationBusinessService().showTrainNotification(messageHash, trainContext, passenger, orderItineraryCard);
            }
        } else {
            // Loading the card needs the database, so do it on the disk IO executor
            getDiskIoExecutor().execute(() -> showNotificationForCard(cardDbId, messageHash, trainContext));
        }
    }

    public boolean stepIsFromOrder(@NonNull String trainIdentifier, @Nullable DateTime stepDate, boolean isDeparture) {
        if (stepDate == null)
            return false;

        LongSparseArray<Pair<ItineraryStep, Boolean>> orderCards = getOrderCardDao().findStepsMatching(trainIdentifier, stepDate, isDeparture);
        return (orderCards.size() != 0);
    }

    @VisibleForTesting
    Executor getMainThreadExecutor() {
        return getApplicationInstance().getAppExecutors().mainThread();
    }

    public boolean updateCard(SimpleItineraryCard itineraryCard) {
        return updateCard(itineraryCard, itineraryCard.getItinerary()) != null;
    }

    /**
     * Returns null and changes nothing for a card never synced, meaning no server uid on the card
     * or in the store. Otherwise it writes locally, then queues an update message, then notifies
     * listeners.
     */
    public SimpleItineraryCard updateCard(final SimpleItineraryCard itineraryCard, final Itinerary itinerary) {
        SimpleItineraryCardBusinessService cardBusinessService = getSimpleItineraryCardBusinessService();
        String serverId = itineraryCard.getServerId();

        if (isEmptyText(serverId)) {
            serverId = cardBusinessService.getCardServerUid(itineraryCard.getDBId());
        }

        // Only synced cards can be updated
        if (isEmptyText(serverId)) {
            Timber.w("Could not update card with id " + itineraryCard.getDBId() + " because this card is not synced");
            return null;
        }

        cardBusinessService.updateCardData(itineraryCard.getDBId(), serverId, itinerary);

        UpdateItineraryMessage message = new UpdateItineraryMessage();
        UserItinerary userItinerary;
        // A UserItinerary is sent as is, so its serverUid is overwritten in place. Other
        // itineraries are copied into a new UserItinerary first.
        if (itinerary instanceof UserItinerary) {
            userItinerary = (UserItinerary) itinerary;
        } else {
            userItinerary = new UserItinerary();
            ItineraryUtils.copyInto(itinerary, userItinerary);
            userItinerary.serverUid = itineraryCard.getServerId();
            userItinerary.creationDate = itineraryCard.getCreationDate();
        }
        message.payload = userItinerary;
        // Set after the copy so the resolved server id wins over the card's own, which may be
        // empty.
        userItinerary.serverUid = serverId;
        itineraryCard.setItinerary(userItinerary);

        enqueueRealtimeMessage(message, itineraryCard.getDBId());
        notifyItinerariesChanged();

        return itineraryCard;
    }

    /*
     * Called when updating itineraries cards from user fav
     */
    public void updateItineraryCards(List<UserItinerary> favoriteItineraries) {
        // Full replacement: every server card is removed before the list is re-added. An empty
        // list leaves no server cards. Each re-added card publishes its own unit change before the
        // global one.
        getSimpleItineraryCardBusinessService().removeServerCards();
        for (UserItinerary iti : favoriteItineraries) {
            addServerItineraryToCards(iti);
        }
        updateNextTravelWidget();
        notifyItinerariesChanged();
    }

    public void updateItineraryWithServerData(final long cardDbId, final String serverId, final DateTime creationDate) {
        getSimpleItineraryCardBusinessService().updateCardServerData(cardDbId, serverId, creationDate);
        publishItineraryUnitChange(cardDbId, serverId);
    }

    @VisibleForTesting
    OrderCardDao getOrderCardDao() {
        if (orderCardDao == null) {
            orderCardDao = new OrderCardDao(getApplicationInstance());
        }

        return orderCardDao;
    }

    private OrderBusinessService getOrderBusinessService() {
        if (orderBusinessService == null) {
            orderBusinessService = new OrderBusinessService();
        }

        return orderBusinessService;
    }

    @NonNull
    private List<MaasOrderItineraryCard> getMaasOrderCards() {
        return Collections.emptyList();
    }

    @Nullable
    private Itinerary getOrderItinerary(long orderCardId, boolean outwardOrder) {
        // We use null for the ServerID radix because the item should be local only
        OrderItineraryCard orderItineraryCard = getOrderCardDao().getCard(orderCardId, null);

        if (orderItineraryCard == null || orderItineraryCard.getOrder() == null)
            return null;

        return outwardOrder ? orderItineraryCard.getOrder().outwardItinerary
                : orderItineraryCard.getOrder().inwardItinerary;
    }

    /**
     * Passengers are matched by origin and destination UIC, not by step id, and the first match
     * wins.
     */
    @Nullable
    private PassengersData findPassengersData(final ItineraryStep step, final long orderCardId, final boolean outwardOrder) {
        for (PassengersData passengersData : getOrderBusinessService().getPlacementForOrder(orderCardId, outwardOrder)) {
            if (TextUtils.equals(passengersData.step.origin.uic, step.origin.uic)
                    && TextUtils.equals(passengersData.step.destination.uic, step.destination.uic)) {
                return passengersData;
            }
        }

        return null;
    }

    /**
     * @return the stored context of a Train Step, matched by its route
     */
    @Nullable
    private TrainContext getTrainContextByRoute(@NonNull String number, @Nullable TransportationType type, @Nullable String trainTypeAsString, @NonNull String stationUic, @NonNull String destinationUic, @NonNull DateTime stationDate, @NonNull DateTime destinationDate) {
        return getTrainContextDao().getTrainContext(number, type, trainTypeAsString, stationUic, destinationUic, stationDate, destinationDate);
    }

    /**
     * Builds the placeholder shown for a repeating favourite with no current trip. It keeps the
     * card's ids, creation date, dual card and direction, and carries a stepless itinerary dated
     * on the next favourite day.
     */
    private NoItineraryCard toNoItineraryCard(@NonNull DateTime now, SimpleItineraryCard simpleCard) {
        final Itinerary existing = simpleCard.getItinerary();
        // Fall back to epoch when favoriteUpdateDate is missing
        if (existing.repetition.favoriteUpdateDate == null) {
            existing.repetition.favoriteUpdateDate = new DateTime(0L);
            Timber.w("existing.favoriteUpdateDate was null ! Setting to epoch.");
        }
        // DISABLED when repetition is off. NO_TRAVEL when the favourite was refreshed after the
        // last known arrival, so there is nothing left to travel. Otherwise OUT_OF_SYNC.
        NoItineraryCard.Diagnosis diagnosis = !(existing.repetition.repetitionActive) ?
                NoItineraryCard.Diagnosis.DISABLED :
                (existing.repetition.favoriteUpdateDate.isAfter(existing.arrivalDate) ?
                        NoItineraryCard.Diagnosis.NO_TRAVEL : NoItineraryCard.Diagnosis.OUT_OF_SYNC);
        NoItineraryCard noItineraryCard = new NoItineraryCard(simpleCard.getDBId(), simpleCard.getServerId(),
                simpleCard.getCreationDate(), diagnosis);
        noItineraryCard.setDualCard(simpleCard.getDualCard());
        noItineraryCard.setOutward(simpleCard.isOutward());

        // Origin, destination and repetition are shared with the stored itinerary, not copied.
        // Departure and arrival are each projected separately by getNextFavoriteDate.
        UserItinerary itineraryCloneStripped = new UserItinerary();
        itineraryCloneStripped.origin = existing.origin;
        itineraryCloneStripped.destination = existing.destination;
        itineraryCloneStripped.departureDate = getNextFavoriteDate(existing.departureDate, existing.repetition.favoriteDays, now);
        itineraryCloneStripped.arrivalDate = getNextFavoriteDate(existing.arrivalDate, existing.repetition.favoriteDays, now);
        itineraryCloneStripped.repetition = existing.repetition;
        itineraryCloneStripped.itinerarySteps = Collections.emptyList();

        noItineraryCard.setItinerary(itineraryCloneStripped);
        return noItineraryCard;
    }

    private UserDataEventBus getUserDataEventBus() {
        if (userDataEventBus == null) {
            userDataEventBus = UserDataEventBus.get();
        }

        return userDataEventBus;
    }

    private BarOrderPrefs getBarOrderPrefs() {
        if (barOrderPrefs == null)
            barOrderPrefs = new BarOrderPrefs(getApplicationInstance());

        return barOrderPrefs;
    }

    private WifiPrefs getWifiPrefs() {
        if (wifiPrefs == null)
            wifiPrefs = new WifiPrefs(getApplicationInstance());

        return wifiPrefs;
    }

    /**
     * Returns the stored train context at the specified station
     */
    @Nullable
    private TrainContext findTrainContext(@NonNull String number, @Nullable TransportationType type, @Nullable String trainTypeAsString, @NonNull String stationUic, @NonNull DateTime stationDate, boolean isDeparture) {
        if (isDeparture) {
            return getTrainContextDao().getTrainDepartureContext(number, type, trainTypeAsString, stationUic, stationDate);
        }
        return getTrainContextDao().getTrainArrivalContext(number, type, trainTypeAsString, stationUic, stationDate);
    }

    private TrainNotificationBusinessService getTrainNotificationBusinessService() {
        if (trainNotificationBusinessService == null) {
            trainNotificationBusinessService = new TrainNotificationBusinessService(getApplicationInstance());
        }

        return trainNotificationBusinessService;
    }

    private boolean isInwardRelevant(@Nullable final DateTime minDate, Order order) {
        return order.inwardItinerary != null && isItineraryRelevant(minDate, order.inwardItinerary);
    }

    private boolean isOutwardRelevant(@Nullable final DateTime minDate, Order order) {
        return order.outwardItinerary != null && isItineraryRelevant(minDate, order.outwardItinerary);
    }

    private TrainContextDao getTrainContextDao() {
        if (trainContextDao == null) {
            trainContextDao = new TrainContextDao(getApplicationInstance());
        }

        return trainContextDao;
    }

    private static boolean isEmptyText(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * A card counts as expired only if it repeats. It expires once its arrival, taken from
     * realtime when available, is more than one hour in the past. A planned arrival more than two
     * days old expires it without asking for realtime.
     */
    private boolean isExpiredCard(SimpleItineraryCard cardItem, @NonNull DateTime now) {
        // One hour of grace: with a 10:00 arrival the card is still live at 10:59 and expired at
        // 11:01.
        now = now.minus(DateUtils.HOUR_IN_MILLIS);
        Itinerary itinerary = cardItem.getItinerary();
        if (itinerary.repetition == null) {
            return false;
        }

        // less strict and legacy implementation
        if (itinerary.arrivalDate.plusDays(2).isBefore(now)) {
            return true;
        }

        // real time implementation
        ItineraryCardContext realTimes = buildItineraryContext(itinerary);
        if (realTimes != null) {
            AbstractInstant realTimeArrival = realTimes.getMostCoherentArrivalDate();
            if (realTimeArrival == null) {
                realTimeArrival = itinerary.arrivalDate;
            }
            return realTimeArrival.isBefore(now);
        } else {
            return itinerary.arrivalDate.isBefore(now);
        }
    }

    /**
     * A null minDate accepts everything. A planned arrival after minDate is accepted straight
     * away. A planned arrival more than two days old is rejected even when realtime might say
     * otherwise.
     */
    private boolean isItineraryRelevant(final DateTime minDate, Itinerary itinerary) {
        // if there is no minDate, return yes
        if (minDate == null) {
            return true;
        }

        // If the itinerary is ahead of requested date, return relevant
        if (itinerary.arrivalDate.isAfter(minDate))
            return true;

        // If the itinerary was scheduled 48 hours (2 days) ago, assume we can forget about it
        if (itinerary.arrivalDate.plusDays(2).isBeforeNow())
            return false;

        // If we have data about realtimes, we can know more about the itinerary and its status.
        // Otherwise, rely on the cached arrival date.
        ItineraryCardContext cardContext = buildItineraryContext(itinerary);
        if (cardContext != null) {
            DateTime actualArrivalDate = cardContext.getActualArrivalDate();

            // Realtime actual arrival wins over the theoretical one. A context holding neither
            // makes the itinerary irrelevant rather than falling back to the planned arrival.
            if (actualArrivalDate != null) {
                return minDate.isBefore(actualArrivalDate);
            }

            if (cardContext.getPureTheoricalArrivalDate() != null) {
                return minDate.isBefore(cardContext.getPureTheoricalArrivalDate());
            }

            return false;
        }

        return minDate.isBefore(itinerary.arrivalDate);
    }

    /**
     * Orders cards by departure date. Equal dates are ordered by server id when both cards have
     * one, and otherwise by DB id. Both itineraries need a non-null departureDate.
     */
    private static int compareCards(ItineraryCard itineraryCard, ItineraryCard otherItineraryCard) {
        Itinerary itinerary = itineraryCard.getItinerary();
        Itinerary otherItinerary = otherItineraryCard.getItinerary();
        int result = itinerary.departureDate.compareTo(otherItinerary.departureDate);
        if (result != 0) {
            return result;
        }

        if (itineraryCard.getServerId() != null && otherItineraryCard.getServerId() != null) {
            return itineraryCard.getServerId().compareTo(otherItineraryCard.getServerId());
        } else {
            if (itineraryCard.getDBId() < otherItineraryCard.getDBId()) {
                return -1;
            } else if (itineraryCard == otherItineraryCard) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * The set drops any card whose comparison returns 0 against a card already present, and the
     * first one added is kept. Insertion order in callers therefore decides which source wins.
     */
    private TreeSet<ItineraryCard> createCardSet() {
        return new TreeSet<>((object1, object2) -> compareCards(object1, object2));
    }

    /**
     * Projects a favourite's time of day onto the next matching weekday, counting from today.
     * DayOfWeek ordinals are shifted by one to match Joda's 1 (Monday) to 7 (Sunday), so the enum
     * must be declared Monday first. An empty or null day list gives TimeUtils.NEVER.
     */
    private static DateTime getNextFavoriteDate(DateTime date, List<DayOfWeek> linkedDays, @NonNull DateTime now) {
        if (CollectionUtils.isEmpty(linkedDays)) {
            return TimeUtils.NEVER;
        }

        HashSet<Integer> days = new HashSet<>();
        for (DayOfWeek linkedDay : linkedDays) {
            days.add(linkedDay.ordinal() + 1);
        }
        // Starts from today at the itinerary's hour and minute, with seconds and millis zeroed.
        // Today counts even when that time has passed: at 18:00 on a Wednesday, a Wednesday 08:30
        // favourite gives today 08:30, not next week.
        DateTime dateIterator = now.withTime(date.getHourOfDay(), date.getMinuteOfHour(), 0, 0);

        // Each pass moves one day forward, so a day set holding any value from 1 to 7 ends the
        // loop within six passes. Example: on Wednesday with days {Monday, Friday}, this lands on
        // Friday of the same week.
        while (!days.contains(dateIterator.getDayOfWeek())) {
            dateIterator = dateIterator.plusDays(1);
        }

        return dateIterator;
    }

    private List<ItineraryCard> collectOrderCards(@Nullable final DateTime minDate) {
        TreeSet<ItineraryCard> cards = createCardSet();
        List<OrderItineraryCard> orderCards = getOrderCardsAfterDate(minDate);
        List<TerOrderItineraryCard> terOrderCards = getTerOrderCardsAfterDate(minDate);
        List<MaasOrderItineraryCard> maasOrderCards = getMaasOrderCards();

        cards.addAll(orderCards);
        cards.addAll(terOrderCards);
        cards.addAll(maasOrderCards);

        return new ArrayList<>(cards);
    }

    /**
     * Outward uses the DAO's own card instance, which is mutated in place. Inward gets a clone so
     * both directions can be listed for one order.
     */
    private List<OrderItineraryCard> getOrderCardsAfterDate(@Nullable final DateTime minDate) {
        List<OrderItineraryCard> result = new ArrayList<>();

        OrderItineraryCard outwardOrderCard, inwardOrderCard, orderItineraryCard;

        List<? extends Card> orderCards = getOrderCardDao().getCards();

        for (Card card : orderCards) {
            orderItineraryCard = (OrderItineraryCard) card;
            Order order = orderItineraryCard.getOrder();
            if (order == null) {
                Timber.w("getOrderCardsAfterDate: OrderItineraryCard card (id: "
                        + orderItineraryCard.getDBId() + " with no order");
                continue;
            }

            outwardOrderCard = null;

            boolean hasOutward = isOutwardRelevant(minDate, order);
            boolean hasInward = isInwardRelevant(minDate, order);

            if (hasOutward) {
                outwardOrderCard = orderItineraryCard;
                outwardOrderCard.setOutward();

                result.add(outwardOrderCard);
            }

            if (hasInward) {
                // The clone is taken after setOutward, then switched to inward, so the two cards
                // differ only by direction and dual link.
                try {
                    inwardOrderCard = orderItineraryCard.clone();
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException("Will never happen", e);
                }
                inwardOrderCard.setInward();
                result.add(inwardOrderCard);

                // When the outward leg is filtered out, the inward card's dual link is null.
                inwardOrderCard.setDualCard(outwardOrderCard);
                orderItineraryCard.setDualCard(inwardOrderCard);
            }
        }

        return result;
    }

    private void notifyItinerariesChanged() {
        getUserDataEventBus().publishGlobalChange(UserDataEventBus.DataType.USER_ITINERARIES);
    }

    /*
    ** Publish data changed for the given itinerary
    */
    private void publishItineraryUnitChange(long cardDbId, String cardServerId) {
        getUserDataEventBus().publishUnitChange(
                UserDataEventBus.DataType.USER_ITINERARIES, cardDbId, cardServerId);
    }

    /**
     * Skips TER orders with no order or no itinerary, and those outside the date window.
     */
    private List<TerOrderItineraryCard> getTerOrderCardsAfterDate(@Nullable final DateTime minDate) {
        List<TerOrderItineraryCard> result = new ArrayList<>();
        List<TerOrderItineraryCard> orders = getTerOrderCardDao().getCards();

        for (TerOrderItineraryCard card : orders) {
            TEROrder order = card.getOrder();
            if (order == null) {
                Timber.w("getOrderCardsAfterDate: OrderItineraryCard card (id: "
                        + card.getDBId() + " with no order");
                continue;
            }
            if (!isTerOrderRelevant(minDate, order)) {
                continue;
            }

            result.add(card);
        }

        return result;
    }

    private boolean isTerOrderRelevant(@Nullable DateTime minDate, TEROrder order) {
        return order.itinerary != null && isItineraryRelevant(minDate, order.itinerary);
    }

    private void removeItineraryCards(final Long itineraryCardId, final String itineraryServerId) {
        removeItineraryFromCards(itineraryCardId, itineraryServerId);
    }

    /**
     * The itinerary is converted to its OpenAPI form for the backend. The callbacks run wherever
     * saveAsync invokes them, and a null onFailure is allowed.
     */
    private void saveItineraryAsync(final Itinerary itinerery, final String userId, final OnSaveItinerary.SuccessListener onSuccess, @Nullable final OnSaveItinerary.FailureListener onFailure) {
        Function1<String, Unit> onBackEndSuccess = uid -> onItinerarySaved(itinerery, onSuccess, uid);
        Function1<Exception, Unit> onBackEndError = error -> onSaveFailed(onFailure, error);
        saveItineraryUseCase.saveAsync(userId, ToOpenApiExtentionsKt.toOpenApi(itinerery), onBackEndSuccess, onBackEndError);
    }

    private static Unit onSaveFailed(final OnSaveItinerary.FailureListener onFailure, Exception exception) {
        if (onFailure != null) {
            onFailure.onFailure();
        }
        return null;
    }

    /**
     * Updates the existing local card with the server id when one exists, and otherwise adds a new
     * card and refreshes the widget and listeners. onSuccess is called unconditionally, so it must
     * be non-null.
     */
    private Unit onItinerarySaved(final Itinerary itinerery, final OnSaveItinerary.SuccessListener onSuccess, String serverId) {
        Long itineraryCardId = getItineraryCardId(itinerery);
        if (itineraryCardId != null) {
            getSimpleItineraryCardBusinessService().updateCardData(itineraryCardId, serverId, itinerery);
            onSuccess.onSuccess(itineraryCardId);
        } else {
            Long newCardId = getSimpleItineraryCardBusinessService().add(itinerery, serverId);

            onSuccess.onSuccess(newCardId);

            updateNextTravelWidget();
            notifyItinerariesChanged();
        }
        return null;
    }

    private List<? extends ItineraryCard> getSimpleCardsAfterDate(@Nullable final DateTime minDate) {
        List<SimpleItineraryCard> itineraryCards = getSimpleItineraryCardBusinessService().getCards();

        if (minDate == null)
            return itineraryCards;

        List<ItineraryCard> result = new ArrayList<>();

        for (SimpleItineraryCard card : itineraryCards) {
            ItineraryCard cardItem = toCardIfRelevant(minDate, card);
            if (cardItem != null) {
                result.add(cardItem);
            }
        }

        return result;
    }

    /**
     * Turns a card that fails the date filter into a NoItineraryCard placeholder when its
     * repeating favourite has expired, or drops it. Non-repeating cards are never expired, so they
     * are simply dropped.
     */
    @Nullable
    private ItineraryCard toCardIfRelevant(@Nullable final DateTime minDate, final SimpleItineraryCard itineraryCard) {
        SimpleItineraryCard existing = itineraryCard;
        ItineraryCard cardItem = existing;

        if (!isItineraryRelevant(minDate, existing.getItinerary())) {
            // isExpiredCard is true only when repetition is non-null, and toNoItineraryCard reads
            // repetition without a check, so the expiry test must stay in front of the conversion.
            // minDate stands in for "now" here.
            if (isExpiredCard(existing, minDate)) {
                cardItem = toNoItineraryCard(minDate, existing);
            } else {
                cardItem = null;
            }
        }

        return cardItem;
    }

    /**
     * Order cards take priority over simple itineraries, and only the first match of either kind
     * is returned. It returns null when the date is null or nothing matches.
     */
    @Nullable
    private Pair<Long, ItineraryStep> findStepAndDbId(@NonNull String trainIdentifier, @Nullable DateTime date, boolean isDeparture) {
        if (date == null)
            return null;

        LongSparseArray<Pair<ItineraryStep, Boolean>> orderCards = getOrderCardDao().findStepsMatching(trainIdentifier, date, isDeparture);

        final long cardDbId;
        final ItineraryStep step;

        // Order cards has always priority over itinerary cards.
        if (orderCards.size() != 0) {
            cardDbId = orderCards.keyAt(0);
            step = orderCards.valueAt(0).first;
        } else {
            // If it's not an order, then it can be a classic simple itinerary.
            // But, this itinerary may contains multiple times the same train identifier ...
            // So, we check if a step does contains such departure / arrival date and if yes,
            // then return the simple itinerary.
            LongSparseArray<ItineraryStep> steps = getSimpleItineraryCardBusinessService().findStepByTrainNumberAndDeparture(trainIdentifier, date, isDeparture);
            if (steps.size() != 0) {
                cardDbId = steps.keyAt(0);
                step = steps.valueAt(0);
            } else {
                // The step is not associated to any card
                return null;
            }
        }

        return new Pair<>(cardDbId, step);
    }

    /**
     * Joins, in this order, "type line" for each line exclusion, the train label and each urban
     * label, separated by ", ". All null gives an empty string.
     */
    public static String formatAppliedExclusions(final List<Exclusion> exclusionsOnLine,
                                                 final StationExclusion exclusionOnTrain,
                                                 final List<StationExclusion> exclusionsInUrbanNetwork) {
        ArrayList<String> msg = new ArrayList<>();

        if (exclusionsOnLine != null) {
            for (Exclusion exclusion : exclusionsOnLine) {
                msg.add(exclusion.type + " " + exclusion.line);
            }
        }

        if (exclusionOnTrain != null) {
            msg.add(exclusionOnTrain.label);
        }

        if (exclusionsInUrbanNetwork != null) {
            for (StationExclusion urbanStepPassNotAllowed : exclusionsInUrbanNetwork) {
                msg.add(urbanStepPassNotAllowed.label);
            }
        }

        return TextUtils.join(", ", msg);
    }

    /**
     * The ttl is in seconds: a message dated 10:00:00 with ttl 3600 expires at 11:00:00.
     */
    private DateTime getMessageExpiryDate(IncomingMessage message) {
        return message.date.plusSeconds(message.ttl);
    }

    void enqueueRealtimeMessage(OutgoingMessage message, long dbContextId) {
        RealtimeService.enqueueMessage(message, dbContextId);
    }

    /**
     * Example: card 42 gives "ITINERARY_42".
     */
    public static String getCardBusinessId(long cardId) {
        return "ITINERARY_" + cardId;
    }

    private void showNotification(String messageHash, TrainContext trainContext, SimpleItineraryCard itineraryCard) {
        getTrainNotificationBusinessService().showTrainNotification(messageHash, trainContext, itineraryCard);
    }

    /**
     * Runs on the disk IO executor because of the database read, then moves to the main thread to
     * show the notification. A missing card is logged and nothing is shown.
     */
    private void showNotificationForCard(Long cardDbId, String messageHash, TrainContext trainContext) {
        try {
            SimpleItineraryCard itineraryCard = getSimpleItineraryCardBusinessService().getCard(cardDbId, null);
            getMainThreadExecutor().execute(() -> showNotification(messageHash, trainContext, itineraryCard));
        } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException e) {
            Timber.e(e);
        }
    }

    void updateNextTravelWidget() {
        WidgetUtils.sendUpdateNextTravelWidget();
    }

    private void purgeExpiredContexts() {
        getTrainContextDao().purgeExpiredTrainContextMessages();
    }

}
