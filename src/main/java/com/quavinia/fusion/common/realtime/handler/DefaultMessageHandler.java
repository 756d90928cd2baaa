package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.OutgoingAckMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;

import timber.log.Timber;

/**
 * Fallback for unrecognized message types. Websocket messages are logged and still acked; Firebase
 * messages are only logged.
 */
public class DefaultMessageHandler extends AckableMessageHandler implements WebSocketMessageHandler<IncomingMessage>, FirebaseCloudMessageHandler<IncomingMessage> {

    //#Region Private methods
    private void logUnknownMessage() {
        Timber.i("Unknown message felt into the DefaultWebSocketHandler");
    }

    //#Region Overridden methods
    @Override
    public void processFirebaseCloudMessage(@NonNull final IncomingMessage message) {
        logUnknownMessage();
    }

    @Override
    public void processWebSocketMessage(@NonNull final IncomingMessage message) {
        logUnknownMessage();

        OutgoingAckMessage ackMessage = buildAckMessage(message);
        RealtimeService.sendMessage(ackMessage);
    }
}
