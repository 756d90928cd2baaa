package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.common.util.JsonUtil;

/**
 * T is the message type a handler accepts. The factory returns handlers without a type argument.
 */
public interface WebSocketMessageHandler<T extends IncomingMessage>
{
    void processWebSocketMessage(@NonNull T msg) throws JsonUtil.JsonException;
}
