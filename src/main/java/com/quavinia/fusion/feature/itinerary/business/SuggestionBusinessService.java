package com.quavinia.fusion.feature.itinerary.business;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.G30Eligibility;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.dao.ItineraryPrefs;
import com.quavinia.fusion.feature.itinerary.ui.component.suggestion.AlternativeItinerarySuggestion;
import com.quavinia.fusion.feature.itinerary.ui.component.suggestion.G30Suggestion;
import com.quavinia.fusion.feature.itinerary.ui.component.suggestion.SharingMessageSuggestion;
import com.quavinia.fusion.feature.itinerary.ui.component.suggestion.Suggestion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * Builds the action suggestions shown on an itinerary card (G30 claim, alternative route, delay
 * sharing) and records which of them the user dismissed.
 */
public class SuggestionBusinessService {

    private static final long THRESHOLD_DELAY_IDF = 60;
    private static final long THRESHOLD_DELAY_TER = 15;
    private static final int NB_MINUTES_BEFORE_DEPARTURE_TER = 20;
    private static final int NB_MINUTES_AFTER_PREVIOUS_ARR_TER = 15;
    private static final int NB_MINUTES_AFTER_PREVIOUS_ARRIVAL_IDF = 15;

    /**
     * Suggestions are appended in a fixed order: G30, then alternative, then sharing. There is at
     * most one of each. A null context yields an empty list.
     */
    public List<Suggestion> buildSuggestions(@Nullable Context context, @Nullable Itinerary itinerary,
                                             @Nullable List<TrainContext> allStepTrainContexts,
                                             @Nullable TrainContext stepTrainContext) {

        List<Suggestion> suggestions = new ArrayList<>();
        if (context == null) {
            return suggestions;
        }

        G30Suggestion g30Suggestion = createG30Suggestion(context, stepTrainContext);
        if (g30Suggestion != null) {
            suggestions.add(g30Suggestion);
        }

        AlternativeItinerarySuggestion alternativeSuggestion
                = getAlternativeSuggestion(context, itinerary, allStepTrainContexts, stepTrainContext);
        if (alternativeSuggestion != null) {
            suggestions.add(alternativeSuggestion);
        }

        SharingMessageSuggestion sharingMessageSuggestion
                = createSharingSuggestion(context, allStepTrainContexts, stepTrainContext);
        if (sharingMessageSuggestion != null) {
            suggestions.add(sharingMessageSuggestion);
        }

        return suggestions;
    }

    private ItineraryPrefs prefs;
    /**
     * Created lazily on first use, from the application instance rather than any caller's context.
     */
    private ItineraryPrefs getPrefs() {
        if (prefs == null) {
            prefs = new ItineraryPrefs(MainApplication.getInstance());
        }
        return prefs;
    }

    public void dismissAlternativeSuggestion(ItineraryCard itineraryCard) {
        getPrefs().setDismissAlternativeSuggestion(itineraryCard);
    }

    public void dismissNextDepartureSuggestion(ItineraryCard itineraryCard) {
        getPrefs().setDismissNextDepartureSuggestion(itineraryCard);
    }

    public boolean isDismissAlternativeSuggestion(ItineraryCard itineraryCard) {
        return getPrefs().getDismissAlternativeSuggestion(itineraryCard);
    }

    @VisibleForTesting
    boolean isDismissNextDepartureSuggestion(ItineraryCard itineraryCard) {
        return getPrefs().getDismissNextDepartureSuggestion(itineraryCard);
    }

