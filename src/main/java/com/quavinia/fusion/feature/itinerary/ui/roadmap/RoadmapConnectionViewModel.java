package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A block in a linear itinerary that represents a transit between two transport steps.<br>
 * It holds the transit steps (walk, waiting, boarding, transit, landing), indexed by their type.
 *
 * The set of roadmap steps for this connection can be queried.
 *
 * {@see com.quavinia.fusion.api.model.ItineraryStepType}
 */
public class RoadmapConnectionViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel, DurationBloc {

    /**
     * Transport step before this connection. It is null when the connection opens the itinerary.
     */
    private final ItineraryStep previousStep;
    /**
     * Null until set. A connection with no next transport step ends the itinerary (see
     * isEndPreItinerary).
     */
    private ItineraryStep nextTransportationStep;

    /**
     * Holds one step per type, because appendStep replaces an earlier step of the same type. Its
     * size picks the layout and feeds the first flag of each transit item.
     */
    private Map<ItineraryStepType, ItineraryStep> stepsByType = new HashMap<>();

    private TrainContext previousTrainContext;
    private TrainContext nextTrainContext;
    /**
     * When true, a trailing pre-routing connection is not treated as the end of the itinerary.
     */
    private boolean preModify = false;

    @Bindable
    public RoadmapCompromisedTransitViewModel compromisedTransitViewModel;

    /**
     * The exit to take at the station, set by ItineraryRoadmapBuilder when a step has a way out.
     */
    public RoadmapWayOutViewModel wayOutModel;

    private ItineraryRoadmapView.Callbacks callbacks;

    public RoadmapConnectionViewModel(ItineraryStep previousStep, boolean preModify) {
        this.previousStep = previousStep;
        this.preModify = preModify;
    }

    public RoadmapConnectionViewModel(ItineraryStep previousStep) {
        this(previousStep, false);
    }

    /**
     * Creates a new {@link TransitItemViewModel}
     * @param type The type of the transit step
     * @return A new {@link TransitItemViewModel}, or null if there is no step of this type or the transit
     *         is compromised.
     */
    private TransitItemViewModel createTransitItemViewModel(ItineraryStepType type) {
        // Returns null while compromised, so the layout shows the compromised block instead of the
        // individual transit items.
        ItineraryStep step = stepsByType.get(type);
        if (step == null || isCompromisedTransit()) {
            return null;
        } else {
            // The first flag is true when the connection has more than one transit step. The
            // second is true when it sits between two transport steps.
            final TransitItemViewModel transitItemViewModel =
                    new TransitItemViewModel(step, stepsByType.size() > 1,
                                             previousStep != null && nextTransportationStep != null);
            transitItemViewModel.attachListener(callbacks);
            return transitItemViewModel;
        }
    }

    @Bindable
    public boolean isCompromisedTransit() {
        return compromisedTransitViewModel != null;
    }

