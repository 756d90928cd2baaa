package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.ArrivalUserReportMessage;
import com.quavinia.fusion.api.model.DepartureUserReportMessage;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.IncomingMessageType;
import com.quavinia.fusion.api.model.OutgoingAckMessage;
import com.quavinia.fusion.api.model.TrainArrivalCountdownMessage;
import com.quavinia.fusion.api.model.TrainArrivalPlatformMessage;
import com.quavinia.fusion.api.model.TrainCountdownPayload;
import com.quavinia.fusion.api.model.TrainDepartureCountdownMessage;
import com.quavinia.fusion.api.model.TrainDeparturePlatformMessage;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TrainPTAArrivalMessage;
import com.quavinia.fusion.api.model.TrainPTADepartureMessage;
import com.quavinia.fusion.api.model.TrainPlatformPayload;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.util.WidgetUtils;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.notification.business.AlertingNotificationBusinessService;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Handles train realtime messages from both Firebase and the WebSocket. Both paths update
 * itinerary data and the widget. Only Firebase shows a notification, and only the WebSocket path
 * sends an ack.
 */
public class TrainHandler extends AckableMessageHandler
        implements FirebaseCloudMessageHandler<IncomingMessage>, WebSocketMessageHandler<IncomingMessage> {

    private ItineraryBusinessService itineraryService;
    private AlertingNotificationBusinessService alertingNotificationService;
    private NotificationsBusinessService notificationsService;
    private NotificationsHistoryBusinessService notificationsHistoryService;

    /**
     * Writes the message into the notification history. isAlert marks it as an alert entry.
     */
    private void storeNotification(IncomingMessage incomingMessage, boolean isAlert) {
        getNotificationsHistoryService().addNotifications(getApplication(), incomingMessage, isAlert);
    }

    /**
     * These services are created on first use and reused for the handler's lifetime.
     */
    private AlertingNotificationBusinessService getAlertingNotificationService() {
        if (alertingNotificationService == null) {
            alertingNotificationService = new AlertingNotificationBusinessService();
        }

        return alertingNotificationService;
    }

    private NotificationsBusinessService getNotificationsService() {
        if (notificationsService == null) {
            notificationsService = new NotificationsBusinessService();
        }

        return notificationsService;
    }

    /**
     * Reads the train identifiers for a notification and records history entries. Platform and
     * disruption messages go to history on both channels. Countdown messages never do.
     */
    private void showNotification(final IncomingMessage message, final boolean isFcm) {

        // Read train identifiers
        String trainIdentifier;
        TransportationType transportationType;
        String trainType;
        DateTime departureDate;
        DateTime arrivalDate;
        String originId;
        String destinationId;

        // Each case must set all seven locals before breaking, because they are read after the
        // switch.
        switch (message.type) {
            case TRAIN_DEPARTURE_PLATFORM:
                TrainPlatformPayload trainDeparturePlatformPayload = ((TrainDeparturePlatformMessage) message).payload;
                trainIdentifier = trainDeparturePlatformPayload.trainIdentifier;
                transportationType = trainDeparturePlatformPayload.transportationType;
                trainType = trainDeparturePlatformPayload.trainType;
                departureDate = trainDeparturePlatformPayload.departureDate;
                arrivalDate = trainDeparturePlatformPayload.arrivalDate;
                originId = trainDeparturePlatformPayload.originId;
                destinationId = trainDeparturePlatformPayload.destinationId;
                storeNotification(message, false);
                break;
            case TRAIN_DISRUPTION:
                TrainDisruptionPayload trainDisruptionPayload = ((TrainDisruptionMessage) message).payload;
                trainIdentifier = trainDisruptionPayload.trainIdentifier;
                transportationType = trainDisruptionPayload.transportationType;
                trainType = trainDisruptionPayload.trainType;
                departureDate = trainDisruptionPayload.departureDate;
                arrivalDate = trainDisruptionPayload.arrivalDate;
                originId = trainDisruptionPayload.originId;
                destinationId = trainDisruptionPayload.destinationId;
                Boolean isAlert = trainDisruptionPayload.isAlert;
                // A missing isAlert flag is stored as a non-alert.
                storeNotification(message, isAlert == null ? false : isAlert);
                break;
            case TRAIN_DEPARTURE_COUNTDOWN:
                TrainCountdownPayload trainDepartureCountdownPayload = ((TrainDepartureCountdownMessage) message).payload;
                trainIdentifier = trainDepartureCountdownPayload.trainIdentifier;
                transportationType = trainDepartureCountdownPayload.transportationType;
                trainType = trainDepartureCountdownPayload.trainType;
                departureDate = trainDepartureCountdownPayload.departureDate;
                arrivalDate = trainDepartureCountdownPayload.arrivalDate;
                originId = trainDepartureCountdownPayload.originId;
                destinationId = trainDepartureCountdownPayload.destinationId;
                break;
            case TRAIN_ARRIVAL_PLATFORM:
                TrainPlatformPayload trainArrivalPlatformPayload = ((TrainArrivalPlatformMessage) message).payload;
                trainIdentifier = trainArrivalPlatformPayload.trainIdentifier;
                transportationType = trainArrivalPlatformPayload.transportationType;
                trainType = trainArrivalPlatformPayload.trainType;
                departureDate = trainArrivalPlatformPayload.departureDate;
                arrivalDate = trainArrivalPlatformPayload.arrivalDate;
                originId = trainArrivalPlatformPayload.originId;
                destinationId = trainArrivalPlatformPayload.destinationId;
                storeNotification(message, false);
                break;
            case TRAIN_ARRIVAL_COUNTDOWN:
                TrainCountdownPayload trainArrivalCountdownPayload = ((TrainArrivalCountdownMessage) message).payload;
                trainIdentifier = trainArrivalCountdownPayload.trainIdentifier;
                transportationType = trainArrivalCountdownPayload.transportationType;
                trainType = trainArrivalCountdownPayload.trainType;
                departureDate = trainArrivalCountdownPayload.departureDate;
                arrivalDate = trainArrivalCountdownPayload.arrivalDate;
                originId = trainArrivalCountdownPayload.originId;
                destinationId = trainArrivalCountdownPayload.destinationId;
                break;
            case DEPARTURE_USER_REPORT:
            case ARRIVAL_USER_REPORT:
                // No notification for user reports
                return;
            // PTA_DEPARTURE and PTA_ARRIVAL pass processMessage but end here: they are logged,
            // with no history entry and no notification.
            default:
                Timber.wtf("Cannot read this message for notification : %s", message.type);
                return;
        }

        // WebSocket messages stop here. History was already written above.
        if (isFcm) {
            // Disruptions update the alerting panel instead of getting a standard notification,
            // even when travel notifications are off. The short-circuit means the notification
            // setting is checked only for non-disruption types.
            if (updateDisruptionPanel(message) || !getNotificationsService().isTravelNotificationActive()) {
                Timber.w("Tried to show notification message to user when notification was disabled. Ignored.");
                return;
            }
            // Show new notification
            String messageHash = message.messageHash;
            getItineraryService().showNotificationForMessage(messageHash, trainIdentifier, transportationType, trainType, originId, destinationId, departureDate, arrivalDate);
        }
    }

    /**
     * Returns true only for TRAIN_DISRUPTION, after pushing it to the alerting panel.
     */
    private boolean updateDisruptionPanel(IncomingMessage message) {
        if (message.type == IncomingMessageType.TRAIN_DISRUPTION) {
            TrainDisruptionMessage disruptionMessage = (TrainDisruptionMessage) message;
            // Update the alerting notification panel
            getAlertingNotificationService().updateNotificationPanel(disruptionMessage);
            return true;
        }

        return false;
    }

    /**
     * Stores the message in itinerary data, then refreshes the next-travel widget, then handles
     * the notification. A null message is logged and ignored.
     */
    private void processMessage(final IncomingMessage message, final boolean isFcm) {
        if (message == null) {
            Timber.w("process: incoming message cannot be null");
            return;
        }

        switch (message.type) {
            case TRAIN_DEPARTURE_PLATFORM:
                getItineraryService().addPlatformInformation((TrainDeparturePlatformMessage) message);
                break;
            case TRAIN_DISRUPTION:
                getItineraryService().addDisruptionInformation((TrainDisruptionMessage) message);
                break;
            case TRAIN_DEPARTURE_COUNTDOWN:
                getItineraryService().addCountdownInformation((TrainDepartureCountdownMessage) message);
                break;
            case TRAIN_ARRIVAL_PLATFORM:
                getItineraryService().addPlatformInformation((TrainArrivalPlatformMessage) message);
                break;
            case TRAIN_ARRIVAL_COUNTDOWN:
                getItineraryService().addCountdownInformation((TrainArrivalCountdownMessage) message);
                break;
            case ARRIVAL_USER_REPORT:
                getItineraryService().addUserReportArrivalInformation((ArrivalUserReportMessage) message);
                break;
            case DEPARTURE_USER_REPORT:
                getItineraryService().addUserReportDepartureInformation((DepartureUserReportMessage) message);
                break;
            case PTA_DEPARTURE:
                getItineraryService().addPTADepartureInformation((TrainPTADepartureMessage) message);
                break;
            case PTA_ARRIVAL:
                getItineraryService().addPTAArrivalInformation((TrainPTAArrivalMessage) message);
                break;
            // Unknown types are logged and rethrown. On the WebSocket path, the throw also skips
            // the ack.
            default: {
                // Handler was diverted for a wrong type of message
                IllegalStateException e = new IllegalStateException(
                        "This handler should never manage a message with type : [" + message.type + "]");
                Timber.e(e);
                throw e;
            }
        }

        // Update widget
        updateWidget();


        // Show notification
        showNotification(message, isFcm);
    }

    /**
     * Package-private and non-final, like updateWidget and sendAck, so a subclass in the package
     * can replace these platform calls.
     */
    MainApplication getApplication() {
        return MainApplication.getInstance();
    }

    @VisibleForTesting
    NotificationsHistoryBusinessService getNotificationsHistoryService() {
        if (notificationsHistoryService == null) {
            notificationsHistoryService = new NotificationsHistoryBusinessService();
        }
        return notificationsHistoryService;
    }

    @VisibleForTesting
    ItineraryBusinessService getItineraryService() {
        if (itineraryService == null) {
            itineraryService = new ItineraryBusinessService();
        }
        return itineraryService;
    }

    void updateWidget() {
        WidgetUtils.sendUpdateNextTravelWidget();
    }

    void sendAck(final OutgoingAckMessage message) {
        RealtimeService.sendMessage(message);
    }

    @Override
    public void processFirebaseCloudMessage(@NonNull final IncomingMessage message) {
        processMessage(message, true);
    }

    @Override
    public void processWebSocketMessage(@NonNull final IncomingMessage message) {
        processMessage(message, false);
        // The ack is sent only after processMessage returns normally.
        sendAck(buildAckMessage(message));
    }

}
