package com.quavinia.fusion.feature.notification.business;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.LineDisruptionPayload;
import com.quavinia.fusion.api.model.TftMessageEventMessage;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionAndPriority;
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionPriorityGroupKt;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.ODUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.alert.bo.AlertContext;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.bo.LineContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.trafficinfo.ui.TrafficInfoActivity;
import com.quavinia.transporters.model.UrbanLine;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Builds and posts alert notifications for train, line and TFT events in the "SNCF_ALERTING"
 * group; train events, and line events when several contexts are disrupted, also refresh the group
 * summary.
 */
public class AlertingNotificationBusinessService {

    private final AlertsBusinessService alertsService = new AlertsBusinessService();
    private SimpleItineraryCardBusinessService itineraryCardService;
    private StationDao stationDao;
    private final LineAlertsStore lineAlertsStore = new LineAlertsStore(getApplication());

    /**
     * Train numbers shown as disrupted in the last summaries, each stored as a key whose Long
     * value is its expiry time in epoch millis. These keys feed the "back to normal" lines.
     */
    private static class LineAlertsStore {

        private final SharedPreferences preferences;

        LineAlertsStore(MainApplication application) {
            this.preferences = application.getSharedPreferences("LINE_ALERTS_SP", Context.MODE_PRIVATE);
        }

        /**
         * This method retrieve the disrupted train numbers from shared preferences and remove expired from the stored map.
         *
         * @return Set of train numbers.
         */
        Set<String> getActiveAlertKeys(){
            Map<String, ?> allAlerts = preferences.getAll();
            HashSet<String> trainNumbersToDelete = new HashSet<>();
            HashSet<String> trainNumbersToReturn = new HashSet<>();
            for (Map.Entry<String,?> entry: allAlerts.entrySet()) {
                String trainNumber = entry.getKey();
                // Every value must be a Long as written by saveAlertKeys; any other type stored in
                // this preferences file fails the cast.
                long millis = (Long) entry.getValue();
                // A key is active until its expiry passes: saved at T, it expires at T + 1800000,
                // 30 minutes later.
                if (millis < System.currentTimeMillis()){
                    trainNumbersToDelete.add(trainNumber);
                } else {
                    trainNumbersToReturn.add(trainNumber);
                }
            }
            // An editor is opened only when something expired; apply() writes asynchronously.
            if (!trainNumbersToDelete.isEmpty()){
                SharedPreferences.Editor editor = preferences.edit();
                for (String trainNumber: trainNumbersToDelete) {
                    editor.remove(trainNumber);
                }
                editor.apply();
            }
            return trainNumbersToReturn;
        }

        /**
         * This method insert the disrupted train numbers with a validity time.
         *
         * @param keys List of the train number to store in shared preferences.
         */
        void saveAlertKeys(Set<String> keys) {
            SharedPreferences.Editor editor = preferences.edit();
            // 1800000 ms = 30 × 60 × 1000. Saving an existing key again pushes its expiry out, so
            // a train stays active for 30 minutes after the last summary that listed it as
            // disrupted.
            long validity = System.currentTimeMillis() + 1800000L; // 30 minutes
            for (String trainNumber : keys) {
                editor.putLong(trainNumber, validity);
            }
            editor.apply();
        }
    }

    /**
     * Created on first use and reused afterwards.
     */
    private SimpleItineraryCardBusinessService getItineraryCardService() {
        if (itineraryCardService == null) {
            itineraryCardService = new SimpleItineraryCardBusinessService();
        }
        return itineraryCardService;
    }

    private StationDao getStationDao() {
        if (stationDao == null) {
            stationDao = new StationDao(MainApplication.getInstance());
        }
        return stationDao;
    }

    @NotNull
    private String getDisruptionMessage(Context context, Disruption disruption, TransportationInfo transportationInfo) {
        return DisruptionMessageUtils.getMessageForContextualCurrentTrain(context, disruption, transportationInfo, false);
    }

    /**
     * Adds one inbox line for the line's most important disruption; an empty disruption list adds
     * nothing.
     */
    private void addLineDisruptionLine(final Context context, final LineContext lineContext, NotificationCompat.InboxStyle style) {
        List<Disruption> disruptions = lineContext.getDisruptions();
        if (disruptions.isEmpty()) {
            Timber.d("Did not notify as disruptions were empty for line alert.");
            return;
        }

        Disruption disruption = DisruptionUtils.getMostImportantDisruption(disruptions);
        TransportationInfo transportationInfo = lineContext.getTransportationInfo();

        String style_text = context.getString(R.string.Notification_Alert_Disruption_Message,
                transportationInfo.type.name(),
                lineContext.line,
                getDisruptionMessage(context, disruption, transportationInfo));

        style.addLine(style_text);
    }

