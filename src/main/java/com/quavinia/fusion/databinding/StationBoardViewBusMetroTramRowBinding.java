package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramRowViewModel;

/**
 * Holds the row model. The subclass decides how its values reach the views.
 */
public abstract class StationBoardViewBusMetroTramRowBinding extends ViewDataBinding {

    @Bindable
    protected BusMetroTramRowViewModel mModel;

    protected StationBoardViewBusMetroTramRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable BusMetroTramRowViewModel model);

    public @Nullable BusMetroTramRowViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static StationBoardViewBusMetroTramRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StationBoardViewBusMetroTramRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return ViewDataBinding.<StationBoardViewBusMetroTramRowBinding>inflateInternal(inflater, R.layout.station_board_view_bus_metro_tram_row, root, attachToRoot, component);
    }
    @NonNull
    public static StationBoardViewBusMetroTramRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StationBoardViewBusMetroTramRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the view.
        return ViewDataBinding.<StationBoardViewBusMetroTramRowBinding>inflateInternal(inflater, R.layout.station_board_view_bus_metro_tram_row, null, false, component);
    }
    public static StationBoardViewBusMetroTramRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StationBoardViewBusMetroTramRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from station_board_view_bus_metro_tram_row.
        return (StationBoardViewBusMetroTramRowBinding)bind(component, view, R.layout.station_board_view_bus_metro_tram_row);
    }
}
