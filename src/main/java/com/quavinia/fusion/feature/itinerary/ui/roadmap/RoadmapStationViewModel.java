package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.util.Triple;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryStepUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.bo.ItineraryPrePostType;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.loader.StopStateType;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Station row between previousStep and step. It shows either the departure of step or the arrival
 * of previousStep, using train contexts when they are present and the step data otherwise.
 */
public class RoadmapStationViewModel extends StationAdapterViewModel implements RoadmapBlocViewModel {

    // True if the displayed station is the departure of the step
    private boolean departure;

    @Nullable
    private final ItineraryStep previousStep;

    @Nullable
    private final ItineraryStep step;

    private final ItineraryPrePostType progression;

    private ItineraryRoadmapView.Callbacks callbacks;

    private Location location;
    private boolean pinned = false;
    private StopStateType stopStateType;
    private DateTime pureTheoricalDate;
    private DateTime ptaDate;
    private DateTime countdownDate;
    private TrainContext arrivalTrainContext;
    private TrainContext departureTrainContext;

    public RoadmapStationViewModel(@Nullable final ItineraryStep previousStep, @Nullable final ItineraryStep step, final ItineraryPrePostType progression) {
        this.previousStep = previousStep;
        this.step = step;
        this.progression = progression;

        // At construction there are no train contexts yet, so times come from the steps
        // themselves.
        refreshState();
    }

