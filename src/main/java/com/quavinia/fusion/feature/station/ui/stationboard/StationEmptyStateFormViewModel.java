package com.quavinia.fusion.feature.station.ui.stationboard;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

public class StationEmptyStateFormViewModel implements BindableViewModel<StationEmptyStateFormViewModel.Listener> {

    @Override
    public int getLayoutRes() {
        return R.layout.empty_station_form;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    /**
     * The listener interface declares no callbacks, so there is nothing to keep.
     */
    @Override
    public void attachListener(Listener listener) {

    }

    public interface Listener {
    }
}