    /**
     * Adds one inbox line for the train's most important contextual disruption; an empty list adds
     * nothing.
     */
    private void addTrainDisruptionLine(final Context context, final TrainContext trainContext, NotificationCompat.InboxStyle style) {
        List<Disruption> contextualDisruptions = trainContext.getContextualDisruptions();
        if (contextualDisruptions.isEmpty()) {
            Timber.d("Nothing to show as disruption for this train.");
            return;
        }

        String originStationUic = trainContext.getItineraryStep().origin.uic;
        String destinationStationUic = trainContext.getItineraryStep().destination.uic;

        final DateTime plannedDepartureDate = trainContext.getTheoricalDepartureDate();
        TransportationInfo transportationInfo = trainContext.getTransportationInfo();
        // A missing TransportationInfo is replaced by an empty one, so the message and label below
        // are built from an object rather than null.
        if (transportationInfo == null) {
            transportationInfo = new TransportationInfo();
        }
        final String disruptionTitle = getDisruptionMessage(context, DisruptionUtils.getMostImportantDisruption(contextualDisruptions), transportationInfo);

        String formattedDateTime = TimeUtils.formatPlannedDateTime(context, plannedDepartureDate);

        // The origin-destination form is used only when both UICs are present; 40 is the length
        // passed to makeODBalancedString. Otherwise the text falls back to type, or "TRAIN", plus
        // train number.
        String OD_text = originStationUic != null && destinationStationUic != null ?
                //Train with origin and destination station
                StringUtils.capitalize(formattedDateTime) + " " + ODUtils.makeODBalancedString(
                        getStationDao().findStationByUic(originStationUic).getLabel(),
                        getStationDao().findStationByUic(destinationStationUic).getLabel(), 40) + " : " + disruptionTitle
                :
                //Train without origin and destination station
                context.getString(R.string.Notification_Alert_Disruption_With_Date_Message,
                        transportationInfo.type != null ? transportationInfo.type.name() : "TRAIN",
                        transportationInfo.number,
                        formattedDateTime,
                        disruptionTitle);

        style.addLine(OD_text);
    }

    private void addBackToNormalTrainLine(final Context context, final String trainNumber, NotificationCompat.InboxStyle style) {
        style.addLine(context.getString(R.string.BackToNormal_Single_On, "TRAIN " + trainNumber));
    }

    /**
     * Rebuilds the group summary from all disrupted alert contexts, then posts it and the given
     * child notification. The order matters: stored keys are read before the current disrupted
     * trains are saved, so the difference gives the "back to normal" trains.
     */
    private void showSummaryNotification(final Context context, final Notification notification, final int id){
        final List<AlertContext> disruptedContextFromAlerts = alertsService.getDisruptedContextFromAlerts();
        final NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle()
                .setSummaryText(context.getString(R.string.Common_View_All))
                .setBigContentTitle(context.getString(R.string.Alerting_Notification_Summary_Title));

        final Set<String> trainNumbersToNotify = new HashSet<>();
        // Despite its name, this set holds the candidates for "back to normal" lines: every
        // still-active stored train number.
        final Set<String> trainNumbersToDelete = lineAlertsStore.getActiveAlertKeys();

        // get alerts with disruption from all cached alerts
        for (AlertContext context1 : disruptedContextFromAlerts) {
            if (context1 instanceof LineContext) {
                addLineDisruptionLine(context, (LineContext) context1, inboxStyle);
            } else if (context1 instanceof TrainContext) {
                addTrainDisruptionLine(context, (TrainContext) context1, inboxStyle);
                //this train has with disruption must not be in the "back to normal" list
                if (context1.getTransportationInfo() != null) {
                    trainNumbersToDelete.remove(context1.getTransportationInfo().number);
                    trainNumbersToNotify.add(context1.getTransportationInfo().number);
                }
            } else {
                Timber.wtf("Unexpected context fetched from Alerts Service : %s", context1);
            }
        }

        // Only trains that are disrupted now are written. Stored trains that are no longer
        // disrupted are not removed, so they keep their old expiry and get a "back to normal" line
        // in every summary until it passes.
        lineAlertsStore.saveAlertKeys(trainNumbersToNotify);

        /* A "back to normal" line is shown when a train number is :
        * - persisted as a disrupted train,
        * - not in the list of disrupted context from alerts.
        */
        for (String trainNumber : trainNumbersToDelete) {
            addBackToNormalTrainLine(context, trainNumber, inboxStyle);
        }

        /*
        * Summary notification doesn't display alerts content, but the number of disrupted context.
        * It reuses the content intent of the given notification.
        * */
        final PendingIntent contentIntent = notification.contentIntent;

        final Notification summaryNotification = new NotificationCompat.Builder(context, "CHANNEL_ID_ALERTING")
                .setContentTitle(context.getString(R.string.Alerting_Notification_Summary_Title))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setStyle(inboxStyle)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setGroup("SNCF_ALERTING")
                .setColor(context.getResources().getColor(R.color.notifications_accent))
                .setGroupSummary(true)
                .setContentText(context.getResources().getQuantityString(R.plurals.Alert_Card_Title, disruptedContextFromAlerts.size(), disruptedContextFromAlerts.size()))
                .setContentIntent(contentIntent)
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Fixed id 327, so there is only ever one summary. The child goes out under its own id and
        // replaces any earlier notification with that id.
        notificationManager.notify(327, summaryNotification);

        notificationManager.notify(id, notification);
    }