    private boolean hasStepOfCategory(DoorToDoorCategory category) {
        for (ItineraryStep step : stepsByType.values()) {
            if (step.doorToDoorCategory == category){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isMainCategory() {
        return hasStepOfCategory(DoorToDoorCategory.MAIN);
    }

    private boolean hasPostStep() {
        return hasStepOfCategory(DoorToDoorCategory.POST);
    }

    private boolean hasPreStep() {
        return hasStepOfCategory(DoorToDoorCategory.PRE);
    }

    public boolean isStartPostItinerary() {
        return previousStep == null && hasPostStep();
    }

    public boolean isEndPreItinerary() {
        return nextTransportationStep == null && hasPreStep() && !preModify;
    }

    private void updateCompromisedTransit() {

        // If both previous train and next train are available,
        // and itinerary between the two trains is compromised, create a compromised model,
        // otherwise clear any previous one.
        if (previousTrainContext != null &&
            nextTrainContext != null &&
            nextTrainContext.getItineraryStep() != null &&
            TrainContextUtils.hasCompromisedConnection(previousTrainContext, nextTrainContext)) {

            // previousTrainContext is only set when previousStep is non-null, so previousStep can
            // be dereferenced here.
            compromisedTransitViewModel = new RoadmapCompromisedTransitViewModel(previousStep.destination, callbacks);

        } else if (compromisedTransitViewModel != null){
            compromisedTransitViewModel = null;
        }

        // Notifies every binding, since isCompromisedTransit and all the transit item getters
        // depend on the compromised model.
        notifyChange();
    }

    @Override
    public void addTrainContext(Context context, TrainContext trainContext) {

        ItineraryStep currentStep = trainContext.getItineraryStep();

        // Check if train is the previous step of this connection
        if (previousStep != null && ItineraryUtils.isSameOD(currentStep, previousStep)) {
            previousTrainContext = trainContext;

        // Otherwise check if train is the next transport step of this connection
        } else if (nextTransportationStep != null && ItineraryUtils.isSameOD(currentStep, nextTransportationStep)) {
            nextTrainContext = trainContext;

        // Not our train; don't request update
        } else {
            return;
        }

        // Request update of train if both our trains are already set
        if (previousTrainContext != null && nextTrainContext != null) {
            updateCompromisedTransit();
        }
    }

    public void appendStep(ItineraryStep step) {
        stepsByType.put(step.type, step);
    }

    @NonNull
    @Override
    public Set<ItineraryStep> getSteps() {
        // Empty unless both transport ends are known, so a connection at the start or end of the
        // itinerary claims no steps.
        if (previousStep == null || nextTransportationStep == null) {
            return Collections.emptySet();
        }
        return new HashSet<>(Arrays.asList(previousStep, nextTransportationStep));
    }

    public TransitItemViewModel getWalkingModel() {
        return createTransitItemViewModel(ItineraryStepType.WALK);
    }

    public TransitItemViewModel getWaitingModel() {
        return createTransitItemViewModel(ItineraryStepType.WAITING);
    }

    public TransitItemViewModel getBoardingModel() {
        return createTransitItemViewModel(ItineraryStepType.BOARDING);
    }

    public TransitItemViewModel getTransitModel() {
        return createTransitItemViewModel(ItineraryStepType.TRANSIT);
    }

    public TransitItemViewModel getLandingModel() {
        return createTransitItemViewModel(ItineraryStepType.LANDING);
    }

    public String getGlobalDuration() {
        final long duration = getDurationInMillis();
        // A zero total gives an empty string. The sum is in minutes, so 12 minutes becomes 720000
        // ms.
        if (duration > 0) {
            return DurationUtils.formatDuration(getContext(), duration * 60 * 1000);
        } else {
            return "";
        }
    }

    @Override
    public int getLayoutRes() {
        // Exactly one transit step uses the compact layout. Any other count uses the full one.
        if (stepsByType.size() == 1){
            return R.layout.roadmap_mono_connection;
        }
        else {
            return R.layout.roadmap_connection;
        }
    }

    public String getDuration(ItineraryStepType type) {
        final ItineraryStep step = createTransitItemViewModel(type).getStep();
        return DurationUtils.formatDuration(getContext(), step.duration * 60 * 1000L);
    }

    public LineWayViewModel lineWayViewModel(Context context) {
        final boolean isItineraryStart = isStartPostItinerary();
        final boolean isItineraryEnd = isEndPreItinerary();
        return IVFirstBusinessService.getConnectionLineWayViewModel(context, isItineraryStart, isItineraryEnd);
    }

    @Override
    public void attachListener(ItineraryRoadmapView.Callbacks listener) {
        this.callbacks = listener;
    }

    @Override
    public long getDurationInMillis() {
        int duration = 0; // In minutes
        // Returns the sum of all transit step durations in minutes, which is what
        // getGlobalDuration and getContentDescription pass on.
        for (ItineraryStepType type : stepsByType.keySet()) {
            final ItineraryStep itineraryStep = stepsByType.get(type);
            if (itineraryStep != null) {
                duration += itineraryStep.duration;
            }
        }
        return duration;
    }

    public String getContentDescription() {
        // A missing end gives an empty label rather than a null format argument.
        final String departure = previousStep == null ? "" : previousStep.destination.label;
        final String arrival = nextTransportationStep == null ? "" : nextTransportationStep.origin.label;

        return getString(R.string.Accessibility_FDR_Transit_General, departure, arrival,
                DurationUtils.formatDurationWithMinutes(getContext(), getDurationInMillis(), true));
    }

    public void setNextTransportationStep(ItineraryStep nextTransportationStep) {
        this.nextTransportationStep = nextTransportationStep;
    }

    @Override
    public int getVariableId() {
        return 23;
    }
}