    @Nullable
    @VisibleForTesting
    G30Suggestion createG30Suggestion(@NonNull final Context context, @Nullable final TrainContext trainContext) {

        if (trainContext == null) {
            return null;
        }

        ItineraryStep itineraryStep = trainContext.getItineraryStep();

        if (itineraryStep == null) {
            return null;
        }

        G30Eligibility g30Eligibility = itineraryStep.g30Eligibility;

        if (g30Eligibility == null) {
            return null;
        }

        List<Disruption> disruptions = trainContext.getDisruptions();

        String g30Label = context.getString(R.string.Ponctuality_Guarantee_Obtain_Button);

        boolean containsDisruptionFromTypeCancelled
                = DisruptionUtils.containsDisruptionFromType(disruptions, DisruptionType.CANCELLED);
        // A cancellation qualifies before the arrival and delay checks, so it yields a suggestion
        // even when the train never arrives.
        if (containsDisruptionFromTypeCancelled) {
            return new G30Suggestion(g30Label, g30Eligibility.url);
        }

        if (!trainContext.isArrived()) {
            return null;
        }

        long delayOnArrivalMillis = DisruptionUtils.getDelayDisruption(trainContext, DisruptionScopeType.ARRIVAL);
        // The long literal keeps the multiplication in long arithmetic, so large minute counts
        // cannot overflow int. For example, 30 minutes gives 1,800,000 ms.
        long eligibleG30DelayMillis = g30Eligibility.eligibilityDelayMinutes * 60000L;

        // A delay exactly equal to the eligibility delay qualifies.
        if (delayOnArrivalMillis < eligibleG30DelayMillis) {
            return null;
        }

        return new G30Suggestion(g30Label, g30Eligibility.url);
    }

    @Nullable
    @VisibleForTesting
    AlternativeItinerarySuggestion getAlternativeSuggestion(@NonNull Context context, @Nullable Itinerary itinerary,
                                                            @Nullable List<TrainContext> allStepTrainContexts,
                                                            @Nullable TrainContext stepTrainContext) {
        // A compromised connection takes precedence. A departure alternative is only tried when no
        // connection alternative exists, so at most one alternative is returned.
        AlternativeItinerarySuggestion connectionAlternative
                = createConnectionAlternative(context, itinerary, allStepTrainContexts, stepTrainContext);
        if (connectionAlternative != null) {
            return connectionAlternative;
        } else {
            AlternativeItinerarySuggestion departureAlternative
                    = createDepartureAlternative(context, itinerary, allStepTrainContexts, stepTrainContext);

            return departureAlternative;
        }
    }

    @Nullable
    @VisibleForTesting
    AlternativeItinerarySuggestion createConnectionAlternative(@NonNull Context context,
                                                               @Nullable Itinerary itinerary,
                                                               @Nullable List<TrainContext> allStepTrainContexts,
                                                               @Nullable TrainContext stepTrainContext) {

        if (itinerary == null || CollectionUtils.isEmpty(allStepTrainContexts) || stepTrainContext == null) {
            return null;
        }
        DateTime mostCoherentArrivalDate = stepTrainContext.getMostCoherentArrivalDate();
        if (mostCoherentArrivalDate == null) {
            return null;
        }

        // A null result (no arrival date for the last step) is treated like a finished itinerary:
        // no suggestion.
        Boolean lastPast = isLastStepPast(allStepTrainContexts);

        if (lastPast == null || lastPast) {
            return null;
        }

        // indexOf matches by equals. A step that is not in the list gives no suggestion.
        int currentIndex = allStepTrainContexts.indexOf(stepTrainContext);

        if (currentIndex < 0) {
            return null;
        }

        int size = allStepTrainContexts.size();
        // Only steps after the current one are checked, and the first compromised connection found
        // is used.
        for (int i = currentIndex + 1; i < size; i++) {
            TrainContext nextTrainContext = allStepTrainContexts.get(i);
            boolean hasCompromisedConnection = TrainContextUtils.hasCompromisedConnection(stepTrainContext,
                    nextTrainContext);
            if (hasCompromisedConnection) {
                Location departureStation = nextTrainContext.getDepartureStation();
                Location destination = itinerary.destination;
                // Rerouting starts 15 minutes after the current step's best-known arrival, but
                // never before now. For example, arriving at 10:00 gives 10:15, or 10:20 if it is
                // already 10:20.
                DateTime alternativeDepartureDate = mostCoherentArrivalDate.plusMinutes(NB_MINUTES_AFTER_PREVIOUS_ARRIVAL_IDF);
                DateTime now = now();
                DateTime departureDate = alternativeDepartureDate.isBefore(now) ? now : alternativeDepartureDate;
                String link = context.getString(R.string.Itinerary_Show_Alternative);

                AlternativeItinerarySuggestion alternativeSuggestion
                        = new AlternativeItinerarySuggestion(link, departureStation, destination, departureDate.toDate(), true);
                return alternativeSuggestion;
            }
        }

        return null;
    }

