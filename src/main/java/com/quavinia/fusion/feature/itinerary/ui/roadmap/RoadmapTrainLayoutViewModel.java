package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.ui.TrainLayoutViewModel;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Collections;
import java.util.Set;

/**
 * Shows the train layout of a step. It never takes part in train context updates.
 */
public class RoadmapTrainLayoutViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel {

    private final ItineraryStep step;
    private final TrainLayoutViewModel transportationModel;

    public RoadmapTrainLayoutViewModel(final ItineraryStep step) {
        // step.transportationInfo must be non-null, because it is read at construction.
        this.transportationModel = new TrainLayoutViewModel(step.transportationInfo.trainLayout);
        this.step = step;
    }

    public TrainLayoutViewModel getTransportationModel() {
        return transportationModel;
    }

    @Override
    public boolean isMainCategory() {
        return step.doorToDoorCategory == DoorToDoorCategory.MAIN;
    }

    public LineWayViewModel lineWayViewModel(Context context) {
        return IVFirstBusinessService.getSimpleLineWayViewModel(context, step);
    }

    @NonNull
    @Override
    public Set<ItineraryStep> getSteps() {
        // An empty set means the section never indexes this bloc, so addTrainContexts never
        // reaches it.
        return Collections.emptySet();
    }

    @Override
    public void addTrainContext(final Context context, final TrainContext trainContext) {

    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks callbacks) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_train_layout;
    }

    @Override
    public int getVariableId() {
        return 23;
    }
}
