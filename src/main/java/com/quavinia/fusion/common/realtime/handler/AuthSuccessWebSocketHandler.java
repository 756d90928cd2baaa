package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.FavoritePlacesMergedWithLocationPredictionMessage;
import com.quavinia.fusion.api.model.FavoritePlacesMergedWithLocationPredictionPayload;
import com.quavinia.fusion.api.model.FavoritePlacesMergedWithUsualPlacesMessage;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.LastUpdateDateMessage;
import com.quavinia.fusion.api.model.LastUpdateDatePayload;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.common.auth.AuthenticationBusinessService;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.cad.CADBusinessService;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.user.sharedpreference.UserPrefs;

import java.util.UUID;
import java.util.concurrent.Executor;

import timber.log.Timber;

/**
 * Runs once the server accepts authentication. It registers the device, starts a background purge
 * and sends the last user-data update date. Only when CAD is active does it also request usual
 * places and a location prediction.
 */
public class AuthSuccessWebSocketHandler implements WebSocketMessageHandler<IncomingMessage> {
    private final Context context;

    private AlertsBusinessService alertsService;
    private ItineraryBusinessService itineraryService;
    private UserPrefs userPrefs;
    private CADBusinessService cadService;

    AuthSuccessWebSocketHandler(Context pContext) {
        this.context = pContext;
    }

    @Override
    public void processWebSocketMessage(@NonNull final IncomingMessage message) {
        AuthenticationBusinessService.registerDevice(context);
        // The purge runs on the disk IO executor, so this method returns before it completes and
        // the messages below do not wait for it.
        purgeExpiredInformationAsync();
        sendLastUpdateDate();

        if (getCadService().isActive()) {
            sendUsualPlaces();
            sendLocationPrediction();
        }
    }

    private void purgeExpiredInformationAsync() {
        getDiskExecutor().execute(this::purgeExpiredInformation2);
    }

    /**
     * Services are created on first use and then reused for the life of this handler.
     */
    private AlertsBusinessService getAlertsService() {
        if (alertsService == null) {
            alertsService = new AlertsBusinessService();
        }
        return alertsService;
    }

    private CADBusinessService getCadService() {
        if (cadService == null) {
            cadService = new CADBusinessService(context);
        }
        return cadService;
    }

    private ItineraryBusinessService getItineraryService() {
        if (itineraryService == null) {
            itineraryService = new ItineraryBusinessService();
        }
        return itineraryService;
    }

    @NonNull
    private UserPrefs getUserPrefs() {
        if (userPrefs == null) {
            userPrefs = new UserPrefs(context);
        }
        return userPrefs;
    }

    private void purgeExpiredInformation2() {
        getItineraryService().purgeExpiredInformation();
        getAlertsService().purgeExpiredInformation();
    }

    /**
     * The prediction is skipped, with a warning, when no last known location is available. The
     * usual-places request above has already been sent by then.
     */
    private void sendLocationPrediction() {
        LocationManagerClient locationManager = getLocationManager();

        Location lastKnownLocation = locationManager.getLastKnownLocation(context, false);
        if (lastKnownLocation == null) {
            Timber.w("Location is absent from locationManager. Aborting destination prediction from location...");
            return;
        }

        FavoritePlacesMergedWithLocationPredictionMessage message = new FavoritePlacesMergedWithLocationPredictionMessage();
        message.payload = new FavoritePlacesMergedWithLocationPredictionPayload();
        message.payload.latitude = lastKnownLocation.getLatitude();
        message.payload.longitude = lastKnownLocation.getLongitude();

        sendMessage(message);
    }

    private void sendUsualPlaces() {
        // Sent with no payload. Neither this message nor the location prediction gets a uid here,
        // unlike the last-update-date message.
        FavoritePlacesMergedWithUsualPlacesMessage message = new FavoritePlacesMergedWithUsualPlacesMessage();
        sendMessage(message);
    }

    private void sendLastUpdateDate() {
        LastUpdateDateMessage lastUpdateDateMessage = new LastUpdateDateMessage();
        lastUpdateDateMessage.uid = UUID.randomUUID().toString();
        lastUpdateDateMessage.payload = new LastUpdateDatePayload();
        lastUpdateDateMessage.payload.lastUpdateDate = getUserPrefs().getUserDataLastUpdate();

        sendMessage(lastUpdateDateMessage);
    }

    /**
     * Tests can override this to capture outgoing messages instead of going through
     * RealtimeService.
     */
    @VisibleForTesting
    void sendMessage(final OutgoingMessage message) {
        RealtimeService.sendMessage(message);
    }

    /**
     * Tests can substitute a direct executor so the purge runs synchronously.
     */
    @VisibleForTesting
    Executor getDiskExecutor() {
        return MainApplication.getInstance().getAppExecutors().diskIO();
    }

    @NonNull
    @VisibleForTesting
    LocationManagerClient getLocationManager() {
        return LocationManagerClient.getInstance(context);
    }
}
