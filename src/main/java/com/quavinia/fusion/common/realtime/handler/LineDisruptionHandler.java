package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.OutgoingAckMessage;
import com.quavinia.fusion.api.model.RemoveLineDisruptionMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.notification.business.AlertingNotificationBusinessService;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;

import timber.log.Timber;

/**
 * Raw handler types: messages arrive as IncomingMessage and are dispatched by their runtime type
 * to add or remove a line disruption.
 */
public class LineDisruptionHandler extends AckableMessageHandler implements WebSocketMessageHandler, FirebaseCloudMessageHandler {
    private MainApplication app;
    private NotificationsHistoryBusinessService notificationsHistoryService;
    private AlertingNotificationBusinessService alertingNotificationService;
    private AlertsBusinessService alertsService;

    private AlertsBusinessService getAlertsService() {
        if (alertsService == null) {
            alertsService = new AlertsBusinessService();
        }
        return alertsService;
    }

    private void notifyUser(final IncomingMessage message) {
        // Removal messages leave the notification panel as it is; any other type is only logged.
        if (message instanceof LineDisruptionMessage) {
            getAlertingNotificationService().updateNotificationPanel((LineDisruptionMessage) message);
        } else if (message instanceof RemoveLineDisruptionMessage) {
            Timber.w("Remove line alert is useless for notification purposes. A Line disruption will not disappear by itself.");
        } else {
            Timber.wtf("Could not notify user when message type is not supposedly handled : %s", message.type);
        }
    }

    private void handleLineDisruption(final IncomingMessage message) {
        if (message instanceof LineDisruptionMessage) {
            addLineDisruption((LineDisruptionMessage) message);
        } else if (message instanceof RemoveLineDisruptionMessage) {
            removeLineDisruption((RemoveLineDisruptionMessage) message);
        } else {
            // Any other type throws. This runs before the ack and the notification, so neither
            // happens for it.
            throw new IllegalArgumentException("Message with type " + message.type + " should not be handled by this handler.");
        }
    }

    private void addLineDisruption(final LineDisruptionMessage message) {
        getAlertsService().addLineDisruptionInformation(message);
        // Only additions are written to notification history; removals only update the alerts.
        getNotificationsHistoryService().addNotifications(getApp(), message);
    }

    private void removeLineDisruption(final RemoveLineDisruptionMessage message) {
        getAlertsService().removeLineDisruptionInformation(message);
    }

    //#Region Accessors
    MainApplication getApp() {
        // The application instance is read once and then cached.
        if (app == null) {
            app = MainApplication.getInstance();
        }
        return app;
    }

    @VisibleForTesting
    NotificationsHistoryBusinessService getNotificationsHistoryService() {
        if (notificationsHistoryService == null) {
            notificationsHistoryService = new NotificationsHistoryBusinessService();
        }
        return notificationsHistoryService;
    }

    AlertingNotificationBusinessService getAlertingNotificationService() {
        if (alertingNotificationService == null) {
            alertingNotificationService = new AlertingNotificationBusinessService();
        }
        return alertingNotificationService;
    }

    //#End region

    void sendAck(OutgoingAckMessage ackMessage) {
        RealtimeService.sendMessage(ackMessage);
    }

    @Override
    public void processFirebaseCloudMessage(@NonNull final IncomingMessage message) {
        // Firebase messages update the notification panel but are not acked. Websocket messages
        // are acked but do not notify.
        handleLineDisruption(message);
        notifyUser(message);
    }

    @Override
    public void processWebSocketMessage(@NonNull final IncomingMessage message) {
        handleLineDisruption(message);

        // The ack is built only after handling succeeds, so a type that makes handleLineDisruption
        // throw is never acked.
        OutgoingAckMessage ackMessage = buildAckMessage(message);
        sendAck(ackMessage);
    }
}
