package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;

/**
 * Binding for view_station_board. mModel drives the title, menu, table rows, error text, loading
 * indicator and click handling.
 */
public abstract class ViewStationBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationBoardErrorMessage;

  @NonNull
  public final LinearLayout stationBoardLayout;

  @NonNull
  public final Toolbar stationBoardOverflowToolbar;

  @NonNull
  public final Button stationBoardShowStationButton;

  @NonNull
  public final TextView stationBoardTitle;

  @NonNull
  public final TableLayout stationBoardTrainLayout;

  /**
   * Write this only through setModel. Only setModel re-registers the property listener and
   * schedules a rebind.
   */
  @Bindable
  protected StationBoardCellViewModel mModel;

  /**
   * Views arrive in this fixed order. The Impl passes them from specific binding slots, so both
   * sides must change together.
   */
  protected ViewStationBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stationBoardErrorMessage, LinearLayout stationBoardLayout,
      Toolbar stationBoardOverflowToolbar, Button stationBoardShowStationButton,
      TextView stationBoardTitle, TableLayout stationBoardTrainLayout) {
    // _localFieldCount is the number of observed slots the subclass uses. The Impl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.stationBoardErrorMessage = stationBoardErrorMessage;
    this.stationBoardLayout = stationBoardLayout;
    this.stationBoardOverflowToolbar = stationBoardOverflowToolbar;
    this.stationBoardShowStationButton = stationBoardShowStationButton;
    this.stationBoardTitle = stationBoardTitle;
    this.stationBoardTrainLayout = stationBoardTrainLayout;
  }

  public abstract void setModel(@Nullable StationBoardCellViewModel model);

  @Nullable
  public StationBoardCellViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_station_board inflation.
   */
  public static ViewStationBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStationBoardBinding>inflateInternal(inflater, R.layout.view_station_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the caller attaches the returned root.
    return ViewDataBinding.<ViewStationBoardBinding>inflateInternal(inflater, R.layout.view_station_board, null, false, component);
  }

  @Deprecated
  public static ViewStationBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStationBoardBinding)bind(component, view, R.layout.view_station_board);
  }
}
