package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.HappyCardInformationMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService;

public class HappyCardInformationHandler extends AckableMessageHandler implements WebSocketMessageHandler<HappyCardInformationMessage> {
    private final Context context;

    HappyCardInformationHandler(Context pContext) {
        context = pContext;
    }

    @Override
    public void processWebSocketMessage(@NonNull HappyCardInformationMessage pHappyCardInformationMessage) {
        // A new business service is created per message. The ack is sent only after the update
        // returns, so an exception there skips it.
        new TGVmaxBusinessService().updateTGVmaxInformation(context, pHappyCardInformationMessage);
        RealtimeService.sendMessage(buildAckMessage(pHappyCardInformationMessage));
    }
}
