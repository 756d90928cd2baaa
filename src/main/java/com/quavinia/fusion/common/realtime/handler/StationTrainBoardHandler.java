package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.StationTrainBoardsMessage;
import com.quavinia.fusion.api.model.StationTrainBoardsPayload;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer;

public class StationTrainBoardHandler extends AckableMessageHandler implements WebSocketMessageHandler<StationTrainBoardsMessage> {

    private final TrainBoardsBuffer trainBoardsBuffer;

    /**
     * The buffer is the shared TrainBoardsBuffer instance, so cached boards outlive this handler.
     */
    protected StationTrainBoardHandler() {
        trainBoardsBuffer = TrainBoardsBuffer.getInstance();
    }

    @Override
    public void processWebSocketMessage(@NonNull final StationTrainBoardsMessage message) {
        if (message != null) {
            StationTrainBoardsPayload payload = message.payload;
            if (payload != null) {
                // Boards are cached under the payload's station UIC.
                trainBoardsBuffer.cache(payload.stationUIC, payload);
            }
        }
        // Reached even when the message or payload was null and nothing was cached.
        RealtimeService.sendMessage(buildAckMessage(message));
    }

}
