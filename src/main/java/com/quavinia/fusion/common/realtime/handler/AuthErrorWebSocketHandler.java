package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;

/**
 * An auth error only asks the realtime service to reconnect. The message content and the stored
 * context are not used.
 */
public class AuthErrorWebSocketHandler implements WebSocketMessageHandler {

    private final Context context;

    protected AuthErrorWebSocketHandler(Context context) {
        this.context = context;
    }

    @Override
    public void processWebSocketMessage(@NonNull final IncomingMessage message) {
        RealtimeService.requireReconnect();
    }
}
