package com.quavinia.fusion.feature.waze.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ODSMention;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.util.Triple;
import com.quavinia.fusion.feature.train.loader.IntermediaryStopsLoader;
import com.quavinia.fusion.feature.waze.delay_picker.WazeReportDelayPickerViewModel;
import com.quavinia.fusion.feature.waze.station.WazeReportStationViewModel;
import com.quavinia.fusion.feature.waze.step.WazeReportStepViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Builds the lists and view models for the disruption report screens from itinerary steps, train
 * stops and train board entries.
 */
public class WazeReportBusinessService {

    /**
     * Returns an immutable singleton list when the stop has a disruption, and a new mutable empty
     * list when it has none.
     */
    @NonNull
    private List<Disruption> getDisruptions(@NonNull TrainStop stop) {
        final Disruption stopDisruption = stop.disruption;
        if (stopDisruption != null) {
            return Collections.singletonList(stopDisruption);
        }
        return new ArrayList<>();
    }

    /**
     * Returns a new list, but stops matched by UIC are the caller's own objects and have their
     * dates overwritten in place. A null step or null/empty stops gives an empty list.
     */
    @NonNull
    public List<TrainStop> completeReportableTrainStops(@Nullable ItineraryStep step,
            @Nullable List<TrainStop> stops) {
        final ArrayList<TrainStop> result = new ArrayList<>();
        if (step == null || !CollectionUtils.isNotEmpty(stops)) {
            return result;
        }

        result.addAll(stops);

        // complete origin information from itinerary
        final Location origin = step.origin;
        if (origin != null) {
            // The lookup runs on the input stops, so a theoretical origin inserted here can never
            // be matched as the destination.
            final TrainStop originTrainStop = getTrainStopFromUIC(origin.uic, stops);
            if (originTrainStop == null) {
                TrainStop theoricalOrigin = new TrainStop();
                theoricalOrigin.stationUic = origin.uic;
                theoricalOrigin.stationLabel = origin.label;
                theoricalOrigin.departureDate = step.departureDate;
                theoricalOrigin.actualDepartureDate = step.actualDepartureDate;
                theoricalOrigin.ptaDepartureDate = step.ptaDepartureDate;
                theoricalOrigin.arrivalDate = step.arrivalDate;
                theoricalOrigin.actualArrivalDate = step.actualArrivalDate;
                theoricalOrigin.ptaArrivalDate = step.ptaArrivalDate;
                // Index 0 keeps the synthesized origin ahead of every real stop.
                result.add(0, theoricalOrigin);
            } else {
                originTrainStop.departureDate = step.departureDate;
                originTrainStop.actualDepartureDate = step.actualDepartureDate;
                originTrainStop.ptaDepartureDate = step.ptaDepartureDate;

                originTrainStop.arrivalDate = step.arrivalDate;
                originTrainStop.actualArrivalDate = step.actualArrivalDate;
                originTrainStop.ptaArrivalDate = step.ptaArrivalDate;
            }
        }

        // complete destination information from itinerary
        final Location destination = step.destination;
        if (destination != null) {
            final TrainStop destinationTrainStop = getTrainStopFromUIC(destination.uic, stops);
            if (destinationTrainStop == null) {
                TrainStop theoricalDestination = new TrainStop();
                theoricalDestination.stationUic = destination.uic;
                theoricalDestination.stationLabel = destination.label;
                // The step's arrival times go into the departure fields.
                // getOnlyReportableTrainStops keeps only stops with a departureDate, so this keeps
                // the destination reportable. Its arrival fields stay unset.
                theoricalDestination.departureDate = step.arrivalDate;
                theoricalDestination.actualDepartureDate = step.actualArrivalDate;
                theoricalDestination.ptaDepartureDate = step.ptaArrivalDate;
                result.add(theoricalDestination);
            } else {
                destinationTrainStop.departureDate = step.arrivalDate;
                destinationTrainStop.actualDepartureDate = step.actualArrivalDate;
                destinationTrainStop.ptaDepartureDate = step.ptaArrivalDate;

            }
        }

        return result;
    }

    /**
     * The first item has a null duration for an unknown delay. It is followed by 5, 10, … 120
     * minutes, which is 24 items, so 25 in all.
     */
    public List<WazeReportDelayPickerViewModel> getDelayPickerItems(Context context) {
        final List<WazeReportDelayPickerViewModel> items = new ArrayList<>();

        items.add(new WazeReportDelayPickerViewModel(null,
                context.getString(R.string.Disruption_Report_Unknown_Delay)));
        for (int i = 5; i <= 120; i += 5) {
            items.add(new WazeReportDelayPickerViewModel(i,
                    context.getString(R.string.Disruption_Report_Delay_Minutes,
                            String.valueOf(i))));
        }

        return items;
    }

    /**
     * A non-blank mission code wins over the number. The number is used only for TRAIN transport,
     * and null is returned otherwise.
     */
    @Nullable
    public String getNumberOrMissionCode(@Nullable TransportationInfo transportationInfo) {

        if (transportationInfo != null && !StringUtils.isBlank(transportationInfo.missionCode)) {
            return transportationInfo.missionCode;
        }
        if (transportationInfo != null && transportationInfo.number != null &&
                transportationInfo.type == TransportationType.TRAIN) {
            return transportationInfo.number;
        }
        return null;
    }

    @NonNull
    public List<ItineraryStep> getOnlyReportableSteps(final List<ItineraryStep> steps) {
        final ArrayList<ItineraryStep> reportableSteps = new ArrayList<>();
        for (ItineraryStep itineraryStep : steps) {
            if (Boolean.TRUE.equals(itineraryStep.userCanReportDisruption)) {
                reportableSteps.add(itineraryStep);
            }
        }

        return reportableSteps;
    }

