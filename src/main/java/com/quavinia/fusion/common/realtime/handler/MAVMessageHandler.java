package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.MAVNotificationMessage;
import com.quavinia.fusion.feature.mav.businessservice.MAVBusinessService;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;

import timber.log.Timber;

/**
 * Handles MAV notifications the same way from both channels. Although it extends
 * AckableMessageHandler, it sends no ack.
 */
public class MAVMessageHandler extends AckableMessageHandler implements WebSocketMessageHandler<IncomingMessage>, FirebaseCloudMessageHandler<IncomingMessage> {

    private NotificationsHistoryBusinessService notificationsHistoryService;

    private void handleMavMessage(final IncomingMessage message) {
        // Only MAVNotificationMessage is acted on. Other types are logged and dropped without
        // throwing, unlike in LineDisruptionHandler.
        if (message instanceof MAVNotificationMessage) {
            new MAVBusinessService().updateNotificationPanel((MAVNotificationMessage) message);

            // The history entry is added only after the notification panel has been updated.
            getNotificationsHistoryService().addNotifications(MainApplication.getInstance(), message);
        } else {
            Timber.w("Message not supported");
        }
    }

    //#Region Accessors
    @VisibleForTesting
    NotificationsHistoryBusinessService getNotificationsHistoryService() {
        if (notificationsHistoryService == null) {
            notificationsHistoryService = new NotificationsHistoryBusinessService();
        }
        return notificationsHistoryService;
    }
    //#End region

    //#Region Overridden methods
    @Override
    public void processFirebaseCloudMessage(@NonNull IncomingMessage mavDisruptionMessage) {
        handleMavMessage(mavDisruptionMessage);
    }

    @Override
    public void processWebSocketMessage(@NonNull IncomingMessage mavDisruptionMessage) {
        handleMavMessage(mavDisruptionMessage);
    }
}