    @Nullable
    @VisibleForTesting
    AlternativeItinerarySuggestion createDepartureAlternative(@NonNull Context context,
                                                              @Nullable Itinerary itinerary,
                                                              @Nullable List<TrainContext> allStepTrainContexts,
                                                              @Nullable TrainContext stepTrainContext) {

        if (itinerary == null || CollectionUtils.isEmpty(allStepTrainContexts) || stepTrainContext == null) {
            return null;
        }

        Boolean lastPast = isLastStepPast(allStepTrainContexts);

        if (lastPast == null || lastPast) {
            return null;
        }

        DateTime now = now();
        DateTime mostCoherentDepartureDate = stepTrainContext.getMostCoherentDepartureDate();
        if (mostCoherentDepartureDate.isBefore(now)) {
            return null;
        }

        TransportationInfo transportationInfo = stepTrainContext.getTransportationInfo();

        TrainType trainType = null;
        if (transportationInfo != null) {
            trainType = transportationInfo.trainType;
        }
        boolean isTer = trainType == TrainType.TER;

        // Every non-TER type, including an unknown one, uses the 60-minute threshold. TER uses 15.
        long delayThreshold = THRESHOLD_DELAY_IDF;
        if (isTer) {
            delayThreshold = THRESHOLD_DELAY_TER;
        }
        boolean departureDisrupted = isDepartureDisrupted(stepTrainContext, delayThreshold);
        if (!departureDisrupted) {
            return null;
        }

        Location origin = null;
        Location destination = itinerary.destination;
        int stepIndex = allStepTrainContexts.indexOf(stepTrainContext);

        DateTime departureDate = null;
        // The first step reroutes from the itinerary's own origin, 20 minutes before its
        // theoretical departure.
        if (stepIndex == 0) {
            origin = itinerary.origin;
            DateTime adjustedDate = adjustDepartureDate(trainType, stepTrainContext.getTheoricalDepartureDate());
            departureDate = adjustedDate;
        } else {

            // Also reached when the step is not in the list (index -1). The scan starts at index
            // 1, so step 0 is never picked here, and it ignores which step was passed in: the
            // first future disrupted step wins, paired with the step before it.
            int nbStep = allStepTrainContexts.size();
            TrainContext disruptedTrain = null;
            TrainContext previousTrain = null;
            for (int i = 1; i < nbStep; i++) {
                TrainContext otherTrainContext = allStepTrainContexts.get(i);
                DateTime otherMostCoherentDepartureDate = otherTrainContext.getMostCoherentDepartureDate();
                if (otherMostCoherentDepartureDate.isAfter(now) && isDepartureDisrupted(otherTrainContext, delayThreshold)) {
                    disruptedTrain = otherTrainContext;
                    previousTrain = allStepTrainContexts.get(i - 1);
                    break;
                }
            }

            if (disruptedTrain == null || previousTrain == null) {
                return null;
            }

            TransportationInfo otherTransportationInfo = disruptedTrain.getTransportationInfo();
            boolean otherIsTer = isTerTrain(otherTransportationInfo);

            origin = disruptedTrain.getDepartureStation();

            // TER looks for the disrupted train's theoretical departure, falling back to its
            // countdown departure. Any other type looks for the previous step's countdown arrival,
            // falling back to its theoretical arrival.
            departureDate = otherIsTer ? disruptedTrain.getTheoricalDepartureDate() : previousTrain.getCountdownArrivalDate();
            if (departureDate == null) {
                departureDate = otherIsTer ? disruptedTrain.getCountdownDepartureDate() : previousTrain.getTheoricalArrivalDate();
            }

            if (departureDate == null) {
                return null;
            }

            if (otherIsTer) {
                // The TER adjustment subtracts 20 minutes using the current step's train type.
                departureDate = adjustDepartureDate(trainType, departureDate);
            } else {
                // A previous arrival at 14:05 gives 14:20.
                departureDate = departureDate.plusMinutes(NB_MINUTES_AFTER_PREVIOUS_ARR_TER);
            }
        }

        // Whichever branch ran, the proposed departure is never earlier than now.
        if (departureDate.isBefore(now)) {
            departureDate = now;
        }

        String link = context.getString(R.string.Itinerary_Show_Alternative);

        AlternativeItinerarySuggestion alternativeSuggestion
                = new AlternativeItinerarySuggestion(link, origin, destination, departureDate.toDate(), false);

        return alternativeSuggestion;

    }

