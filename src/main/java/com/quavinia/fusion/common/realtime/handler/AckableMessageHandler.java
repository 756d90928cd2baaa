package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.OutgoingAckMessage;
import com.quavinia.fusion.api.model.OutgoingAckMessageReplyTo;

import java.util.UUID;

/**
 * Base for handlers that answer a server message with an ack. The ack gets its own random uid and
 * echoes the incoming uid, type and eventUid in replyTo.
 */
public abstract class AckableMessageHandler {


    @NonNull
    public OutgoingAckMessage buildAckMessage(@NonNull IncomingMessage importCalendarEventMessage) {
        OutgoingAckMessage outgoingAckMessage = new OutgoingAckMessage();

        outgoingAckMessage.uid = UUID.randomUUID().toString();

        OutgoingAckMessageReplyTo outgoingAckMessageReplyTo = new OutgoingAckMessageReplyTo();
        outgoingAckMessage.replyTo = outgoingAckMessageReplyTo;

        outgoingAckMessageReplyTo.uid = importCalendarEventMessage.uid;
        // A null type stays null in replyTo; any other type is sent as its string form.
        outgoingAckMessageReplyTo.type = importCalendarEventMessage.type == null ? null : importCalendarEventMessage.type.toString();
        outgoingAckMessageReplyTo.eventUid = importCalendarEventMessage.eventUid;

        return outgoingAckMessage;
    }
}
