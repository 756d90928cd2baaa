package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.CrisisInformationMessage;
import com.quavinia.fusion.feature.crisis.business.CrisisBusinessService;

/**
 * Stores crisis information the same way whether it arrives by Firebase push or over the
 * websocket. No ack is sent on either channel.
 */
public class CrisisHandler implements FirebaseCloudMessageHandler<CrisisInformationMessage>, WebSocketMessageHandler<CrisisInformationMessage> {
    private final CrisisBusinessService crisisService;
    private final Context context;

    public CrisisHandler(final Context context) {
        this.context = context;
        // Built once per handler, with the same context later passed to storeCrisis.
        this.crisisService = new CrisisBusinessService(context);
    }

    private void storeCrisisInformation(final CrisisInformationMessage message) {
        crisisService.storeCrisis(message, context);
    }

    @Override
    public void processFirebaseCloudMessage(@NonNull final CrisisInformationMessage message) {
        storeCrisisInformation(message);
    }

    @Override
    public void processWebSocketMessage(@NonNull final CrisisInformationMessage message) {
        storeCrisisInformation(message);
    }
}
