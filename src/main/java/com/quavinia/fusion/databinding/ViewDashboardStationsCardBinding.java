package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView;
import com.quavinia.fusion.feature.dashboard.ui.StationsViewModel;

/**
 * Binding for the view_dashboard_stations_card layout. It exposes the views that have ids and the
 * bindable StationsViewModel. The Impl subclass wires them together.
 */
public abstract class ViewDashboardStationsCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView StationsEmpty;

  @NonNull
  public final LinearLayout stationBoardLayout;

  @NonNull
  public final ImageButton stationsButtonExpand;

  @NonNull
  public final Button stationsShowStationBoardButton;

  @NonNull
  public final ListLayoutView stationsTrainLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Changed only through setModel. getModel returns whatever was last set, which may be null.
   */
  @Bindable
  protected StationsViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots this binding watches. The Impl passes 1,
   * which is the model.
   */
  protected ViewDashboardStationsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView StationsEmpty, LinearLayout stationBoardLayout,
      ImageButton stationsButtonExpand, Button stationsShowStationBoardButton,
      ListLayoutView stationsTrainLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.StationsEmpty = StationsEmpty;
    this.stationBoardLayout = stationBoardLayout;
    this.stationsButtonExpand = stationsButtonExpand;
    this.stationsShowStationBoardButton = stationsShowStationBoardButton;
    this.stationsTrainLayout = stationsTrainLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable StationsViewModel model);

  @Nullable
  public StationsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDashboardStationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass the default binding component. The deprecated ones below take it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardStationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardStationsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardStationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewDashboardStationsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_stations_card, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ViewDashboardStationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewDashboardStationsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_stations_card, null, false, component));
  }

  @Deprecated
  public static ViewDashboardStationsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_dashboard_stations_card.
    return (ViewDashboardStationsCardBinding)bind(component, view, R.layout.view_dashboard_stations_card);
  }
}
