package com.quavinia.fusion.common.util;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Minutes;
import org.joda.time.base.BaseDateTime;

/**
 * Builds accessibility descriptions, hall labels and disruption or connection checks from train
 * contexts.
 */
public class TrainContextUtils {


    @Nullable
    private static String buildArrivalContentDesc(final Context context, @NonNull final TrainContext trainContext,
                                                  @NonNull final String dest){
        // Stays empty when neither a platform nor a hall is known, so the template receives an
        // empty string.
        String hall = "";
        String formattedDuration;
        final String arrivalPlatform = trainContext.getArrivalPlatform();
        final String arrivalHall = trainContext.getArrivalHall();

        // A platform takes precedence over a hall; the hall is used only when the platform is
        // blank.
        if (!StringUtils.isBlank(arrivalPlatform)) {
            hall = context.getString(R.string.Common_Platform_Number,arrivalPlatform);
        } else if(!StringUtils.isBlank(arrivalHall)){
            hall = buildHallNotifSpannable(context,arrivalHall);
        }

        // This is negative once the most coherent arrival date has passed.
        long durationToArrival = new Duration(DateTime.now(),trainContext.getMostCoherentArrivalDate()).getMillis();
        formattedDuration = DurationUtils.formatDurationForContentDescription(context,durationToArrival);

        return context.getString(R.string.Accessibility_TrainContext_Arrival,dest,formattedDuration,hall);
    }

    @Nullable
    private static String buildStatusContentDesc(final Context context, @NonNull final TrainContext trainContext){
        TransportationInfo trainInfo = trainContext.getTransportationInfo();
        ItineraryStep itineraryStep = trainContext.getItineraryStep();
        String statusMsg = "";

        // Cancellation is checked before disruption, so an impossible context never gets the
        // disrupted wording.
        if(trainContext.isImpossible()){
            statusMsg = context.getString(R.string.Accessibility_TrainContext_Cancelled,trainInfo.number,itineraryStep.origin.label,itineraryStep.destination.label);
        }
        else if(trainContext.hasDisruptionInformation()){
            statusMsg = context.getString(R.string.Accessibility_TrainContext_Disrupted,trainInfo.number,itineraryStep.origin.label,itineraryStep.destination.label);
        }

        // Empty when the context is neither impossible nor disrupted.
        return statusMsg;
    }

    public static String buildContextContentDesc(final Context context, @NonNull final TrainContext trainContext){
        StringBuilder contentBuilder = new StringBuilder();
        String statusMsg = buildStatusContentDesc(context, trainContext);
        String dest = ItineraryUtils.buildLabelFromTransportationInfo(context,trainContext.getTransportationInfo(),false);

        // The status always comes first, even for a past context, where it is the only text
        // returned.
        contentBuilder.append(statusMsg);

        if(trainContext.isPast()) {
            return contentBuilder.toString();
        }

        // A running train describes its arrival; any other non-past context describes its
        // departure.
        if(trainContext.isTrainRunning())
            contentBuilder.append(buildArrivalContentDesc(context, trainContext, dest));
        else {
            contentBuilder.append(buildDepartureContentDesc(context, trainContext, dest));
        }

        return contentBuilder.toString();
    }

    public static String buildHallNotifSpannable(Context context,String hall){
        // The hall code is matched case-insensitively, so "VGD" and "vgd" both get the dedicated
        // string.
        if(hall.equalsIgnoreCase("vgd")){
            return context.getString(R.string.Notification_Hall_VGD);
        }else{
            return context.getString(R.string.Notification_Hall,hall);
        }
    }

    public static CharSequence buildDepartureContentDesc(final Context context, final TrainContext trainContext,
                                                         @NonNull final String dest) {
        // A null context gives an empty description rather than failing.
        if (trainContext == null) {
            return "";
        }

        ItineraryStep itineraryStep = trainContext.getItineraryStep();

        final StringBuilder spannable = new StringBuilder();
        Disruption mostImportantDisruption = null;
        if (trainContext.hasDisruptionInformation()) {
            mostImportantDisruption = DisruptionUtils.getMostImportantDisruption(trainContext.getDisruptions(), null);

            // A cancellation ends the description here, so no countdown, platform or disruption
            // message is added.
            if (mostImportantDisruption.type == DisruptionType.CANCELLED) {
                return context.getString(R.string.Accessibility_TrainContext_Cancelled, dest, StringUtils.notNull(itineraryStep.origin.label)
                        , StringUtils.notNull(itineraryStep.destination.label));
            }
        }

        final String delay = getCountdownMinutes(context, trainContext);
        final String departurePlatform = trainContext.getDeparturePlatform();

        // The template is chosen by which of countdown and platform are known; all five arguments
        // are always passed, and each template uses only what it needs.
        int resId = R.string.Accessibility_TrainContext_NoData;
        if (delay != null && departurePlatform != null) {
            resId = R.string.Accessibility_TrainContext_Platform_and_Countdown;
        } else if (delay != null) {
            resId = R.string.Accessibility_TrainContext_Countdown_only;
        } else if (departurePlatform != null) {
            resId = R.string.Accessibility_TrainContext_Platform_only;
        }

        spannable.append(context.getString(resId,dest, itineraryStep.origin.label, itineraryStep.destination.label, delay, departurePlatform));

        // Set only for a disrupted context that was not cancelled, so this message follows the
        // platform or countdown text.
        if (mostImportantDisruption != null) {
            spannable.append(' ');
            spannable.append(DisruptionMessageUtils.getMessageForContextualCurrentTrain(context,
                    mostImportantDisruption, itineraryStep.transportationInfo, false));
        }
        return spannable.toString();
    }

