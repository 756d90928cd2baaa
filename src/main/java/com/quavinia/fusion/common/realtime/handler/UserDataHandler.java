package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.api.model.UserDataMessage;
import com.quavinia.fusion.api.model.UserDataPayload;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.api.model.UserOrder;
import com.quavinia.fusion.api.model.UserTEROrder;
import com.quavinia.fusion.api.model.UserTrainStation;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.connect.helper.OAuthHelper;
import com.quavinia.fusion.feature.debugpanel.dao.EnvBackendDao;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.user.sharedpreference.UserPrefs;

import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Applies a user-data snapshot received on the WebSocket and acks it once every part has been
 * stored.
 */
public class UserDataHandler extends AckableMessageHandler implements WebSocketMessageHandler<UserDataMessage> {

    private final Context context;
    private final ItineraryBusinessService itineraryService;
    private final StationCardBusinessService stationCardService;
    private final OrderBusinessService orderService;
    private final FavoriteBusinessService favoriteService;
    private final AlertsBusinessService alertsService;
    private FidService fidService;
    private final FavoritePlacesBusinessService favoritePlacesService;
    private final TGVmaxBusinessService tgvmaxService;
    private final EnvBackendDao envBackendDao;

    public UserDataHandler(final Context context) {
        this.context = context;
        itineraryService = new ItineraryBusinessService();
        stationCardService = new StationCardBusinessService();
        orderService = new OrderBusinessService();
        favoriteService = new FavoriteBusinessService();
        alertsService = new AlertsBusinessService();
        fidService = FidService.getInstance();
        favoritePlacesService = FavoritePlacesBusinessService.getInstance();
        tgvmaxService = new TGVmaxBusinessService();
        envBackendDao = new EnvBackendDao(context);
    }

    /**
     * Adapts syncUserData to a Kotlin function returning Unit, as trackAddedTripForFid expects.
     */
    private Unit runSync(UserDataMessage message) {
        syncUserData(message);
        return Unit.INSTANCE;
    }

    private void addFavoritePlaces(final List<FavoritePlace> favoritePlaces) {
        favoritePlacesService.addPlaces(favoritePlaces);
    }

    private void updateHappyCard(final UserDataMessage message) {
        tgvmaxService.updateTGVmaxInformation(context, message);
    }

    private void setUserId(final String id) {
        envBackendDao.setUserId(id);
    }

    private void updateItineraryCards(List<UserItinerary> itineraries) {
        itineraryService.updateItineraryCards(itineraries);
    }

    private void replaceItineraryAlerts(@Nullable final List<ItineraryAlerts> itineraryAlerts) {
        alertsService.replaceItineraryAlerts(itineraryAlerts);
    }

    private void updateFavoriteCards(final List<UserJourney> journeys) {
        favoriteService.updateFavoriteCards(journeys);
    }

    private void replaceLineAlerts(@Nullable final List<LineAlert> lineAlerts) {
        alertsService.replaceLineAlerts(lineAlerts);
    }

    private void updateOrders(final List<UserOrder> orders) {
        orderService.updateOrders(orders);
    }

    private void updateStationCards(final List<UserTrainStation> trainStations) {
        stationCardService.updateStationCards(trainStations);
    }

    private void updateTerOrders(final List<UserTEROrder> orders) {
        orderService.updateTerOrders(orders);
    }

    /**
     * The payload must be non-null. A null list leaves its stored data untouched, and the ack is
     * sent last, so any earlier exception means no ack.
     */
    public void syncUserData(@NonNull final UserDataMessage message) {
        // Read message information
        final UserDataPayload payload = message.payload;
        final DateTime date = message.date;

        // Update trips
        List<UserItinerary> itineraries = payload.itineraries;
        if (itineraries != null) {
            updateItineraryCards(itineraries);
        }

        // Update favorite stations
        List<UserTrainStation> trainStations = payload.trainStations;
        if (trainStations != null) {
            updateStationCards(trainStations);
        }

        // Update orders
        List<UserOrder> orders = payload.orders;
        if (orders != null) {
            updateOrders(orders);
        }

        // Update terOrders
        List<UserTEROrder> terOrders = payload.terOrders;
        if (terOrders != null) {
            updateTerOrders(terOrders);
        }

        // Update journeys
        List<UserJourney> journeys = payload.journeys;
        if (journeys != null) {
            updateFavoriteCards(journeys);
        }

        // Update favorite places.
        List<FavoritePlace> favoritePlaces = payload.favoritePlaces;
        if (favoritePlaces != null) {
            addFavoritePlaces(favoritePlaces);
        }

        // Update HappyCard
        if (payload.happyCardInformation != null) {
            updateHappyCard(message);
        }

        // Save user id
        if (!StringUtils.isBlank(payload.id)) {
            // Batch receives the id only when none was stored yet. This check must stay before
            // setUserId, which would fill it.
            if (envBackendDao.getUserId().isEmpty()) {
                BatchUtils.saveUserID(payload.id);
            }
            setUserId(payload.id);
        }

        // Alerts
        replaceItineraryAlerts(payload.itineraryAlerts);
        replaceLineAlerts(payload.lineAlerts);

        // FId info
        if (!OAuthHelper.isConnectedToConnect(context)) {
            fidService.setUserFidInformation(payload.fidInformations, false);
            fidService.setDematInfo(payload.dematInfo);
        }

        // Update last update date
        new UserPrefs(context).setUserDataLastUpdate(date);

        // Send ACK
        RealtimeService.sendMessage(buildAckMessage(message));
    }

    @Override
    public void processWebSocketMessage(@NonNull final UserDataMessage message) {
        // The sync and its ack run only when trackAddedTripForFid invokes the lambda.
        BatchUtils.trackAddedTripForFid(() -> this.runSync(message));
    }

}
