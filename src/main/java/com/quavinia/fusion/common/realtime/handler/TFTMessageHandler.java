package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.TftMessageEventMessage;
import com.quavinia.fusion.feature.notification.business.AlertingNotificationBusinessService;

import timber.log.Timber;

/**
 * TFT messages are acted on only when they arrive through Firebase. WebSocket delivery is ignored
 * and not acked.
 */
public class TFTMessageHandler extends AckableMessageHandler
        implements WebSocketMessageHandler<IncomingMessage>, FirebaseCloudMessageHandler<IncomingMessage> {

    private AlertingNotificationBusinessService alertingNotificationService;

    private void showTftMessage(final IncomingMessage message) {
        if (message instanceof TftMessageEventMessage) {
            TftMessageEventMessage messageEvent = (TftMessageEventMessage) message;
            // Update the alerting notification panel
            getAlertingService().updateNotificationPanel(messageEvent);
        } else {
            // Other IncomingMessage subtypes are logged and dropped.
            Timber.w("Message not supported");
        }
    }

    /**
     * The service is created on first use and kept for the handler's lifetime. The method is
     * package-private so a subclass in the package can replace it.
     */
    AlertingNotificationBusinessService getAlertingService() {
        if (alertingNotificationService == null) {
            alertingNotificationService = new AlertingNotificationBusinessService();
        }

        return alertingNotificationService;
    }

    @Override
    public void processFirebaseCloudMessage(@NonNull IncomingMessage message) {
        showTftMessage(message);
    }

    @Override
    public void processWebSocketMessage(@NonNull IncomingMessage message) {
        // Do nothing
    }

}
