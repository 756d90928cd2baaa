package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.TransilienCrisisInformationMessage;
import com.quavinia.fusion.feature.crisis.business.TransilienCrisisBusinessService;

/**
 * This class does not extend AckableMessageHandler, so neither channel sends an ack. Both channels
 * store the crisis the same way.
 */
public class TransilienCrisisHandler
        implements FirebaseCloudMessageHandler<TransilienCrisisInformationMessage>, WebSocketMessageHandler<TransilienCrisisInformationMessage> {

    private final Context context;
    private final TransilienCrisisBusinessService crisisService;

    public TransilienCrisisHandler(final Context context) {
        this.context = context;
        // The business service gets the same context this handler keeps.
        crisisService = new TransilienCrisisBusinessService(context);
    }

    private void handleCrisis(final TransilienCrisisInformationMessage message) {
        crisisService.storeCrisis(message);
    }

    @Override
    public void processFirebaseCloudMessage(@NonNull final TransilienCrisisInformationMessage message) {
        handleCrisis(message);
    }

    @Override
    public void processWebSocketMessage(@NonNull final TransilienCrisisInformationMessage message) {
        handleCrisis(message);
    }

}
