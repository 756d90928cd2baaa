package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingAckMessage;
import com.quavinia.fusion.common.realtime.PushMessageBusinessService;

/**
 * This is a particular handler because it doesn't extend {@link AckableMessageHandler}:
 * no ack message is sent when treating an ack.
 */
public class MessageAckWebSocketHandler implements WebSocketMessageHandler<IncomingAckMessage> {

    private final PushMessageBusinessService pushMessageService;

    public MessageAckWebSocketHandler() {
        pushMessageService = new PushMessageBusinessService();
    }

    /**
     * Only hands the ack to the push message service. Unlike the ackable handlers, it sends
     * nothing back.
     */
    @Override
    public void processWebSocketMessage(@NonNull final IncomingAckMessage message) {
        pushMessageService.processAckAction(message);
    }

}
