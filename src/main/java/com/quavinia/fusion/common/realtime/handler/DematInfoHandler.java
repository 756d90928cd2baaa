package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.api.model.DematInformationMessage;
import com.quavinia.fusion.api.model.DematInformationPayload;
import com.quavinia.fusion.api.model.OutgoingAckMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.fid.service.FidService;

public class DematInfoHandler extends AckableMessageHandler implements WebSocketMessageHandler<DematInformationMessage> {

    private FidService fidService;
    private Context context;

    public DematInfoHandler(final Context context) {
        this.context = context;
        // The FidService instance is fetched once, at construction.
        this.fidService = FidService.getInstance();
    }

    /**
     * Kept separate so tests can verify or stub the ack.
     */
    @VisibleForTesting
    void sendAck(final DematInformationMessage message) {
        OutgoingAckMessage ackMessage = buildAckMessage(message);
        RealtimeService.sendMessage(ackMessage);
    }

    @Override
    public void processWebSocketMessage(@NonNull final DematInformationMessage message) {
        final DematInformationPayload payload = message.payload;
        // A message without payload is still acked; it just leaves the demat info unchanged.
        if (payload != null) {
            fidService.setDematInfo(payload.dematInfo);
        }

        sendAck(message);
    }

}
