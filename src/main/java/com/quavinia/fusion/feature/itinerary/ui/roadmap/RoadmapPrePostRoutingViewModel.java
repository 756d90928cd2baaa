package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;

import java.util.Collections;
import java.util.Set;

/**
 * Block asking the user to complete routing before the origin or after the destination. It covers
 * no steps and ignores train data.
 */
public class RoadmapPrePostRoutingViewModel implements RoadmapBlocViewModel {

    private final DoorToDoorCategory category;

    private boolean isPostCategory(){
        return category == DoorToDoorCategory.POST;
    }

    private ItineraryRoadmapView.Callbacks callbacks;

    public RoadmapPrePostRoutingViewModel(DoorToDoorCategory category) {
        this.category = category;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_pre_post_routing;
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

    public String getRoutingButtonText(Context context) {
        // Only POST gets the from-destination text. PRE and any other category get the to-origin
        // text.
        if (isPostCategory()){
            return context.getString(R.string.Routing_Complete_From_Destination);
        } else {
            return context.getString(R.string.Routing_Complete_To_Origin);
        }
    }

    private void requestRouting(){
        if (callbacks != null){
            // Passes true, where RoadmapPrePostModifyViewModel passes false to the same callback.
            callbacks.onRequestRouting(category, true);
        }
    }

    /**
     * Selecting a transporter only requests routing for this block's category. Nothing is stored
     * here.
     */
    public void onTransporterSelected() {
        requestRouting();
    }
}