    /**
     * Every time check in this class goes through this method, so overriding it fixes the clock
     * for all comparisons.
     */
    @VisibleForTesting
    DateTime now() {
        return DateTime.now();
    }

    @Nullable
    @VisibleForTesting
    SharingMessageSuggestion createSharingSuggestion(@NonNull Context context,
                                                     @Nullable List<TrainContext> allStepTrainContexts,
                                                     TrainContext stepTrainContext) {
        if (CollectionUtils.isEmpty(allStepTrainContexts)) {
            return null;
        }
        Resources resources = context.getResources();

        // Sharing is offered only for the itinerary's last step. A null step never matches here.
        TrainContext trainContext = allStepTrainContexts.get(allStepTrainContexts.size() - 1);

        if (!trainContext.equals(stepTrainContext)) {
            return null;
        }

        List<Disruption> disruptions = trainContext.getDisruptions();
        if (CollectionUtils.isEmpty(disruptions)) {
            return null;
        }

        boolean hasAccidentIncidentOrTrafficInfoDisruption
                = DisruptionUtils.hasDisruptionType(disruptions, Arrays.asList(DisruptionType.ACCIDENT,
                                                                               DisruptionType.INCIDENT,
                                                                               DisruptionType.TRAFFIC_INFO));
        if (!hasAccidentIncidentOrTrafficInfoDisruption) {
            return null;
        }

        TransportationInfo transportationInfo = trainContext.getTransportationInfo();

        // Transilien steps and steps without transport info are never shared.
        if (transportationInfo == null || TransportUtils.isTransilien(transportationInfo)) {
            return null;
        }

        DateTime now = now();

        DateTime theoricalArrivalDate = trainContext.getTheoricalArrivalDate();
        DateTime countdownArrivalDate = trainContext.getCountdownArrivalDate();

        if (theoricalArrivalDate == null || countdownArrivalDate == null) {
            return null;
        }

        // Once arrived, sharing stays available for one hour after the actual arrival
        if (trainContext.isPast()) {
            DateTime maxArrivalDate = countdownArrivalDate.plusHours(1);
            boolean isInPeriod = TimeUtils.isInPeriod(countdownArrivalDate, maxArrivalDate, now);
            if (!isInPeriod) {
                return null;
            }
        }

        String trainIdentifier = trainContext.getTrainIdentifier();

        if (StringUtils.isBlank(trainIdentifier)) {
            return null;
        }

        // Delay runs from theoretical to countdown arrival. For example, 18:00 to 18:25 gives 25
        // minutes, and an early arrival gives a negative period.
        Period delayPeriod = new Period(theoricalArrivalDate, countdownArrivalDate);
        String delayPeriodStr = TimeUtils.formatPeriodForHumanReadable(context, delayPeriod);
        String arrivalStation = trainContext.getArrivalStation().label;
        String arrivalTime = TimeUtils.formatDateTime(context, countdownArrivalDate, R.string.joda_time_format_simple);

        String dateStr = countdownArrivalDate.toString(resources.getString(R.string.date_format_simple));
        // Each space in the formatted date becomes the percent-encoded form of "/" so the date
        // fits in the query string.
        dateStr = dateStr.replace(" ", "%2F");

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://www.railway.example/fr/itineraire-reservation/recherche-numero-train/choix-train/");
        urlBuilder.append(trainIdentifier);
        urlBuilder.append("?");
        urlBuilder.append(dateStr);

        String buttonLabel = context.getString(R.string.Share_Arrival_Time);
        String message = context.getString(R.string.Share_Delay_Message, trainIdentifier, delayPeriodStr,
                                           arrivalStation, arrivalTime, urlBuilder);

        SharingMessageSuggestion sharingMessageSuggestion = new SharingMessageSuggestion(buttonLabel, message);
        return sharingMessageSuggestion;
    }