    private static String getCountdownMinutes(Context context, TrainContext trainContext) {
        final BaseDateTime countdownDate = trainContext.getCountdownDepartureDate();
        final String delay;
        if (countdownDate != null) {
            // Null only when there is no countdown date; the result is negative once that date has
            // passed.
            delay = DurationUtils.formatDurationForContentDescription(context, countdownDate.getMillis() - System.currentTimeMillis());
        } else {
            delay = null;
        }
        return delay;
    }


    public static boolean hasDisruption(List<TrainContext> nextContexts) {
        // True as soon as one of the contexts has a disruption
        for(TrainContext trainContext : nextContexts){
            if(trainContext.getDisruptions().size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static TrainContext getTrainContextFromItineraryStep(@Nullable List<TrainContext> trainContexts, @Nullable ItineraryStep step) {
        if(!CollectionUtils.isEmpty(trainContexts) && step != null){
            // The first context with the same origin and destination wins. A null or empty list or
            // a null step gives null.
            for(TrainContext context : trainContexts){
                if(ItineraryUtils.isSameOD(context.getItineraryStep(), step)) {
                    return context;
                }
            }
        }

        return null;
    }

    /**
     * Detect if the previous train is delayed and there is less than 10 minutes before the next train
     */
    public static boolean hasCompromisedConnection(@NonNull final TrainContext previousTrainContext,
                                                   @NonNull final TrainContext nextTrainContext) {

        // For a Transilien with an actual theoretical arrival, the delay is measured from the
        // step's arrival date to it. Otherwise it runs from that date, or the theoretical one when
        // it is null, to the most coherent arrival. minutesBetween counts whole minutes, so a
        // 59-second delay counts as 0 and is not a delay.
        boolean hasArrivalDelay = isPreviousTrainTransilien(previousTrainContext) && previousTrainContext.getActualTheoricalArrivalDate() != null ?
                Minutes.minutesBetween(previousTrainContext.getItineraryStep().arrivalDate, previousTrainContext.getActualTheoricalArrivalDate()).getMinutes() > 0 :
                Minutes.minutesBetween(
                        previousTrainContext.getActualTheoricalArrivalDate() != null ?
                                previousTrainContext.getActualTheoricalArrivalDate() : previousTrainContext.getTheoricalArrivalDate(),
                        previousTrainContext.getMostCoherentArrivalDate()).getMinutes() > 0;
        // Whole minutes again: an arrival at 10:00 with departure at 10:09:59 gives 9, which is
        // tight, and 10:10 gives 10, which is not. A next departure before the arrival gives a
        // negative value and also counts as tight.
        boolean isTightTransfer = Minutes.minutesBetween(previousTrainContext.getMostCoherentArrivalDate(), nextTrainContext.getMostCoherentDepartureDate()).getMinutes() < 10;

        return hasArrivalDelay && isTightTransfer;
    }

    /**
     * Uses the updated transportation info, not the planned one.
     */
    private static boolean isPreviousTrainTransilien(TrainContext previousTrainContext){
        if(previousTrainContext != null && previousTrainContext.getUpdatedTransportationInfo() != null){
           return TransportUtils.isTransilien(previousTrainContext.getUpdatedTransportationInfo().type);
        }

        return false;
    }

    public static boolean isTransilienOrMetroOrTramway(@Nullable final TrainContext trainContext){
        if (trainContext != null && trainContext.getTransportationInfo() != null) {
            return isTransilienOrMetroOrTramway(trainContext.getTransportationInfo());
        }

        return false;
    }

    public static boolean isTransilienOrMetroOrTramway(@Nullable final TransportationInfo trainTransportInfo){
        if (trainTransportInfo != null) {
            TransportationType trainType = trainTransportInfo.type;
            // TRAMWAY and TRAM both count.
            return TransportUtils.isTransilien(trainTransportInfo) ||
                    trainType == TransportationType.METRO ||
                    trainType == TransportationType.TRAMWAY ||
                    trainType == TransportationType.TRAM;
        }

        return false;
    }

    public static String getHallName(Context context,String hall,boolean isTrainContextContext){
        // "vgd" is expanded to the full name only when isTrainContextContext is true; otherwise
        // the raw code is returned.
        if(hall.equalsIgnoreCase("vgd") && isTrainContextContext){
            return context.getString(R.string.Common_Hall_Vaugirard);
        }else{
            return hall;
        }
    }

    public static String getCompleteHallInformation(Context context, String hall,String hallName){
        // For example, hall "3" gives the Common_Hall prefix followed by " 3".
        String prefix = hall.equalsIgnoreCase("vgd") ?
                context.getString(R.string.Common_Hall_Vgd) : context.getString(R.string.Common_Hall);

        return prefix + " " + hallName;
    }

    public static String getCompleteHallInformationForWidget(Context context, String hall,String hallName){
        // Same result as getCompleteHallInformation.
        String prefix = hall.equalsIgnoreCase("vgd") ?
                context.getString(R.string.Common_Hall_Vgd) : context.getString(R.string.Common_Hall);

        return prefix + " " + hallName;
    }

    public static SpannableString buildHallStationSpannable(Context context, String hall){

        // False keeps the raw hall code as the displayed name.
        String hallString = getHallName(context,hall,false);
        final String hallInfoString = getCompleteHallInformation(context,hall,hallString);

        // the hall name is shown in bold, smaller when it is long
        return hall.length() > 2 ?
                SpannableUtils.makeTwoTextAppearanceSpannable(context,R.style.TextAppearance_Black_Small,R.style.TextAppearance_Black_Bold,false,hallInfoString,hallString):
                SpannableUtils.makeTwoTextAppearanceSpannable(context,R.style.TextAppearance_Black_Small,R.style.TextAppearance_Black_Medium_Bold,false,hallInfoString,hallString);
    }

    public static SpannableString buildHallTrainSpannable(Context context, String hall,int hallLabelStyle,int hallShortTitleStyle,int hallLongTitleStyle){
        String hallString = getHallName(context,hall,true);
        final String hallInfoString = getCompleteHallInformation(context,hall,hallString);

        // The style follows the raw code's length, not the displayed name, so "vgd" (3 characters)
        // always takes the long style.
        return hall.length() > 2 ?
                SpannableUtils.makeTwoTextAppearanceSpannable(context,hallLabelStyle,hallLongTitleStyle,false,hallInfoString,hallString):
                SpannableUtils.makeTwoTextAppearanceSpannable(context,hallLabelStyle,hallShortTitleStyle,false,hallInfoString,hallString);
    }

    /**
     * Get most important current disruption from all train contexts
     * @return the most important current disruption, null if none
     */
    public static Disruption getMostImportantDisruptionFromContext(ItineraryCardContext itineraryContext) {
        Disruption disruptionToDisplay = null;
        // Keeps the disruption whose type has the highest ordinal; on a tie the earlier one stays.
        // Returns null when no context has disruption information.
        for (TrainContext trainContext : itineraryContext.getTrainContexts()) {
            if(trainContext.hasDisruptionInformation()) {
                Disruption disruption = DisruptionUtils.getMostImportantDisruption(trainContext.getDisruptions(), null);
                if (disruptionToDisplay == null || disruption.type.ordinal() > disruptionToDisplay.type.ordinal()) {
                    disruptionToDisplay = disruption;
                }
            }
        }

        return disruptionToDisplay;
    }

    @Nullable
    public static TrainContext getContextWithMostImportantDisruptionFromContext(ItineraryCardContext itineraryContext) {
        if (itineraryContext == null || CollectionUtils.isEmpty(itineraryContext.getTrainContexts())) {
            return null;
        }

        Disruption disruptionToDisplay = null;
        TrainContext contextToDisplay = null;
        for (TrainContext trainContext : itineraryContext.getTrainContexts()) {
            if(trainContext.hasDisruptionInformation()) {
                Disruption disruption = DisruptionUtils.getMostImportantDisruption(trainContext.getDisruptions(), null);
                // Unlike the method above, the lowest type ordinal is kept here; on a tie the
                // earlier context stays. Returns null when no context is disrupted.
                if (disruptionToDisplay == null || disruption.type.ordinal() < disruptionToDisplay.type.ordinal()) {
                    disruptionToDisplay = disruption;
                    contextToDisplay = trainContext;
                }
            }
        }

        return contextToDisplay;
    }
}
