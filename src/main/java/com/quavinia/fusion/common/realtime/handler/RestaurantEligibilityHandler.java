package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.RestaurantEligibilityResponseMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.restaurant.business.RestaurantEligibilityBusinessService;

import timber.log.Timber;

public class RestaurantEligibilityHandler extends AckableMessageHandler
        implements WebSocketMessageHandler<RestaurantEligibilityResponseMessage> {

    private final RestaurantEligibilityBusinessService restaurantEligibilityService;

    public RestaurantEligibilityHandler() {
        restaurantEligibilityService = new RestaurantEligibilityBusinessService();
    }

    @Override
    public void processWebSocketMessage(@NonNull final RestaurantEligibilityResponseMessage message) {
        Timber.i("Processing Restaurant Eligibility message");

        // Add eligibility message
        restaurantEligibilityService.addEligibilityMessage(message.payload);
        // The ack is sent after the payload is stored, so if addEligibilityMessage throws, no ack
        // goes out.
        RealtimeService.sendMessage(buildAckMessage(message));
    }

}