    public boolean hasTransilienAlternativeSuggestion(@Nullable final ItineraryCardContext itineraryCardContext,
                                                      @Nullable ItineraryCard itineraryCard) {

        if (itineraryCardContext == null) {
            return false;
        }

        // Dismissal is stored per card in preferences, so it persists across calls.
        if (itineraryCard != null && isDismissAlternativeSuggestion(itineraryCard)) {
            return false;
        }

        List<TrainContext> trainContexts = itineraryCardContext.getTrainContexts();
        if (CollectionUtils.isEmpty(trainContexts)) {
            return false;
        }
        // The answer depends only on the first non-past IDF step that is not cancelled. Cancelled
        // steps are left to the next-departure suggestion.
        for (int i = 0, size = trainContexts.size(); i < size; i++) {
            TrainContext trainContext = trainContexts.get(i);
            if (!trainContext.isPast() && TransportUtils.isIDFTransporter(trainContext.getItineraryStep())) {
                List<Disruption> disruptions = trainContext.getDisruptions();

                if (DisruptionUtils.hasDisruptionType(disruptions, DisruptionType.CANCELLED)) {
                    continue;
                }
                return DisruptionUtils.hasDisruptionID(disruptions);
            }
        }
        return false;
    }

    @Nullable
    public ItineraryStep getTransilienItineraryNextDepartureSuggestion(@Nullable final ItineraryCardContext itineraryCardContext,
                                                                       @Nullable ItineraryCard itineraryCard) {
        if (itineraryCardContext == null) {
            return null;
        }

        if (itineraryCard != null && isDismissNextDepartureSuggestion(itineraryCard)) {
            return null;
        }

        final List<TrainContext> trainContexts = itineraryCardContext.getTrainContexts();

        if (CollectionUtils.isEmpty(trainContexts)) {
            return null;
        }

        // Returns the step of the first non-past IDF step that carries a cancellation.
        for (TrainContext trainContext : trainContexts) {
            if (trainContext.isPast()) {
                continue;
            }
            ItineraryStep itineraryStep = trainContext.getItineraryStep();

            if (!TransportUtils.isIDFTransporter(itineraryStep)) {
                continue;
            }

            boolean hasDisruptionCancelled = DisruptionUtils.hasDisruptionType(trainContext.getDisruptions(), DisruptionType.CANCELLED);
            if (hasDisruptionCancelled) {
                return itineraryStep;
            }
        }

        return null;
    }

    /**
     * Tri-state result: null when the list is empty or the last step has no arrival date.
     * Otherwise it is whether the last step is past.
     */
    @Nullable
    @VisibleForTesting
    Boolean isLastStepPast(@Nullable List<TrainContext> allStepTrainContexts) {
        if (CollectionUtils.isEmpty(allStepTrainContexts)) {
            return null;
        }

        int size = allStepTrainContexts.size();
        TrainContext lastTrainContext = allStepTrainContexts.get(size - 1);
        DateTime mostCoherentArrivalDate = lastTrainContext.getMostCoherentArrivalDate();

        if (mostCoherentArrivalDate == null) {
            return null;
        }

        return lastTrainContext.isPast();
    }

    boolean isDepartureDisrupted(@Nullable TrainContext trainContext, long delayThreshold) {
        if (trainContext == null) {
            return false;
        }

        List<Disruption> disruptions = trainContext.getDisruptions();
        // Any cancellation counts as disrupted, whatever the delay.
        if (DisruptionUtils.isDepartureCancelled(disruptions)
                || DisruptionUtils.isArrivalCancelled(disruptions)
                || DisruptionUtils.containsDisruptionFromType(disruptions, DisruptionType.CANCELLED)) {
            return true;
        } else {
            // delayThreshold is long, so the product is computed in long. For example, 15 minutes
            // gives 900,000 ms, and a delay equal to the threshold counts.
            long thresholdMillis = delayThreshold * 60 * 1000;
            long delay = DisruptionUtils.getDelayDisruption(trainContext, DisruptionScopeType.DEPARTURE);
            return delay >= thresholdMillis;
        }
    }

    // For TER trains the adjusted date is never earlier than now
    private DateTime adjustDepartureDate(@Nullable TrainType trainType, @NonNull DateTime departureDate) {
        if (trainType != TrainType.TER) {
            return departureDate.minusMinutes(NB_MINUTES_BEFORE_DEPARTURE_TER);
        }
        DateTime now = now();
        DateTime date = departureDate.minusMinutes(NB_MINUTES_BEFORE_DEPARTURE_TER);
        return date.isAfter(now) ? date : now;
    }

    /**
     * Null-safe: missing transport info or train type counts as not TER.
     */
    boolean isTerTrain(@Nullable TransportationInfo otherTransportationInfo) {
        return otherTransportationInfo != null && otherTransportationInfo.trainType != null
                && otherTransportationInfo.trainType == TrainType.TER;
    }
}
