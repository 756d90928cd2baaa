package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Collections;
import java.util.Set;

/**
 * Bloc for a single step. Its cancellation state starts from the step and is then replaced by the
 * latest train context.
 */
public class RoadmapSecurityCheckViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel {

    private final ItineraryStep step;
    private boolean cancelled;

    public RoadmapSecurityCheckViewModel(final ItineraryStep step) {
        this.step = step;
        this.cancelled = ItineraryUtils.isCancelled(step);
    }

    @NonNull
    @Override
    public Set<ItineraryStep> getSteps() {
        // A single step means the section indexes this bloc under exactly that step's hash.
        return Collections.singleton(step);
    }

    @Override
    public void addTrainContext(final Context context, final TrainContext trainContext) {
        // The last context received wins, and it can also clear a cancellation that came from the
        // step.
        cancelled = trainContext.isCancelled();

        notifyChange();
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks callbacks) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_security_check;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    public String getSecurityCheckMessage(Context context) {
        // OUIGO steps get their own message variant.
        return ItineraryUtils.isOuiGo(step) ? context.getString(R.string.Security_Check_Message_OUIGO) : context.getString(R.string.Security_Check_Message);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isMainCategory() {
        return step.doorToDoorCategory == DoorToDoorCategory.MAIN;
    }

    public LineWayViewModel lineWayViewModel(Context context) {
        return IVFirstBusinessService.getSimpleLineWayViewModel(context, step);
    }
}
