package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinia.fusion.api.model.OutgoingAckMessage;
import com.quavinia.fusion.api.model.UserTEROrder;
import com.quavinia.fusion.api.model.UserTEROrderMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.order.service.TerDownloadBarcodeService;
import com.quavinia.fusion.feature.order.service.TerDownloadControlPictureService;

public class ImportTEROrderHandler extends AckableMessageHandler implements WebSocketMessageHandler<UserTEROrderMessage> {

    private OrderBusinessService orderService;
    private final Context context;

    ImportTEROrderHandler(Context pContext) {
        context = pContext;
        orderService = new OrderBusinessService();
    }

    @VisibleForTesting
    void sendAck(final UserTEROrderMessage message) {
        OutgoingAckMessage ackMessage = buildAckMessage(message);
        RealtimeService.sendMessage(ackMessage);
    }

    @Override
    public void processWebSocketMessage(@NonNull UserTEROrderMessage importTEROrderMessage) {
        // payload must not be null, because serverUid and creationDate are read from it directly.
        UserTEROrder order = importTEROrderMessage.payload;
        orderService.saveTerOrderToDb(
            order,
            order.serverUid,
            order.creationDate
        );

        // Enqueue la récupération des images du code barre
        TerDownloadBarcodeService.enqueueWork(context, TerDownloadBarcodeService.getIntent(context, order));

        // Control pictures are fetched in the background like the barcodes, after the order has
        // been saved to the database.
        TerDownloadControlPictureService.enqueueWork(context, TerDownloadControlPictureService.getIntent(context, order));

        // Receivers must register for this exact action string to hear about new orders.
        Intent intent = new Intent("UserTEROrderMessage");

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        // Acked last, after saving, scheduling the downloads and broadcasting.
        sendAck(importTEROrderMessage);

    }
}