    @NonNull
    public List<TrainStop> getOnlyReportableTrainStops(@Nullable final List<TrainStop> stops) {
        final ArrayList<TrainStop> reportableStops = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(stops)) {

            for (TrainStop trainStop : stops) {
                if (trainStop.departureDate != null) {
                    reportableStops.add(trainStop);
                }
            }
        }
        return reportableStops;
    }

    @NonNull
    public List<WazeReportStepViewModel> getReportStepViewModel(@NonNull final List<ItineraryStep> steps) {
        final List<WazeReportStepViewModel> vm = new ArrayList<>();
        if (CollectionUtils.isEmpty(steps)) {
            return vm;
        }

        // A step with a blank number is skipped even when it has a mission code. The label passed
        // on may still be the mission code.
        for (ItineraryStep step : steps) {
            TransportationInfo transportationInfo = step.transportationInfo;
            if (transportationInfo != null &&
                    !StringUtils.isBlank(transportationInfo.number)) {
                String missionCode = getNumberOrMissionCode(step.transportationInfo);
                vm.add(new WazeReportStepViewModel(step, missionCode));
            }
        }

        return vm;
    }

    @NonNull
    public List<WazeReportStationViewModel> getReportStopViewModel(
            @Nullable final List<TrainStop> trainStops,
            @Nullable TransportationInfo transportationInfo) {
        final List<WazeReportStationViewModel> vm = new ArrayList<>();
        if (CollectionUtils.isEmpty(trainStops) || transportationInfo == null) {
            return vm;
        }

        for (TrainStop stop : trainStops) {
            final Triple<DateTime, DateTime, Boolean> mostCoherentDate =
                    TrainStopUtils.getMostCoherenteDate(stop);
            // Stops for which no date triple is produced are skipped.
            if (mostCoherentDate == null) {
                continue;
            }

            DateTime plannedDate;
            DateTime actualDate;

            // When the flag c is set, a and b swap roles: b becomes the planned date and a the
            // actual one.
            if (mostCoherentDate.c) {
                plannedDate = mostCoherentDate.b;
                actualDate = mostCoherentDate.a;
            } else {
                plannedDate = mostCoherentDate.a;
                actualDate = mostCoherentDate.b;
            }

            if (plannedDate != null || actualDate != null) {
                // Itinerary stops are never shown as arrived and always use ODSMention.NORMAL with
                // no hall name.
                vm.add(new WazeReportStationViewModel(transportationInfo.number, transportationInfo.line,
                        transportationInfo.isShort, stop.stationLabel, plannedDate, actualDate, getDisruptions(stop),
                        false,
                        ODSMention.NORMAL,
                        stop.platformNumber,
                        null, stop.stationUic,
                        transportationInfo.type,
                        transportationInfo.trainType
                ));
            }
        }

        return vm;
    }

    @Nullable
    public TrainStop getTrainStopFromUIC(@Nullable String stationUIC, @Nullable List<TrainStop> trainStops) {

        if (StringUtils.isBlank(stationUIC) || !CollectionUtils.isNotEmpty(trainStops)) {
            return null;
        }

        for (TrainStop stop : trainStops) {
            final String currentStationUIC = stop.stationUic;
            if (!StringUtils.isBlank(currentStationUIC) && stationUIC.equals(currentStationUIC)) {
                return stop;
            }
        }
        return null;

    }

    @NonNull
    public List<TrainStop> getStopsFromUpdatedItinerary(@NonNull final ItineraryStep itineraryStep,
            @NonNull final LoaderResult<IntermediaryStopsLoader.IntermediaryStops> stopsRequestResult) {
        List<TrainStop> stops = null;
        if (stopsRequestResult.isSuccess()) {
            stops = stopsRequestResult.getResult().stops;
        }

        // Also taken when the request succeeded but returned no stops. In that case the logged
        // error may be empty.
        if (!stopsRequestResult.isSuccess() || CollectionUtils.isEmpty(stops)) {
            //Fallback to theoretic origin / destination
            stops = new ArrayList<TrainStop>() {{
                final TrainStop origin = new TrainStop();
                origin.stationUic = itineraryStep.origin.uic;
                origin.stationLabel = itineraryStep.origin.label;
                add(origin);
                final TrainStop destination = new TrainStop();
                destination.stationUic = itineraryStep.destination.uic;
                destination.stationLabel = itineraryStep.destination.label;
                add(destination);
            }};

            Timber.e("Error on getStops : %s", stopsRequestResult.getError());
        }
        // After the fallback the list always holds two stops, so completion always runs. The
        // fallback stops then receive the step's dates through the UIC match.
        return CollectionUtils.isNotEmpty(stops) ? completeReportableTrainStops(itineraryStep, stops) : stops;
    }

    /**
     * Every train must carry a non-null transportationInfo. A null isArrived is treated as not
     * arrived.
     */
    @NonNull
    public List<WazeReportStationViewModel> getReportStopViewModel(
            @Nullable final List<TrainBoardTrain> trains) {
        final List<WazeReportStationViewModel> vm = new ArrayList<>();
        if (CollectionUtils.isEmpty(trains)) {
            return vm;
        }

        for (TrainBoardTrain train : trains) {
            vm.add(new WazeReportStationViewModel(train.transportationInfo.number, train.transportationInfo.line,
                    train.transportationInfo.isShort, train.destinationStationName, train.trainDate, train.actualTrainDate,
                    train.disruptionsList, BooleanUtils.isTrue(train.isArrived), train.odsMention,
                    train.platform, train.hallName,
                    null, train.transportationInfo.type, train.transportationInfo.trainType));
        }

        return vm;
    }

}
