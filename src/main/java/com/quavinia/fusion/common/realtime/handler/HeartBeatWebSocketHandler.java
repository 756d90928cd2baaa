package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.HeartBeatMessage;
import com.quavinia.fusion.api.model.HeartBeatResponseMessage;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;

import java.util.UUID;

public class HeartBeatWebSocketHandler implements WebSocketMessageHandler<HeartBeatMessage> {

    @Override
    public void processWebSocketMessage(@NonNull final HeartBeatMessage message) {
        // Send heartbeat response
        OutgoingMessage heartBeatResponse = new HeartBeatResponseMessage();
        // Each response gets a fresh uid. The heartbeat's own uid is not echoed, unlike acks built
        // by AckableMessageHandler.
        heartBeatResponse.uid = UUID.randomUUID().toString();
        RealtimeService.sendMessage(heartBeatResponse);
    }
}
