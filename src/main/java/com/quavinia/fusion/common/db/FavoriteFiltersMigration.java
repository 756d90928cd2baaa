package com.quavinia.fusion.common.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.realtime.RealtimeServiceClient;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.dao.FavoriteCardDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Rewrites the stored transport filters of every favorite journey, saves each one, then sends its
 * card to the server.
 */
public class FavoriteFiltersMigration {

    private final SQLiteDatabase database;

    FavoriteFiltersMigration(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The realtime client is connected before the server call and disconnected after it, and its
     * listener ignores every event. A null server id means the card is added on the server rather
     * than updated.
     */
    private void processCard(String serverId, Journey journey, Long idCard) {
        RealtimeServiceClient realtimeServiceClient = createRealtimeClient();

        if (serverId == null) {
            addCardOnServer(journey, idCard);
        } else {
            updateCardOnServer(journey, idCard, serverId);
        }

        disconnectClient(realtimeServiceClient);
    }

    private void migrateCard(Journey journey, Long idCard) {
        // A journey with no matching card row is still saved locally but is never sent to the
        // server.
        if (idCard != null) {
            String serverId = FavoriteCardDao.getCardServerIdFromDb(database, idCard);
            // The server id is read on the calling thread, and only the server call moves to the
            // main-thread executor.
            getMainThreadExecutor().execute(() -> processCard(serverId, journey, idCard));
        }
    }

    public void apply() {
        List<Journey> journeys = FavoriteCardDao.getAllJourneys(database);
        if (journeys == null) {
            return;
        }

        for (Journey journey : journeys) {
            List<TransportType> currentFilters = journey.filteredTransportTypes;
            List<TransportType> newFilters = new ArrayList<>(TransportUtils.getDefaultFilters().keySet());
            // The list is attached to the journey before removeAll, so the removal below changes
            // what gets saved. The result is the defaults minus the old filters: defaults {A, B,
            // C} and old {A} give {B, C}. With no old filters, all defaults stay.
            journey.filteredTransportTypes = newFilters;

            if (currentFilters != null) {
                newFilters.removeAll(currentFilters);
            }

            boolean hasTER = currentFilters != null && currentFilters.contains(TransportType.TER);
            boolean hasInterités = currentFilters != null && currentFilters.contains(TransportType.INTERCITES);

            // When exactly one of TER and INTERCITES was among the old filters, TGV is also
            // dropped from the new list.
            if ((hasTER && !hasInterités) || (!hasTER && hasInterités)) {
                journey.filteredTransportTypes.remove(TransportType.TGV);
            }

            FavoriteCardDao.updateJourneyInDb(database, journey);

            Long idCard = FavoriteCardDao.getCardIdFromDb(database, journey);

            migrateCard(journey, idCard);
        }
    }

    @VisibleForTesting
    void addCardOnServer(Journey journey, Long idCard) {
        FavoriteBusinessService.addOnServer(journey, idCard);
    }

    @NonNull
    @VisibleForTesting
    RealtimeServiceClient createRealtimeClient() {
        RealtimeServiceClient client = RealtimeServiceClient.newInstance(new EmptyWebSocketListener());
        client.connect();

        return client;
    }

    @VisibleForTesting
    void disconnectClient(RealtimeServiceClient realtimeServiceClient) {
        realtimeServiceClient.disconnect();
    }

    @VisibleForTesting
    Executor getMainThreadExecutor() {
        return MainApplication.getInstance().getAppExecutors().mainThread();
    }

    @VisibleForTesting
    void updateCardOnServer(Journey journey, @NonNull Long idCard, String serverId) {
        FavoriteBusinessService.updateOnServer(journey, serverId, idCard);
    }

    private static class EmptyWebSocketListener implements RealtimeServiceClient.WebSocketServiceClientListener {

        @Override
        public void onSocketConnected() {

        }

        @Override
        public void onSocketClosed() {

        }

        @Override
        public void afterMessageProcessed(IncomingMessage message) {

        }
    }
}
