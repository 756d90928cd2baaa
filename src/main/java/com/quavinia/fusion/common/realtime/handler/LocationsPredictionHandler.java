package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.FavoritePlacesMergedWithLocationPredictionResponseMessage;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;

/**
 * Stores server predictions as PREDICTION favorite places. Although it extends
 * AckableMessageHandler, it sends no ack.
 */
public class LocationsPredictionHandler extends AckableMessageHandler implements WebSocketMessageHandler<FavoritePlacesMergedWithLocationPredictionResponseMessage> {

    private final FavoritePlacesBusinessService predictionService = FavoritePlacesBusinessService.getInstance();

    @Override
    public void processWebSocketMessage(@NonNull FavoritePlacesMergedWithLocationPredictionResponseMessage message) {
        predictionService.addFavoritePlacesMergedWithPlacesByType(message.payload, FavoritePlaceStatus.PREDICTION);
    }
}