    private CharSequence buildTitle() {
        CharSequence locationName = getStationLabel();
        if (isCancelledStop() || isStopCancelled()) {
            return SpannableUtils.makeStrikeSpannable(locationName);
        } else {
            if (!TimeUtils.isLocalTime(pureTheoricalDate)) {
                SpannableString localTimeLabel = new SpannableString(getString(R.string.Common_Local_Time));
                localTimeLabel.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearance_LightGrey_Small), 0, localTimeLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                locationName = TextUtils.concat(locationName, localTimeLabel);
            }
            return locationName;
        }
    }

    private boolean hasNextStep() {
        return step != null;
    }

    private boolean hasPreviousStep() {
        return previousStep != null;
    }

    /**
     * The departure context is preferred over the arrival context. The stop counts as cancelled
     * when its UIC appears in that context's cancelled list.
     */
    private boolean isStopCancelled() {
        TrainContext trainContext = departureTrainContext != null ? departureTrainContext : arrivalTrainContext;
        if (trainContext == null) {
            return false;
        }
        List<String> cancelledStops = trainContext.getListStopCancelledUic();
        if (cancelledStops != null && !cancelledStops.isEmpty()) {
            for (String cancelledStop : cancelledStops) {
                if (this.location.uic.equals(cancelledStop)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isCancelledStop() {
        // && binds tighter than ||. The stop is cancelled when the step is a cancelled
        // transportation, or when the departure context is cancelled. A cancelled arrival context
        // does not count here.
        if (step != null && isCurrentTransportation() && ItineraryUtils.isCancelled(step) || (departureTrainContext != null && departureTrainContext.isCancelled())) {
            return true;
        }
        return false;
    }

    private boolean isCurrentTransportation() {
        return ItineraryUtils.isTransportation(step);
    }

    /**
     * When previousStep is null, step must be non-null because step.origin is read. If both steps
     * exist and neither is a transportation, only pinned is reset. Location and dates then keep
     * their earlier values, which are null on the first call.
     */
    private void refreshState() {
        this.stopStateType = IVFirstBusinessService.getStopStateTypeForRoadmapStation(previousStep, step);

        // Departure of the step
        if (previousStep == null || ItineraryUtils.isTransportation(step)) {
            this.pinned = departureTrainContext != null && departureTrainContext.getPinPosition().getPosition() == 1;
            this.departure = true;
            this.location = step.origin;
            if (departureTrainContext != null) {
                this.pureTheoricalDate = departureTrainContext.getPureTheoricalDepartureDate();
                this.ptaDate = departureTrainContext.getPtaDepartureDate();
                this.countdownDate = departureTrainContext.getCountdownDepartureDate();

            } else {
                this.pureTheoricalDate = step.departureDate;
                this.ptaDate = step.ptaDepartureDate;
                this.countdownDate = step.actualDepartureDate;
            }

        } else if (step == null || ItineraryUtils.isTransportation(previousStep)) { // Arrival of the previous step
            this.pinned = arrivalTrainContext != null && arrivalTrainContext.getPinPosition().getPosition() == 3;
            this.departure = false;
            this.location = previousStep.destination;
            if (arrivalTrainContext != null) {
                this.pureTheoricalDate = arrivalTrainContext.getPureTheoricalArrivalDate();
                this.ptaDate = arrivalTrainContext.getPtaArrivalDate();
                this.countdownDate = arrivalTrainContext.getCountdownArrivalDate();
            } else {
                this.pureTheoricalDate = previousStep.arrivalDate;
                this.ptaDate = previousStep.ptaArrivalDate;
                this.countdownDate = previousStep.actualArrivalDate;
            }

        } else {
            this.pinned = false;
        }

        // Called on every refresh, including from the constructor, so bound views pick up the new
        // state.
        notifyChange();
    }

    @Override
    public void addTrainContext(final Context context, final TrainContext trainContext) {
        ItineraryStep trainContextItinerary = trainContext.getItineraryStep();
        // previousStep is checked first, so a context whose origin and destination match both
        // steps is taken as the arrival. Contexts that match neither step are ignored and cause no
        // refresh.
        if (previousStep != null && ItineraryUtils.isSameOD(trainContextItinerary, previousStep)) {
            arrivalTrainContext = trainContext;
        } else if (step != null && ItineraryUtils.isSameOD(trainContextItinerary, step)) {
            departureTrainContext = trainContext;
        } else {
            return;
        }

        refreshState();
    }

    public String getStationLabel() {
        return (location == null) ? "" : location.label;
    }

    @Override
    @NotNull
    public CharSequence getTime() {
        // A cancelled stop shows only the theoretical time, struck through and grey, or "--:--"
        // when that time is missing.
        if (isCancelledStop() || isStopCancelled()) {
            String pureTheoricalDisplayDate = pureTheoricalDate == null ? "--:--" : TimeUtils.formatTime(getContext(), pureTheoricalDate);
            SpannableStringBuilder time = new SpannableStringBuilder();
            SpannableString timeString = new SpannableString(pureTheoricalDisplayDate);
            timeString.setSpan(new StrikethroughSpan(), 0, timeString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            timeString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ds_light_grey)), 0, timeString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            time.append(timeString);
            return time;
        } else {
            // The base time is coloured red-disrupted or blue. When there is a strike date, it is
            // added on a second line at 0.8 size, struck through and grey.
            Triple<DateTime, DateTime, Boolean> datesAndStatus = TrainStopUtils.getDatesAndStatus(pureTheoricalDate, ptaDate, countdownDate);
            DateTime baseDate = datesAndStatus.a;
            DateTime strikeDate = datesAndStatus.b;
            boolean disrupted = datesAndStatus.c;

            SpannableStringBuilder time = new SpannableStringBuilder();

            SpannableString baseDateText = new SpannableString(TimeUtils.formatTime(getContext(), baseDate));
            if (disrupted) {
                baseDateText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.iv_line_disrupted)), 0, baseDateText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                baseDateText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ds_blue)), 0, baseDateText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            time.append(baseDateText);

            if (strikeDate != null) {
                SpannableString strikeDateText = new SpannableString(TimeUtils.formatTime(getContext(), strikeDate));
                strikeDateText.setSpan(new RelativeSizeSpan(0.8f), 0, strikeDateText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                strikeDateText.setSpan(new StrikethroughSpan(), 0, strikeDateText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                strikeDateText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ds_light_grey)), 0, strikeDateText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                time.append("\n");
                time.append(strikeDateText);
            }
            return time;
        }
    }

    @Override
    @Nullable
    public CharSequence getTitle() {
        return buildTitle();
    }

    @Override
    public int getTitleTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.textSize_mid);
    }

    @Override
    public boolean isMainCategory() {
        return ItineraryStepUtils.isDoorToDoorCategory(previousStep, step, DoorToDoorCategory.MAIN);
    }

    @Override
    @NonNull
    public LineWayViewModel lineWayViewModel(@NonNull Context context) {
        boolean hasPreviousStep = hasPreviousStep();
        boolean hasNextStep = hasNextStep();
        boolean isFirstStop = ItineraryStepUtils.isItineraryStepDeparture(previousStep, step, progression);
        boolean isLastStop = ItineraryStepUtils.isItineraryStepTerminus(previousStep, step, progression);

        return IVFirstBusinessService.getLineWayViewModel(context, stopStateType, null, pinned,
                previousStep, step, hasPreviousStep, hasNextStep, isFirstStop, isLastStop);
    }

    @Override
    public boolean marginInformations() {
        // Without a stop state this returns false. A BYPASS_DELETED stop also returns false.
        if (stopStateType != null) {
            return stopStateType != StopStateType.BYPASS_DELETED;
        }

        return false;
    }


    /**
     * Returning false here makes onStationPressed return at its first check.
     */
    @Override
    public boolean isStationClickable() {
        return false;
    }

    @Override
    public void onStationPressed() {
        final String transportationLineCode, transportationDestinationUic, transportationDestinationName;
        final TransportationInfo transportationInfo;
        // Line code and destination are forwarded only for TRANSILIEN or RER steps. Otherwise all
        // three are null.
        if (callbacks == null || !isStationClickable()) {
            Timber.w("Could not show station details because no UIC.");
            return;
        } else if (step != null && (transportationInfo = step.transportationInfo) != null
                && transportationInfo.type != null
                && (transportationInfo.type == TransportationType.TRANSILIEN || transportationInfo.type == TransportationType.RER)) {
            transportationLineCode = transportationInfo.line;
            if (step.destination != null) {
                transportationDestinationUic = step.destination.id;
                transportationDestinationName = step.destination.label;
            } else {
                transportationDestinationUic = transportationDestinationName = null;
            }
        } else {
            transportationLineCode = transportationDestinationUic = transportationDestinationName = null;
        }

        callbacks.onStationDetails(location, transportationLineCode, transportationDestinationUic, transportationDestinationName);
    }

    @Nullable
    @Override
    public Drawable getAlertBackground(@NotNull Context context) {
        return null;
    }

    @Nullable
    @Override
    public String getAlertText(@NotNull Context context) {
        return null;
    }

    @Nullable
    @Override
    public SpannableString getDetails() {
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPlatform() {
        return null;
    }

    @Nullable
    @Override
    public CharSequence nbUserReports() {
        return null;
    }

    @Override
    public void onUserReportClicked() {
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The real time is mentioned only when the countdown date exists and differs from the
     * theoretical date.
     */
    @Override
    @NotNull
    public String getContentDescription() {
        if (departure) {
            if (countdownDate != null && !countdownDate.isEqual(pureTheoricalDate)) {
                return getString(R.string.Accessibility_StationBloc_Real_Departure, getStationLabel(), TimeUtils.formatTimeAsContentDescription(getContext(), pureTheoricalDate), TimeUtils.formatTimeAsContentDescription(getContext(), countdownDate));
            } else {
                return getString(R.string.Accessibility_StationBloc_Departure, getStationLabel(), TimeUtils.formatTimeAsContentDescription(getContext(), pureTheoricalDate));
            }
        } else {
            if (countdownDate != null && !countdownDate.isEqual(pureTheoricalDate)) {
                return getString(R.string.Accessibility_StationBloc_Real_Arrival, getStationLabel(), TimeUtils.formatTimeAsContentDescription(getContext(), pureTheoricalDate), TimeUtils.formatTimeAsContentDescription(getContext(), countdownDate));
            } else {
                return getString(R.string.Accessibility_StationBloc_Arrival, getStationLabel(), TimeUtils.formatTimeAsContentDescription(getContext(), pureTheoricalDate));
            }
        }
    }

    /**
     * Holds 0, 1 or 2 steps. The section indexes this bloc under each one, so contexts for either
     * step reach addTrainContext.
     */
    @NonNull
    @Override
    public Set<ItineraryStep> getSteps() {
        HashSet<ItineraryStep> steps = new HashSet<>();
        if (previousStep != null) {
            steps.add(previousStep);
        }
        if (step != null) {
            steps.add(step);
        }
        return steps;
    }
}
