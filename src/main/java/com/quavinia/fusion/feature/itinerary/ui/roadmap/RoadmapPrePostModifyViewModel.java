package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Collections;
import java.util.Set;

/**
 * Block for editing an existing pre- or post-itinerary routing. It covers no steps and ignores
 * train data.
 */
public class RoadmapPrePostModifyViewModel implements RoadmapBlocViewModel {

    private final DoorToDoorCategory category;

    public boolean isPreCategory() {
        return category == DoorToDoorCategory.PRE;
    }

    private ItineraryRoadmapView.Callbacks callbacks;

    public RoadmapPrePostModifyViewModel(DoorToDoorCategory category) {
        this.category = category;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_pre_post_modify;
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks listener) {
        this.callbacks = listener;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public boolean isMainCategory() {
        return false;
    }

    @NonNull
    @Override
    public Set<ItineraryStep> getSteps() {
        return Collections.emptySet();
    }

    @Override
    public void addTrainContext(final Context ctx, final TrainContext trainContext) {

    }

    public void onEditRouting() {
        if (callbacks != null){
            // Passes false, where RoadmapPrePostRoutingViewModel passes true to the same callback.
            callbacks.onRequestRouting(category, false);
        }
    }

    public LineWayViewModel lineWayViewModel(Context context) {
        // Never the itinerary start. It is the itinerary end only for the PRE category.
        return IVFirstBusinessService.getConnectionLineWayViewModel(context, false, isPreCategory());
    }

}
