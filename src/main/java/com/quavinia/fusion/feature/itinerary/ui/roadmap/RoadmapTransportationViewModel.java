package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.bo.TransporterPosition;
import com.quavinia.fusion.feature.itinerary.ui.fdr.FoldableTransporterView;
import com.quavinia.fusion.feature.train.loader.IntermediaryStopsLoader;

import java.util.Collections;
import java.util.Set;

public class RoadmapTransportationViewModel extends BaseObservable implements RoadmapBlocViewModel, FoldableTransporterView.Listener, DurationBloc {

    public final ItineraryStep step;
    public final ReferentielType referentielType;
    public final boolean isAlternate;
    private TrainContext trainContext;
    private ItineraryRoadmapView.Callbacks callbacks;

    /**
     * Holds one itinerary step as a roadmap bloc; duration and pin position come from the step
     * until a train context is attached.
     */
    public RoadmapTransportationViewModel(final ItineraryStep step, final ReferentielType referentielType, final boolean isAlternate) {
        this.isAlternate = isAlternate;
        this.step = step;
        this.referentielType = referentielType;
    }

    @Override
    public boolean isMainCategory() {
        return step.doorToDoorCategory == DoorToDoorCategory.MAIN;
    }

    @Override
    public void addTrainContext(final Context context, final TrainContext trainContext) {
        // notifyChange refreshes every bound property, since duration and pin position both switch
        // to the train context here.
        this.trainContext = trainContext;
        notifyChange();
    }

    @Override
    public void fetchStops(IntermediaryStopsLoader.IntermediaryStopInterface stopsListener, ItineraryStep step, TransportationInfo transportationInfo, ReferentielType referentielType) {
        // attachListener must have run before, as callbacks is used without a null check.
        callbacks.fetchStops(stopsListener, step, transportationInfo, referentielType);
    }

    public long getDuration() {
        // Falls back to the step's own duration until addTrainContext has run.
        if (trainContext == null) {
            return step.duration;
        }
        return trainContext.getMostCoherentDuration().getStandardMinutes();
    }

    @Override
    public long getDurationInMillis() {
        if (trainContext == null) {
            return step.duration;
        }
        return trainContext.getMostCoherentDuration().getStandardMinutes();
    }

    public TransporterPosition getPinPosition() {
        // There is no pin position without a train context, so this stays null until one is
        // attached.
        if (trainContext == null) {
            return null;
        }
        return trainContext.getPinPosition();
    }

    @Override
    public void onSegmentDetails(final TransportationInfo transportationInfo) {
        callbacks.onSegmentDetails(step, transportationInfo, referentielType);
    }

    @Override
    public void onTransporterExternalLinkClicked(@NonNull final String externalUrl, @NonNull final String transporterName) {
        callbacks.onTransporterExternalLinkClicked(externalUrl, transporterName);
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks listener) {
        this.callbacks = listener;
    }

    @NonNull
    @Override
    public Set<ItineraryStep> getSteps() {
        // An alternate bloc contributes no steps, so only the non-alternate bloc exposes its step.
        if (isAlternate) {
            return Collections.emptySet();
        }
        return Collections.singleton(step);
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_transportation;
    }
}
