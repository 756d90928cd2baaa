package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.FavoritePlacesMergedWithUsualPlacesResponseMessage;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;

/**
 * Stores the server's usual places with USUAL status, the same way prediction responses are
 * stored. It sends no ack.
 */
public class LocationsUsualHandler extends AckableMessageHandler implements WebSocketMessageHandler<FavoritePlacesMergedWithUsualPlacesResponseMessage> {

    private final FavoritePlacesBusinessService usualPlacesService = FavoritePlacesBusinessService.getInstance();

    @Override
    public void processWebSocketMessage(@NonNull FavoritePlacesMergedWithUsualPlacesResponseMessage message) {
        usualPlacesService.addFavoritePlacesMergedWithPlacesByType(message.payload, FavoritePlaceStatus.USUAL);
    }
}
