package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingMessage;

import timber.log.Timber;

/**
 * Error messages are only logged, with the whole message. There is no ack and no reconnect.
 */
public class ErrorWebSocketHandler implements WebSocketMessageHandler<IncomingMessage> {

    @Override
    public void processWebSocketMessage(@NonNull final IncomingMessage message) {
        Timber.e("Error message was not interpreted : %s", message);
    }

}