    public String makeLineNotificationTitle(final Context context, final LineDisruptionPayload payload) {
        // An unknown line value gives null, and the generic title is used instead.
        UrbanLine networkLine = UrbanLine.fromValue(payload.line);
        if (networkLine == null) {
            return context.getString(R.string.Notification_Alerts_Line_Title);
        }
        return networkLine.transportationType.name() + " " + networkLine.lineName;
    }

    public String makeLineNotificationMessageDetail(final Context context, final LineDisruptionPayload payload,
                                              final Disruption disruption, final DisruptionDetails details) {

        final UrbanLine networkLine = UrbanLine.fromValue(payload.line);
        TransportationInfo transportationInfo = null;
        // For an unknown line, transportationInfo stays null when passed to the message builder.
        if (networkLine != null) {
            transportationInfo = new TransportationInfo();
            transportationInfo.line = networkLine.lineName;
            transportationInfo.type = ToOpenApiExtentionsKt.toWadl(networkLine.transportationType);
        }

        return getDisruptionMessage(context, disruption, transportationInfo);
    }

    public String makeLineNotificationMessage(final Context context, final LineDisruptionPayload payload) {
        return makeLineNotificationMessage(context, payload, DisruptionUtils.getMostImportantDisruption(payload.disruptions));
    }

    public String makeLineNotificationMessage(final Context context, final LineDisruptionPayload payload,
                                              final Disruption disruption) {
        return makeLineNotificationMessageDetail(context, payload, disruption, null);
    }

