package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView;
import com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel;

/**
 * Base binding for station_board_view_bus_metro_tram_cell. Each view with an id is a public final
 * field, set once in the constructor.
 */
public abstract class StationBoardViewBusMetroTramCellBinding extends ViewDataBinding {
  @NonNull
  public final Barrier busMetroTramCellBarrierTitle;

  @NonNull
  public final ImageView busMetroTramCellIvIcon;

  @NonNull
  public final NetworkProgressView busMetroTramCellPbLoading;

  @NonNull
  public final Toolbar busMetroTramCellTbOptions;

  @NonNull
  public final TableLayout busMetroTramCellTl;

  @NonNull
  public final TextView busMetroTramCellTvErrorMessage;

  @NonNull
  public final TextView busMetroTramCellTvTitle;

  @Bindable
  protected BusMetroTramCellViewModel mModel;

  /**
   * The subclass passes views by mapped index in this parameter order, so reordering parameters
   * changes which view each field holds.
   */
  protected StationBoardViewBusMetroTramCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier busMetroTramCellBarrierTitle, ImageView busMetroTramCellIvIcon,
      NetworkProgressView busMetroTramCellPbLoading, Toolbar busMetroTramCellTbOptions,
      TableLayout busMetroTramCellTl, TextView busMetroTramCellTvErrorMessage,
      TextView busMetroTramCellTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busMetroTramCellBarrierTitle = busMetroTramCellBarrierTitle;
    this.busMetroTramCellIvIcon = busMetroTramCellIvIcon;
    this.busMetroTramCellPbLoading = busMetroTramCellPbLoading;
    this.busMetroTramCellTbOptions = busMetroTramCellTbOptions;
    this.busMetroTramCellTl = busMetroTramCellTl;
    this.busMetroTramCellTvErrorMessage = busMetroTramCellTvErrorMessage;
    this.busMetroTramCellTvTitle = busMetroTramCellTvTitle;
  }

  /**
   * The subclass also registers the model for property-change observation.
   */
  public abstract void setModel(@Nullable BusMetroTramCellViewModel model);

  @Nullable
  public BusMetroTramCellViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static StationBoardViewBusMetroTramCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationBoardViewBusMetroTramCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationBoardViewBusMetroTramCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.station_board_view_bus_metro_tram_cell, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StationBoardViewBusMetroTramCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationBoardViewBusMetroTramCellBinding>inflateInternal(inflater, R.layout.station_board_view_bus_metro_tram_cell, root, attachToRoot, component);
  }

  public static StationBoardViewBusMetroTramCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationBoardViewBusMetroTramCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of station_board_view_bus_metro_tram_cell.
    return (StationBoardViewBusMetroTramCellBinding)bind(component, view, R.layout.station_board_view_bus_metro_tram_cell);
  }
}
