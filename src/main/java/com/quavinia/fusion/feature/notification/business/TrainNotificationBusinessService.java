package com.quavinia.fusion.feature.notification.business;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.cb2d.CB2DBusinessService;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.bo.PassengersData;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.base.AbstractDateTime;

import timber.log.Timber;

public class TrainNotificationBusinessService {

    private final Context context;
    private final FidService fidService = FidService.getInstance();
    private SharedPreferences preferences;
    private CB2DBusinessService cb2dBusinessService = new CB2DBusinessService();
    private ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();

    /**
     * Opening the service also drops flags older than 12 hours.
     */
    public TrainNotificationBusinessService(Context context){
        this.context = context;
        preferences = context.getSharedPreferences("SHARED_PREFERENCES_TRAIN_NOTIFICATION", Context.MODE_PRIVATE);
        clearStalePreferences();
    }

    private void appendArrivalInfo(final TrainContext trainContext, final boolean isLastStep, final SpannableStringBuilder builder) {
        String arrivalTime = TimeUtils.formatTime(context, trainContext.getMostCoherentArrivalDate());
        String arrivalPlatform = trainContext.getArrivalPlatform();
        String arrivalHall = trainContext.getArrivalHall();
        String fullText;

        if(isLastStep && !TextUtils.isEmpty(arrivalPlatform)) {
            fullText = context.getString(R.string.TrainNotification_Big_Arrival_Platform, arrivalTime, arrivalPlatform);
        } else if(isLastStep && !TextUtils.isEmpty(arrivalHall)) {
            String parsedHall = TrainContextUtils.buildHallNotifSpannable(context, arrivalHall);
            fullText = context.getString(R.string.TrainNotification_Big_Arrival_Hall, arrivalTime, parsedHall);
        } else {
            fullText = context.getString(R.string.TrainNotification_Big_Arrival, arrivalTime);
        }

        // Record the builder length before appending. Span offsets must be shifted from positions
        // in fullText to positions in the whole builder. Example: builder holds 20 chars and
        // "14:05" sits at index 8 of fullText, so the span covers 28..33.
        final int length = builder.length();
        // indexOf finds the first occurrence, so the span lands on the time only if the formatted
        // time is the first place its text appears in fullText.
        final int index = fullText.indexOf(arrivalTime);

        builder.append(fullText);
        builder.setSpan(createTimeSpan(), length + index, length + index + arrivalTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void appendDepartureInfo(TrainContext trainContext, final SpannableStringBuilder builder, boolean full) {
        String departurePlatform = trainContext.getDeparturePlatform();
        String departureHall = trainContext.getDepartureHall();
        String departureDate;
        
        if(full) {
            departureDate = TimeUtils.formatTime(context, trainContext.getNotificationDepartureDate());
        } else {
            departureDate = TimeUtils.formatTime(context, trainContext.getNotificationDepartureDate());
        }
            
        int length = builder.length();

        String fullText;
        if(departurePlatform != null){
            if(trainContext.getTransportationInfo() != null){
                fullText = context.getString(R.string.TrainNotification_Big_Transport_PlatformCountdown, getTransportationTypeLabel(trainContext.getTransportationInfo()), departureDate, departurePlatform);
            } else {
                fullText = context.getString(R.string.TrainNotification_Big_PlatformCountdown, departureDate, departurePlatform);
            }
        } else if(departureHall != null) {
            // The hall label takes the platform's place, so the second span below highlights the
            // hall text instead.
            departurePlatform = TrainContextUtils.buildHallNotifSpannable(context, departureHall);

            if(trainContext.getTransportationInfo() != null) {
                fullText = context.getString(R.string.TrainNotification_Big_Transport_HallCountdown, getTransportationTypeLabel(trainContext.getTransportationInfo()), departureDate, departurePlatform);
            }
            else {
                fullText = context.getString(R.string.TrainNotification_Big_HallCountdown, departureDate, departurePlatform);
            }
        } else {
            if(trainContext.getTransportationInfo() != null){
                fullText = context.getString(R.string.TrainNotification_Big_Transport_Countdown, getTransportationTypeLabel(trainContext.getTransportationInfo()), departureDate);
            } else {
                fullText = context.getString(R.string.TrainNotification_Big_Countdown, departureDate);
            }
        }

        // The countdown span uses the first match of the time.
        int indexCountdown = fullText.indexOf(departureDate.toString());

        int indexPlatform = -1;
        if(departurePlatform != null){
            // The platform uses the last match. A short platform like "1" that also appears inside
            // the time ("11:10") is then found at its own later position.
            indexPlatform = fullText.lastIndexOf(departurePlatform);
        }

        builder.append(fullText);
        // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the time would take the
        // span too.
        builder.setSpan(createTimeSpan(), length + indexCountdown, length + indexCountdown + departureDate.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Rejects both "not found" (-1) and a match at position 0.
        if(indexPlatform > 0){
            builder.setSpan(createTimeSpan(), length + indexPlatform, length + indexPlatform + departurePlatform.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private void appendDisruptionWithArrival(final TrainContext trainContext, final Disruption disruption, final ItineraryStep step, final boolean isLastStep, final SpannableStringBuilder builder, String trainNumber) {
        final SpannableStringBuilder text = buildOdText(step);
        if(text != null){
            builder.append(text);
            builder.append("\n\n");
        }

        builder.append(getDisruptionMessage(disruption, step.transportationInfo)).append("\n\n");
        appendArrivalInfo(trainContext, isLastStep, builder);
    }

    /**
     * Both OD variants are tried, and the block is skipped when neither builds.
     */
    private void appendDisruptionWithDeparture(final TrainContext trainContext, final Disruption disruption, final ItineraryStep step, final SpannableStringBuilder builder) {
        SpannableStringBuilder spannableStringBuilder = buildOdTransportText(step);
        if(spannableStringBuilder == null){
            spannableStringBuilder = buildOdText(step);
        }
        if(spannableStringBuilder != null){
            builder.append(spannableStringBuilder);
            builder.append("\n\n");
        }

        // A single newline separates the message from the departure line. The arrival variant uses
        // a blank line.
        builder.append(getDisruptionMessage(disruption, step.transportationInfo));
        builder.append("\n");

        appendDepartureInfo(trainContext, builder, true);
    }

    private void clearStalePreferences() {

        long lastWriteAccess = preferences.getLong("LAST_WRITE_ACCESS", System.currentTimeMillis());

        // Clear every stored flag once the last write is more than 12 hours old (12*60*60*1000 =
        // 43,200,000 ms). The default is "now", so a file with no LAST_WRITE_ACCESS is never
        // cleared. After a clear, wasDisrupted() returns false, so no back-to-normal text is shown
        // for disruptions older than that.
        if(lastWriteAccess < System.currentTimeMillis() - (12*60*60*1000)) {
            preferences.edit().clear().apply();
        }
    }

    @NotNull
    private String getDisruptionMessage(Disruption disruption, TransportationInfo transportationInfo){
        return DisruptionMessageUtils.getMessageForContextualCurrentTrain(context, disruption, transportationInfo, false);
    }

    @Nullable
    private PendingIntent createExclusionIntent(final int requestCode, @Nullable final AutocompleteProposal origin, @Nullable final AutocompleteProposal destination,
                                                @Nullable final TransportationInfo transportation, @Nullable TransportationType transportationType,
                                                @Nullable final DateTime departureDateTime) {

        PendingIntent exclusionPendingIntent = null;

        // The exclusion action is only offered for Transilien steps with both endpoints and
        // transport info known. showNotification() passes null endpoints, so notifications for
        // order cards never get it.
        if(origin != null && destination != null && TransportUtils.isTransilien(transportationType) && transportation != null) {

            Exclusion exclusion = new Exclusion();
            exclusion.ids = null;
            exclusion.line = transportation.line;
            exclusion.offerManager = transportation.offerManager;
            exclusion.type = transportationType;

            LocalDateTime searchDate = itineraryBusinessService.getDateForBypass(departureDateTime).toLocalDateTime();

            // Uses the same requestCode + 3 as the content intent. The two PendingIntents stay
            // apart only as long as their Intents do not match under Intent.filterEquals().
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { exclusionPendingIntent = PendingIntent.getActivity(context, requestCode + 3, ItinerarySearchActivity.navigateFromNotification(context, origin, destination, searchDate, requestCode, exclusion), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); }
            else { exclusionPendingIntent = PendingIntent.getActivity(context, requestCode + 3, ItinerarySearchActivity.navigateFromNotification(context, origin, destination, searchDate, requestCode, exclusion), PendingIntent.FLAG_UPDATE_CURRENT); }

        }

        return exclusionPendingIntent;
    }

    @NotNull
    private String getTransportationTypeLabel(TransportationInfo transportationInfo){
        return ItineraryUtils.buildLabelTransportationType(context, transportationInfo);
    }

    private String getTransportationFullLabel(ItineraryStep itineraryStep) {
        return TransportationViewAdapter.getFullLabel(context, itineraryStep.transportationInfo, true);
    }

    private boolean isTgvTrain(@Nullable TrainContext trainContext){
        return trainContext != null && trainContext.getTransportationInfo() != null && TransportUtils.isSNCFTGV(trainContext.getTransportationInfo().trainType);
    }

    private SpannableStringBuilder buildDepartureApproachingText(final TrainContext trainContext, final ItineraryStep step, boolean resolved) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if(resolved) {
            builder.append(context.getString(R.string.BackToNormal_Single_On, getTransportationFullLabel(step))).append('\n');
        }

        // Fallbacks: OD with transportation > simple OD > Itinerary Information
        SpannableStringBuilder odString = buildOdTransportText(step);
        if(odString == null){
            odString = buildOdText(step);
        }
        if(odString != null){
            builder.append(odString);
        } else {
            builder.append(context.getString(R.string.Common_Itinerary_Information));
        }

        builder.append("\n\n");
        appendDepartureInfo(trainContext, builder, false);
        return builder;
    }

    /**
     * The title picks back-to-normal only when there is no current disruption. A cancellation gets
     * its own title before the generic disruption one.
     */
    private CharSequence buildBigTitle(@Nullable final Disruption disruption, boolean wasDisrupted) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (disruption == null) {
            if(wasDisrupted) {
                builder.append(context.getString(R.string.Notification_Disruptions_BackToNormal));
            } else {
                builder.append(context.getString(R.string.TrainNotification_Big_Title));
            }
        } else if(disruption.type == DisruptionType.CANCELLED) {
            builder.append(context.getString(R.string.TrainNotification_Big_Cancelled));
        } else {
            builder.append(context.getString(R.string.TrainNotification_Big_Disruption));
        }

        // Default title colour. A disruption replaces it with the colour of its category.
        int color = context.getResources().getColor(R.color.ds_blue);

        if(disruption != null){
            color = context.getResources().getColor(DisruptionMessageUtils.getColorFromType(disruption.categoryType));
        }

        // The colour span covers the whole title.
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private SpannableStringBuilder buildImpossibleBigText(@Nullable final TrainContext trainContext, @Nullable final ItineraryStep step) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder odText = buildOdText(step);
        if(odText != null){
            builder.append(odText);
            builder.append("\n");
        }
        builder.append(buildCancelledStationText(trainContext, step));
        return builder;
    }

    private SpannableStringBuilder buildCancelledStationText(@Nullable final TrainContext trainContext, @Nullable final ItineraryStep step) {
        Disruption disruption = null;

        if(trainContext != null){
            disruption = DisruptionUtils.getMostImportantDisruptionNotification(trainContext.getDisruptions());
        }

        String stationFromDisruption = null;
        String originName = null;
        String destinationName = null;
        String transportationName = null;

        if(step != null){
            originName = step.origin != null && !StringUtils.isBlank(step.origin.label) ? step.origin.label : null;
            destinationName = step.destination != null && !StringUtils.isBlank(step.destination.label) ? step.destination.label : null;
            if(step.transportationInfo != null){
                transportationName = ItineraryUtils.buildLabelFromTransportationInfo(context, step.transportationInfo, true);
            }
        }

        // A specific station is named only when origin, destination and transport labels are all
        // non-blank and the disruption scope is DEPARTURE or ARRIVAL. Otherwise the generic
        // cancelled text is used.
        if(!StringUtils.isBlank(originName) && !StringUtils.isBlank(destinationName) && !StringUtils.isBlank(transportationName) && disruption != null && disruption.scope != null){
            if(disruption.scope == DisruptionScopeType.DEPARTURE){
                stationFromDisruption = originName;
            } else if(disruption.scope == DisruptionScopeType.ARRIVAL){
                stationFromDisruption = destinationName;
            }
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(stationFromDisruption != null){
            builder.append(context.getString(R.string.TrainNotification_Station_Cancelled, stationFromDisruption));
        } else {
            // Without a transport label, fall back to the text that needs no train name.
            if(!StringUtils.isBlank(transportationName)){
                builder.append(context.getString(R.string.TrainNotification_Cancelled, transportationName));
            } else {
                builder.append(context.getString(R.string.TrainNotification_Cancelled_Without_TransportationInfo));
            }
        }
        return builder;
    }

    private SpannableStringBuilder buildDisruptedBigText(final TrainContext trainContext, final Disruption disruption, final ItineraryStep step, final boolean isLastStep) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String trainNumber = trainContext.getLineNumber();

        // A disruption without a departure or arrival scope is shown from the arrival side once
        // the train runs, and from the departure side before that.
        if(disruption.scope == DisruptionScopeType.DEPARTURE){
            appendDisruptionWithDeparture(trainContext, disruption, step, builder);
        } else if(disruption.scope == DisruptionScopeType.ARRIVAL){
            appendDisruptionWithArrival(trainContext, disruption, step, isLastStep, builder, trainNumber);
        } else {
            if(trainContext.isTrainRunning()){
                appendDisruptionWithArrival(trainContext, disruption, step, isLastStep, builder, trainNumber);
            } else {
                appendDisruptionWithDeparture(trainContext, disruption, step, builder);
            }
        }
        return builder;
    }

    @Nullable
    private SpannableStringBuilder buildOdDateText(@Nullable final ItineraryStep step, @Nullable String date) {
        if(step != null && step.origin != null && !StringUtils.isBlank(step.origin.label) && step.destination != null && !StringUtils.isBlank(step.destination.label) && !StringUtils.isBlank(date)){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(context.getString(R.string.Common_OD_Display_Date, step.origin.label, step.destination.label, date));
            return builder;
        }
        return null;
    }

    @Nullable
    private SpannableStringBuilder buildOdText(@Nullable final ItineraryStep step) {
        if(step != null && step.origin != null && !StringUtils.isBlank(step.origin.label) && step.destination != null && !StringUtils.isBlank(step.destination.label)){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(context.getString(R.string.Common_OD_Display, step.origin.label, step.destination.label));
            return builder;
        }
        return null;
    }

    @Nullable
    private SpannableStringBuilder buildOdTransportText(@Nullable final ItineraryStep step) {

        if(step != null && step.origin != null && !StringUtils.isBlank(step.origin.label) && step.destination != null && !StringUtils.isBlank(step.destination.label) && step.transportationInfo != null){
            String transportationName = ItineraryUtils.buildLabelFromTransportationInfo(context, step.transportationInfo, true) ;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(context.getString(R.string.TrainNotification_Big_ODInfo_TransportationInfo, step.origin.label, step.destination.label, transportationName));
            return builder;
        }

        return null;
    }

    @NonNull
    private Object createTimeSpan() {
        // From Android N the time is set in bold. Before that it is drawn at 1.5x size.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new StyleSpan(Typeface.BOLD);
        } else {
            return new RelativeSizeSpan(1.5f);
        }
    }

    private SpannableStringBuilder buildRunningBigText(final TrainContext trainContext, final ItineraryStep step, final boolean isLastStep, boolean resolved) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder odText = buildOdText(step);
        if(odText != null) {
            builder.append(odText);
            builder.append("\n");
        }

        if(resolved) {
            builder.append(context.getString(R.string.BackToNormal_Single_On, getTransportationFullLabel(step))).append("\n\n");
        }

        appendArrivalInfo(trainContext, isLastStep, builder);
        return builder;
    }

    @NonNull
    private CharSequence buildItineraryTitle(@NonNull final TrainContext trainContext, @NonNull final ItineraryStep itineraryStep) {
        SpannableStringBuilder title;

        AbstractDateTime date = trainContext.getTheoricalDepartureDate();
        if(date != null){
            // The theoretical departure date is formatted with the pattern stored in the
            // birth_date_format string resource.
            title = buildOdDateText(itineraryStep, date.toString(context.getString(R.string.birth_date_format)));
        } else {
            title = buildOdText(itineraryStep);
        }

        // With blank origin or destination labels the title falls back to the generic itinerary
        // text.
        return title != null ? title : context.getString(R.string.Common_Itinerary_Information);
    }

    @Nullable
    private String getDisruptionStorageKey(final ItineraryStep itineraryStep) {
        if(itineraryStep != null && itineraryStep.transportationInfo != null){
            TransportationInfo transportationInfo = itineraryStep.transportationInfo;
            // Line takes precedence over number, so steps on the same line with the same departure
            // and arrival hours share one flag.
            String localisableNumber = transportationInfo.line != null ? transportationInfo.line : transportationInfo.number;
            // The key only identifies the step to the hour. Example: line "C" gives
            // "TRAIN_DISRUPTED_C_<yyyyMMddHH of departure>_<yyyyMMddHH of arrival>". A time change
            // within the same hour keeps the key. A change that crosses an hour boundary gives a
            // new key with no stored flag. The step's departureDate and arrivalDate must be
            // non-null here.
            return "TRAIN_DISRUPTED_"+localisableNumber+"_"+itineraryStep.departureDate.toString("yyyyMMddHH")+"_"+itineraryStep.arrivalDate.toString("yyyyMMddHH");
        }
        return null;
    }

    /**
     * Patterns are {delay, on, off, on, ...} in ms. Impossible trip: two 500 ms pulses with a 200
     * ms gap. Disruption: two 200 ms pulses. Otherwise a single 200 ms pulse.
     */
    private long[] buildVibratePattern(final TrainContext trainContext) {
        if(trainContext.isImpossible()) {
            return new long[] { 0L, 500L, 200L, 500L };
        } else if(trainContext.hasDisruptionInformation()) {
            return new long[] { 0, 200L, 200L, 200L, 200L };
        }

        return new long[] { 0L, 200L };
    }

    private void markDisruptionSeen(final TrainContext trainContext) {

        String key = getDisruptionStorageKey(trainContext.getItineraryStep());
        if (key == null) {
            return;
        }

        preferences.edit().putBoolean(key, true).putLong("LAST_WRITE_ACCESS", System.currentTimeMillis()).apply();
    }

    private void showNotification(final String hash, final TrainContext trainContext, final PassengersData passengersData, final Intent intent, final boolean isLastStep){
        postNotification(hash, trainContext, passengersData, intent, isLastStep, null, null);
    }

    /* Requires TrainContext.getItineraryStep() with a non-null transportationInfo and transportation number */
    private void postNotification(final String hash, final TrainContext trainContext, final PassengersData passengersData, final Intent intent, final boolean isLastStep, @Nullable AutocompleteProposal origin, @Nullable AutocompleteProposal destination) {

        // Everything below dereferences the transport number for the request code and the
        // notification id. Without it the post is dropped and only logged.
        if(trainContext.getItineraryStep() == null ||  trainContext.getItineraryStep().transportationInfo == null || trainContext.getItineraryStep().transportationInfo.number == null){
            Timber.e("TransportationInfo not the way it was expected for train notification. Not sending context.");
            return;
        }

        ItineraryStep itineraryStep = trainContext.getItineraryStep();
        // The notification id and the PendingIntent request codes both come from the transport
        // number's hash. A later post for the same train replaces its notification. Two numbers
        // with equal hashes would also share one.
        int requestCode = itineraryStep.transportationInfo.number.hashCode();
        // Read the stored flag before markDisruptionSeen() below can set it. Otherwise the first
        // disrupted post would already count as "was disrupted".
        boolean wasDisrupted = wasDisrupted(trainContext);
        // A train with nothing to report is still notified if it was disrupted before, so the
        // back-to-normal message can be shown.
        boolean shouldBeShown = (trainContext.hasNotifiableInformation() || wasDisrupted);

        if(!shouldBeShown){
            return;
        }

        Disruption disruption = getDisruption(trainContext);

        // Save to know if next time we need to propose "Resolution" message. BackToNormal !
        if(disruption != null){
            // The flag is only set here and only removed by clearStalePreferences(). Once set,
            // every later post without a disruption for this key shows back-to-normal text. Each
            // write also pushes LAST_WRITE_ACCESS forward, which delays the 12-hour clear.
            markDisruptionSeen(trainContext);
        }

        final int icon = disruption == null ? R.drawable.ic_picto_train_ok_large : DisruptionMessageUtils.getIconRes(disruption);

        final CharSequence title = buildItineraryTitle(trainContext, itineraryStep);
        final CharSequence contentText = makeContentText(trainContext, disruption);
        CharSequence bigTitle = buildBigTitle(disruption, wasDisrupted);
        SpannableStringBuilder bigText = makeBigContentText(trainContext, disruption, isLastStep, wasDisrupted, passengersData);

        // The hash goes on the caller's Intent, so that Intent is changed in place.
        if(!StringUtils.isBlank(hash)){
            intent.putExtra(Constants.NOTIFICATION_MESSAGE_HASH, hash);
        }

        PendingIntent pendingIntent = null;

        // From Android 12 (S) a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
        // there. FLAG_UPDATE_CURRENT makes a repost for the same train carry the new extras, such
        // as the message hash.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { pendingIntent = PendingIntent.getActivity(context, requestCode + 3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); }
        else { pendingIntent = PendingIntent.getActivity(context, requestCode + 3, intent, PendingIntent.FLAG_UPDATE_CURRENT); }

        // setOnlyAlertOnce makes vibration and ticker fire only on the first post under this id,
        // not on updates.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID_TRAIN")
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setContentTitle(title)
                .setContentText(contentText)
                .setColor(context.getResources().getColor(R.color.notifications_accent))
                .setOnlyAlertOnce(true)
                .setVibrate(buildVibratePattern(trainContext))
                .setTicker(contentText)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // A null big text leaves the notification without an expanded style, so bigTitle is not
        // used.
        if(bigText != null) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setBigContentTitle(bigTitle);
            style.bigText(bigText);
            builder.setStyle(style);
        }

        TransportationType transportationType = itineraryStep.transportationInfo.type;
        PendingIntent exclusionPendingIntent = createExclusionIntent(requestCode, origin, destination, trainContext.getUpdatedTransportationInfo(), transportationType, itineraryStep.departureDate);

        if(exclusionPendingIntent != null) { builder.addAction(0, context.getString(R.string.Common_Exclusion), exclusionPendingIntent); }
        
        NotificationManagerCompat.from(context).notify(requestCode, builder.build());
    }

    /**
     * Only the most important disruption is used, and only when the context reports disruption
     * information.
     */
    public Disruption getDisruption(final TrainContext trainContext) {
        return trainContext.hasDisruptionInformation() ? DisruptionUtils.getMostImportantDisruptionNotification(trainContext.getDisruptions()) : null;
    }

    // Returns null when there is no disruption, no resolution and the train is neither approaching nor running.
    @Nullable
    public SpannableStringBuilder makeBigContentText(final TrainContext trainContext, final Disruption disruption, final boolean isLastStep, boolean resolved, @Nullable final PassengersData passengersData) {
        final SpannableStringBuilder result;
        ItineraryStep itineraryStep = trainContext.getItineraryStep();

        // Priority order: impossible trip, then disruption, then approaching departure, then train
        // running, then back-to-normal alone.
        if(trainContext.isImpossible()){
            result = buildImpossibleBigText(trainContext, itineraryStep);
        } else if(disruption != null){
            result = buildDisruptedBigText(trainContext, disruption, itineraryStep, isLastStep);
        } else if(trainContext.isTrainDepartureApproaching()) {
            result = buildDepartureApproachingText(trainContext, itineraryStep, resolved);
        } else if(trainContext.isTrainRunning()){
            result = buildRunningBigText(trainContext, itineraryStep, isLastStep, resolved);
        } else if(resolved){
            String resolutionMessage = context.getString(R.string.BackToNormal_Single_On, getTransportationFullLabel(itineraryStep));
            result = new SpannableStringBuilder(resolutionMessage);
        } else {
            // Returning here skips the seat placements even when passengersData is present.
            return null;
        }

        // Seat placements are appended after any of the texts above, only once TrainContext says
        // it is time to show them.
        if(passengersData != null && trainContext.isTimeToShowPlacements())
        {
            result.append("\n"); OrderUtils.formatChairPlaces(context, passengersData, result);
        }

        return result;
    }


    /**
     * Same priority as the big text, but the fallback always returns a line. The last branch
     * repeats the running-train arrival text for any other state.
     */
    public CharSequence makeContentText(final TrainContext trainContext, final Disruption disruption) {
        final ItineraryStep itineraryStep = trainContext.getItineraryStep();

        if(trainContext.isImpossible()) {
            return buildCancelledStationText(trainContext, itineraryStep);

        } else if(disruption != null) {
            return getDisruptionMessage(disruption, itineraryStep.transportationInfo);

        } else if(trainContext.isTrainDepartureToCome()) {
            final String platform = trainContext.getDeparturePlatform();
            final String hall = trainContext.getDepartureHall();
            if(platform != null) {
                final int message;
                // OUIGO is checked before the TGV test, so an OUIGO train never gets the INOUI
                // wording.
                if(ItineraryUtils.isOuiGo(trainContext)) { message = R.string.TrainNotification_Small_PlatformCountdown_OUIGO; }
                else if(isTgvTrain(trainContext)){ message = R.string.TrainNotification_Small_PlatformCountdown_INOUI; }
                else { message = R.string.TrainNotification_Small_PlatformCountdown; }

                return context.getString(message, TimeUtils.formatTime(context, trainContext.getNotificationDepartureDate()), platform);

            } else if(hall != null) {
                final String parsedHall = TrainContextUtils.buildHallNotifSpannable(context, hall);
                final int message;
                if(ItineraryUtils.isOuiGo(trainContext)){ message = R.string.TrainNotification_Small_HallCountdown_OUIGO; }
                else if(isTgvTrain(trainContext)) { message = R.string.TrainNotification_Small_HallCountdown_INOUI; }
                else { message = R.string.TrainNotification_Small_HallCountdown; }

                return context.getString(message, TimeUtils.formatTime(context, trainContext.getNotificationDepartureDate()), parsedHall);

            } else {
                return context.getString(R.string.TrainNotification_Small_Countdown, TimeUtils.formatTime(context, trainContext.getNotificationDepartureDate()));
            }

        } else if(trainContext.isTrainRunning()) {
            final String platform = trainContext.getArrivalPlatform();
            final String hall = trainContext.getArrivalHall();
            if(platform != null) {
                return context.getString(R.string.TrainNotification_Small_ArrivalInfo_With_Platform,
                        TimeUtils.formatTime(context, trainContext.getMostCoherentArrivalDate()),
                        platform);

            } else if(hall != null) {
                final String parsedHall = TrainContextUtils.buildHallNotifSpannable(context, hall);
                return context.getString(R.string.TrainNotification_Small_ArrivalInfo_Hall,
                        TimeUtils.formatTime(context, trainContext.getMostCoherentArrivalDate()),
                        parsedHall);
            } else {
                return context.getString(R.string.TrainNotification_Small_ArrivalInfo, TimeUtils.formatTime(context, trainContext.getMostCoherentArrivalDate()));
            }
        } else {
            final String platform = trainContext.getArrivalPlatform();
            final String hall = trainContext.getArrivalHall();
            if(platform != null) {
                return context.getString(R.string.TrainNotification_Small_ArrivalInfo_With_Platform,
                        TimeUtils.formatTime(context, trainContext.getMostCoherentArrivalDate()),
                        platform);

            } else if(hall != null) {
                final String parsedHall = TrainContextUtils.buildHallNotifSpannable(context, hall);
                return context.getString(R.string.TrainNotification_Small_ArrivalInfo_Hall,
                        TimeUtils.formatTime(context, trainContext.getMostCoherentArrivalDate()),
                        parsedHall);

            } else {
                return context.getString(R.string.TrainNotification_Small_ArrivalInfo, TimeUtils.formatTime(context, trainContext.getMostCoherentArrivalDate()));
            }
        }
    }

    /**
     * Itinerary cards pass their origin and destination so the exclusion action can be built. Seat
     * data is never passed here.
     */
    public void showTrainNotification(final String hash, final TrainContext trainContext, final ItineraryCard card) {
        Itinerary itinerary = card.getItinerary();
        AutocompleteProposal origin = LocationUtils.toProposal(itinerary.origin);
        AutocompleteProposal destination = LocationUtils.toProposal(itinerary.destination);

        boolean isLastStep = ItineraryUtils.isLastStep(trainContext.getItineraryStep(), itinerary);

        postNotification(hash, trainContext, null, Intents.showItineraryCard(MainApplication.getInstance(), card, true), isLastStep, origin, destination);
    }

    public boolean wasDisrupted(final TrainContext trainContext) {
        final String key = getDisruptionStorageKey(trainContext.getItineraryStep());
        // Returns false when the step has no key, i.e. no step or no transport info.
        return key != null && this.preferences.getBoolean(key, false);
    }

    public void showTrainNotification(final String hash, final TrainContext trainContext, final PassengersData passengersData, final OrderItineraryCard card) {

        boolean isLastStep = ItineraryUtils.isLastStep(trainContext.getItineraryStep(), card.getItinerary());

        Intent i = OrderItineraryDetailsActivity.navigate(MainApplication.getInstance(), card);
        showNotification(hash, trainContext, passengersData, i, isLastStep);
    }
}
