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
import com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel;

/**
 * Base binding for station_board_view_bus_metro_tram_cell_card. It exposes no view fields, only
 * the model variable.
 */
public abstract class StationBoardViewBusMetroTramCellCardBinding extends ViewDataBinding {
  @Bindable
  protected BusMetroTramCellViewModel mModel;

  /**
   * No view parameters because the layout has no id'd views that need fields here.
   */
  protected StationBoardViewBusMetroTramCellCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BusMetroTramCellViewModel model);

  @Nullable
  public BusMetroTramCellViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static StationBoardViewBusMetroTramCellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationBoardViewBusMetroTramCellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationBoardViewBusMetroTramCellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.station_board_view_bus_metro_tram_cell_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StationBoardViewBusMetroTramCellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the others pass the default
    // one.
    return ViewDataBinding.<StationBoardViewBusMetroTramCellCardBinding>inflateInternal(inflater, R.layout.station_board_view_bus_metro_tram_cell_card, root, attachToRoot, component);
  }

  public static StationBoardViewBusMetroTramCellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationBoardViewBusMetroTramCellCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of station_board_view_bus_metro_tram_cell_card.
    return (StationBoardViewBusMetroTramCellCardBinding)bind(component, view, R.layout.station_board_view_bus_metro_tram_cell_card);
  }
}
