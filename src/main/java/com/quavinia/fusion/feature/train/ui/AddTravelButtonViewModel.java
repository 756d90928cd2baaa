package com.quavinia.fusion.feature.train.ui;

import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves a travel directly when exactly two stops are known. Otherwise it opens travel creation
 * with the given stops.
 */
public class AddTravelButtonViewModel extends ContextAwareObservableViewModel implements BindableViewModel<AddTravelButtonViewModel.Listener> {
    private final ArrayList<TrainStop> stops;
    private Listener listener;

    public AddTravelButtonViewModel(final ArrayList<TrainStop> stops) {
        this.stops = stops;
    }

    @Override
    public void attachListener(final Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_add_travel;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the layout
        return 21;
    }

    public CharSequence getSaveButtonText() {
        return hasTwoStops() ? getText(R.string.TrainDetails_Save_Travel) : getText(R.string.TrainDetails_Create_Travel);
    }

    @VisibleForTesting
    public ArrayList<TrainStop> getStopsWithUics() {
        return stops;
    }

    public void onRequestCreateTravel() {
        // The listener must be attached before any click.
        listener.onRequestCreateTravel(stops);
    }

    public void onSaveButtonClicked() {
        if (hasTwoStops()) {
            onSaveTravel();
        } else {
            onRequestCreateTravel();
        }
    }

    public void onSaveTravel() {
        // Expects exactly two stops: the first is the origin, the second the destination.
        listener.onSaveTravelDirectly(stops.get(0), stops.get(1));
    }

    private boolean hasTwoStops() {
        // Null stops count as not two, so the button falls back to the create text and action.
        return stops != null && stops.size() == 2;
    }

    public interface Listener {
        void onRequestCreateTravel(final List<TrainStop> stops);

        void onSaveTravelDirectly(final TrainStop origin, final TrainStop destination);
    }
}
