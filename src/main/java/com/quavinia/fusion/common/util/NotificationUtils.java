package com.quavinia.fusion.common.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.ScheduleChangeMessage;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.realtime.IncomingMessageFactory;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity;
import com.quavinia.fusion.feature.notificationhistory.bo.Notification;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.train.business.TrainBusinessService;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Reads back the messages stored with the notification history and finds the disruption and the
 * screen each notification stands for.
 * <p>
 * An alert notification's id is {@link #buildMessageHashKey} followed by one of the alert keys of
 * the message's messageHash. The keys pair with the texts built for the message from their last
 * elements (one text per disruption detail, or per disruption without details), so the same
 * pairing leads from an id back to its disruption.
 */
public final class NotificationUtils {

    /**
     * Separates the alert keys inside a message's messageHash.
     */
    private static final String ALERT_KEYS_SEPARATOR = ",";

    private NotificationUtils() {
    }

    /**
     * Key built from the whole message: the SHA-1 of its JSON. Null when it cannot be built.
     */
    @Nullable
    public static String buildMessageHashKey(@NonNull final IncomingMessage message) {
        try {
            return HashUtils.hashWithSha1(JsonUtil.toJson(message));
        } catch (JsonUtil.JsonException | NoSuchAlgorithmException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The alert keys of a messageHash, in their order; empty for a blank hash.
     */
    @NonNull
    public static ArrayList<String> getMessageHashAlertKeys(@Nullable final String messageHash) {
        ArrayList<String> keys = new ArrayList<>();
        if (StringUtils.isBlank(messageHash)) {
            return keys;
        }
        for (String key : messageHash.split(ALERT_KEYS_SEPARATOR)) {
            if (!StringUtils.isBlank(key)) {
                keys.add(key.trim());
            }
        }
        return keys;
    }

    /**
     * The message stored in the notification's extra data, or null when it cannot be read.
     */
    @Nullable
    public static IncomingMessage getIncomingMessageFromNotification(@Nullable final Notification notification) {
        if (notification == null || StringUtils.isBlank(notification.extraData)) {
            return null;
        }
        try {
            return IncomingMessageFactory.getInstance().getIncomingMessage(notification.extraData);
        } catch (RuntimeException e) {
            Timber.w(e, "Unreadable message for notification %s", notification.id);
            return null;
        }
    }

    /**
     * The disruption a train or line disruption notification stands for.
     */
    @Nullable
    public static Disruption getDisruptionFromIncomingMessage(@Nullable final String notificationId, @Nullable final IncomingMessage message) {
        List<Disruption> disruptions;
        if (message instanceof TrainDisruptionMessage && ((TrainDisruptionMessage) message).payload != null) {
            disruptions = ((TrainDisruptionMessage) message).payload.disruptions;
        } else if (message instanceof LineDisruptionMessage && ((LineDisruptionMessage) message).payload != null) {
            disruptions = ((LineDisruptionMessage) message).payload.disruptions;
        } else {
            return null;
        }
        if (CollectionUtils.isEmpty(disruptions)) {
            return null;
        }

        // One entry per text built for the message: per detail, or one for a disruption without details.
        List<Disruption> perText = new ArrayList<>();
        for (Disruption disruption : disruptions) {
            if (CollectionUtils.isEmpty(disruption.details)) {
                perText.add(disruption);
            } else {
                for (int i = 0; i < disruption.details.size(); i++) {
                    perText.add(disruption);
                }
            }
        }
        return findByAlertKey(notificationId, message, perText);
    }

    /**
     * The disruption a train countdown notification stands for: one text is built per disruption
     * of the train context.
     */
    @Nullable
    public static Disruption getDisruptionFromTrainContext(@Nullable final String notificationId, @Nullable final IncomingMessage message, @Nullable final TrainContext trainContext) {
        if (message == null || trainContext == null || CollectionUtils.isEmpty(trainContext.getDisruptions())) {
            return null;
        }
        return findByAlertKey(notificationId, message, trainContext.getDisruptions());
    }

    /**
     * The disruption of a stored notification, from its message or from the train context the
     * message leads to.
     */
    @Nullable
    public static Disruption getDisruptionFromNotification(@Nullable final String notificationId, @Nullable final Notification notification) {
        IncomingMessage message = getIncomingMessageFromNotification(notification);
        if (message == null) {
            return null;
        }
        if (message instanceof TrainDisruptionMessage || message instanceof LineDisruptionMessage) {
            return getDisruptionFromIncomingMessage(notificationId, message);
        }
        Pair<Long, TrainContext> trainContext = new TrainBusinessService().getTrainContext(message);
        if (trainContext == null || trainContext.second == null) {
            return null;
        }
        return getDisruptionFromTrainContext(notificationId, message, trainContext.second);
    }

    /**
     * The screen a stored notification opens, or null when it opens none.
     */
    @Nullable
    public static Intent getIntent(@Nullable final Context context, @Nullable final Notification notification) {
        IncomingMessage message = getIncomingMessageFromNotification(notification);
        if (context == null || message == null || message.type == null) {
            return null;
        }
        switch (message.type) {
            case TRAIN_DISRUPTION:
            case TRAIN_DEPARTURE_COUNTDOWN:
            case TRAIN_ARRIVAL_COUNTDOWN:
            case TRAIN_DEPARTURE_PLATFORM:
            case TRAIN_ARRIVAL_PLATFORM:
                return Intents.trainDisruptionIntent(context, notification.id, message);
            case LINE_DISRUPTION:
                return Intents.lineDisruptionIntent(context, notification.id, message);
            case WIFI_ELIGIBILITY:
                return Intents.wifiEligibilityIntent(message);
            case TRAIN_SUBSTITUTION:
                return Intents.trainSubstitutionIntent(message);
            case ALTERNATIVE_TRANSPORTATION:
                return Intents.alternativeTransportationIntent(message);
            case USER_ORDERS:
                return Intents.myTickets(context);
            case SCHEDULE_CHANGE:
                if (((ScheduleChangeMessage) message).payload == null) {
                    return null;
                }
                OrderItineraryCard card = new OrderBusinessService().getOrderItineraryCardFromPNR(((ScheduleChangeMessage) message).payload.pnrReference);
                return card == null ? null : OrderItineraryDetailsActivity.navigate(context, card);
            default:
                return null;
        }
    }

    /**
     * Finds the alert key that ends the notification id and returns the entry paired with it,
     * keys and entries being paired from their last elements.
     */
    @Nullable
    private static Disruption findByAlertKey(@Nullable final String notificationId, @NonNull final IncomingMessage message, @NonNull final List<Disruption> perText) {
        if (StringUtils.isBlank(notificationId)) {
            return null;
        }
        List<String> keys = getMessageHashAlertKeys(message.messageHash);
        for (int k = keys.size() - 1; k >= 0; k--) {
            if (notificationId.endsWith(keys.get(k))) {
                int index = perText.size() - (keys.size() - k);
                return index >= 0 ? perText.get(index) : null;
            }
        }
        return null;
    }
}