    /**
     * withSummaryGroup is true when this notification is the group summary itself, which is the
     * case when there is a single alert.
     */
    private Notification buildLineNotification(Context context, String messageHash, LineDisruptionPayload payload, boolean withSummaryGroup) {

        Disruption disruption = DisruptionUtils.getMostImportantDisruption(payload.disruptions);
        int iconId = DisruptionMessageUtils.getIconRes(disruption);
        String title = makeLineNotificationTitle(context, payload);
        String message = makeLineNotificationMessage(context, payload);
        Intent lineIntent = TrafficInfoActivity.navigate(context, payload.line, disruption.type);
        if (!StringUtils.isBlank(messageHash)) {
            lineIntent.putExtra(Constants.NOTIFICATION_MESSAGE_HASH, messageHash);
        }

        PendingIntent alertingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code differs per line. PendingIntents are matched on request code and
            // intent but not extras, so with FLAG_UPDATE_CURRENT each line keeps its own intent
            // and only its messageHash extra is refreshed.
            alertingIntent = PendingIntent.getActivity(context,
                    payload.line.hashCode() + 700, lineIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alertingIntent = PendingIntent.getActivity(context,
                    payload.line.hashCode() + 700, lineIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return new NotificationCompat.Builder(context, "CHANNEL_ID_ALERTING")
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentText(message)
                .setOnlyAlertOnce(true)
                .setTicker(message)
                .setAutoCancel(true)
                .setGroup("SNCF_ALERTING")
                .setGroupSummary(withSummaryGroup)
                .setColor(context.getResources().getColor(R.color.notifications_accent))
                .setContentIntent(alertingIntent)
                .build();
    }

    public String buildTrainNotificationTitle(final Context context, final TrainDisruptionPayload payload) {


        String fullLabel = getTrainFullLabel(payload, context);
        DateTime departureDate = payload.departureDate;

        return (departureDate != null) ?
                context.getString(R.string.Notification_TrainDisruptions_With_Date_Resume, fullLabel, TimeUtils.formatPlannedDateTime(context, departureDate)) :
                context.getString(R.string.Notification_TrainDisruptions_Resume, fullLabel);

    }

    private String getTrainFullLabel(TrainDisruptionPayload payload, Context context) {

        TransportationInfo transportationInfo = createTransportationInfo(payload);

        return TransportationViewAdapter.getFullLabel(context, transportationInfo, true);
    }

    @NonNull
    private TransportationInfo createTransportationInfo(TrainDisruptionPayload payload) {
        TransportationInfo transportationInfo = new TransportationInfo();

        transportationInfo.line = payload.line;
        transportationInfo.number = payload.trainIdentifier;
        transportationInfo.brandingLabel = payload.brandingLabel;

        // A missing transportation type defaults to TRAIN.
        transportationInfo.type = payload.transportationType == null ? TransportationType.TRAIN : payload.transportationType;

        try {
            // A missing trainType (optional in the payload), or one that
            // names no TrainType constant, falls back to TrainType.TRAIN.
            transportationInfo.trainType = payload.trainType == null ? TrainType.TRAIN : TrainType.valueOf(payload.trainType);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Caught exception for invalid type");
            transportationInfo.trainType = TrainType.TRAIN;
        }

        return transportationInfo;
    }

    public String buildTrainNotificationMessage(final Context context, final TrainDisruptionPayload payload) {

        TransportationInfo transportationInfo = createTransportationInfo(payload);
        // The message uses the highest-priority disruption from DisruptionAndPriority, while the
        // icon below uses getMostImportantDisruption.
        Disruption disruption = DisruptionPriorityGroupKt.selectHighestPriority(DisruptionAndPriority.Companion.from(payload.disruptions)).getDisruption();

        return DisruptionMessageUtils.getDisruptionTitle(context, disruption, transportationInfo);
    }

    public String buildTrainNotificationMessage(final Context context, final TrainDisruptionPayload payload,
                                                final Disruption disruption) {

        return buildTrainNotificationMessage(context, payload, disruption, null);
    }

    public String buildTrainNotificationMessage(Context context, TrainDisruptionPayload payload, Disruption disruption, DisruptionDetails details) {
        TransportationInfo transportationInfo = createTransportationInfo(payload);
        if (details != null) {
            return DisruptionMessageUtils.getDisruptionTitle(context, disruption, transportationInfo, DisruptionMessageUtils.getDisruptionDetailTitle(details));
        } else {
            return DisruptionMessageUtils.getDisruptionTitle(context, disruption, transportationInfo);
        }
    }

    @NonNull
    private Notification buildTrainNotification(final Context context, final TrainDisruptionPayload payload) {

        String title = buildTrainNotificationTitle(context, payload);
        String message = buildTrainNotificationMessage(context, payload);
        int iconId = DisruptionMessageUtils.getIconRes(DisruptionUtils.getMostImportantDisruption(payload.disruptions));

        // The same hash is used as the notification id in updateNotificationPanel; adding 700
        // gives each train its own PendingIntent request code.
        int notificationId = payload.trainIdentifier.hashCode();

        PendingIntent alertingIntent;
        Intent alertsIntent = DashBoardActivity.navigate(context, R.id.alerts);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alertingIntent = PendingIntent.getActivity(context,
                    notificationId + 700, alertsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alertingIntent = PendingIntent.getActivity(context,
                    notificationId + 700, alertsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);

        return new NotificationCompat.Builder(context, "CHANNEL_ID_ALERTING")
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(bigTextStyle)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setOnlyAlertOnce(true)
                .setTicker(message)
                .setAutoCancel(true)
                .setColor(context.getResources().getColor(R.color.notifications_accent))
                .setGroup("SNCF_ALERTING")
                .setGroupSummary(false)
                .setContentIntent(alertingIntent)
                .build();
    }

    public MainApplication getApplication() {
        return MainApplication.getInstance();
    }

    @NonNull
    private Notification buildBackToNormalTrainNotification(final Context context, final TrainDisruptionPayload payload) {


        String title = context.getString(R.string.Notification_Disruptions_BackToNormal);
        String message = context.getString(R.string.BackToNormal_Single_On, getTrainFullLabel(payload, context));

        Intent alertsIntent = DashBoardActivity.navigate(context, R.id.alerts);
        PendingIntent alertingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alertingIntent = PendingIntent.getActivity(context,
                    700, alertsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alertingIntent = PendingIntent.getActivity(context,
                    700, alertsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return new NotificationCompat.Builder(context, "CHANNEL_ID_ALERTING")
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_information_large_blue))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentText(message)
                .setOnlyAlertOnce(true)
                .setTicker(title)
                .setAutoCancel(true)
                .setColor(context.getResources().getColor(R.color.notifications_accent))
                .setGroup("SNCF_ALERTING")
                .setGroupSummary(false)
                .setContentIntent(alertingIntent)
                .build();
    }

    /**
     * This method display a notification for a train alerting event
     *
     * @param message The notification payload
     */
    public void updateNotificationPanel(final TrainDisruptionMessage message) {

        Context context = getApplication();
        Notification notification;
        // The id depends only on the train identifier, so a "back to normal" notification replaces
        // that train's disruption notification.
        int id = message.payload.trainIdentifier.hashCode();

        // A null or empty disruption list means the train is back to normal.
        if (CollectionUtils.isEmpty(message.payload.disruptions)) {
            notification = buildBackToNormalTrainNotification(context, message.payload);
        } else {
            notification = buildTrainNotification(context, message.payload);
        }

        // Train notifications always go through the summary, even when they are the only alert.
        showSummaryNotification(context, notification, id);
    }

    /**
     * This method display a notification for a line alerting event
     *
     * @param message The notification payload
     */
    public void updateNotificationPanel(final LineDisruptionMessage message) {

        Context context = getApplication();
        Notification notification;

        // Line messages with no disruptions post nothing; there is no "back to normal" line
        // notification.
        if (CollectionUtils.isEmpty(message.payload.disruptions)) {
            Timber.d("Empty disruptions on line message, nothing to show.");
            return;
        }

        // With more than one disrupted context, the line notification is an ordinary group child
        // and the summary is rebuilt. Otherwise it acts as its own group summary and is posted
        // directly under the line's hash id.
        boolean multiAlerts = alertsService.getDisruptedContextFromAlerts().size() > 1;

        notification = buildLineNotification(context, message.messageHash, message.payload, !multiAlerts);

        if (multiAlerts) {
            showSummaryNotification(context, notification, message.payload.line.hashCode());
        } else {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(message.payload.line.hashCode(), notification);
        }
    }

    /**
     * This method display a notification for a tft message event
     *
     * @param message The notification payload
     */
    public void updateNotificationPanel(final TftMessageEventMessage message) {

        if (StringUtils.isBlank(message.payload.message)) {
            Timber.d("Empty message, nothing to show.");
            return;
        }

        String text = message.payload.message;
        String itineraryCardId = message.payload.itineraryId;

        final Application application = MainApplication.getInstance();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, "CHANNEL_ID_ALERTING")
                .setContentTitle(application.getString(R.string.Common_Word_Disruption_Regional))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setColor(application.getResources().getColor(R.color.notifications_accent))
                .setGroup("SNCF_ALERTING")
                .setGroupSummary(false);

        Intent tftIntent = Intents.home(application);

        // Without a card id, or when no card is found, tapping the notification opens the home
        // screen.
        if (!StringUtils.isBlank(itineraryCardId)) {

            SimpleItineraryCard card = null;

            try {
                card = getItineraryCardService().getCard(0L, itineraryCardId);
            } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException ex) {
                Timber.d(ex, "Caught exception for itinerary card not found");
            }

            if (card != null) {
                tftIntent = Intents.showItineraryCard(application, card, true);
            }
        }

        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 720 keeps this PendingIntent apart from the 700-based ones above.
            pendingIntent = PendingIntent.getActivity(application, 720, tftIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(application, 720, tftIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification notification = builder.setContentIntent(pendingIntent).build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
        // Fixed id 20: each TFT message replaces the previous one.
        notificationManager.notify(20, notification);
    }
}
