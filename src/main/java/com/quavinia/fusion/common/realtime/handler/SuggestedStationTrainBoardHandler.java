package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.SuggestedStationTrainBoardsMessage;
import com.quavinia.fusion.feature.station.business.SuggestedStationBusinessService;

public class SuggestedStationTrainBoardHandler extends AckableMessageHandler implements WebSocketMessageHandler<SuggestedStationTrainBoardsMessage> {

    private SuggestedStationBusinessService suggestedStationService;

    protected SuggestedStationTrainBoardHandler() {
        this.suggestedStationService = new SuggestedStationBusinessService();
    }

    @Override
    public void processWebSocketMessage(@NonNull SuggestedStationTrainBoardsMessage message) {
        // The whole message is passed to the service. This handler sends no ack itself.
        suggestedStationService.saveSuggestedStationToDb(message);
    }
}
