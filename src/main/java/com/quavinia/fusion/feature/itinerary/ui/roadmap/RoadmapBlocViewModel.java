package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;

import java.util.Collection;

/**
 * One bindable block of the roadmap, wired to the roadmap callbacks.
 */
public interface RoadmapBlocViewModel extends BindableViewModel<ItineraryRoadmapView.Callbacks> {
    /**
     * Steps covered by this bloc.
     * @return list of step
     */
    @NonNull
    Collection<ItineraryStep> getSteps();

    /**
     * Adds train context to the step.
     *
     * @param context to use
     * @param trainContext containing the context for the step
     */
    void addTrainContext(Context context, @NonNull TrainContext trainContext);

    /**
     * True when the bloc belongs to the main door-to-door category. The CO2 bloc always answers
     * false.
     */
    boolean isMainCategory();
}
