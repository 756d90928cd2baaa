package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Collection;
import java.util.Collections;

import org.joda.time.DateTime;

/**
 * Roadmap block offering seat information for a step, shown from the start of the day before
 * departure.
 */
public class RoadmapFreeSeatsViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel {

    private final ItineraryStep step;
    private final DateTime departureDay;

    private ItineraryRoadmapView.Callbacks callbacks;
    @Bindable
    private boolean visible = true;

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_freeseats;
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks listener) {
        this.callbacks = listener;
    }

    public RoadmapFreeSeatsViewModel(final ItineraryStep step) {
        this.step = step;
        // Midnight at the start of the previous day, so a departure at 14:30 opens the window at
        // 00:00 the day before.
        this.departureDay = step.departureDate.minusDays(1).withTimeAtStartOfDay();
        // Initially visible from that midnight until arrival.
        this.visible = departureDay.isBeforeNow() && step.arrivalDate.isAfterNow();
    }

    public void onClick() {
        if (callbacks != null) {
            callbacks.onSeatsInfo(step);
        }
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public boolean isMainCategory() {
        return step.doorToDoorCategory == DoorToDoorCategory.MAIN;
    }

    public LineWayViewModel lineWayViewModel(Context context) {
        return IVFirstBusinessService.getSimpleLineWayViewModel(context, step);
    }

    @Override
    @NonNull
    public Collection<ItineraryStep> getSteps() {
        return Collections.singleton(step);
    }

    @Override
    public void addTrainContext(final Context ctx, final TrainContext trainContext) {
        // Once train data arrives, the arrival check is replaced by the train's past and
        // impossible flags. The opening time still applies.
        final boolean newVisible =
                (departureDay.isBeforeNow() && !trainContext.isPast() && !trainContext.isImpossible());
        // Notifies only on an actual change, so the view is not rebound needlessly.
        if (newVisible != visible) {
            visible = newVisible;
            notifyPropertyChanged(38);
        }
    }

    public boolean isVisible() {
        return visible;
    }
}
