package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel;

/**
 * Binding for the station board row layout without a platform column. Each final field is a view
 * of that layout and is set once in the constructor.
 */
public abstract class ViewStationBoardWithoutPlatformRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout trainRowDescLayout;

  @NonNull
  public final TextView trainRowDestination;

  @NonNull
  public final TableRow trainRowLayout;

  @NonNull
  public final TextView trainRowTime;

  @NonNull
  public final TextView trainRowTrainInfo;

  /**
   * Exposed to the layout as variable id 23. Only setModel in a subclass writes it, so getModel
   * returns null until a model is set.
   */
  @Bindable
  protected StationBoardRowViewModel mModel;

  protected ViewStationBoardWithoutPlatformRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout trainRowDescLayout, TextView trainRowDestination,
      TableRow trainRowLayout, TextView trainRowTime, TextView trainRowTrainInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainRowDescLayout = trainRowDescLayout;
    this.trainRowDestination = trainRowDestination;
    this.trainRowLayout = trainRowLayout;
    this.trainRowTime = trainRowTime;
    this.trainRowTrainInfo = trainRowTrainInfo;
  }

  public abstract void setModel(@Nullable StationBoardRowViewModel model);

  @Nullable
  public StationBoardRowViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewStationBoardWithoutPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStationBoardWithoutPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStationBoardWithoutPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_without_platform_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStationBoardWithoutPlatformRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStationBoardWithoutPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is not attached and the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ViewStationBoardWithoutPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_without_platform_row, null, false, component);
  }

  public static ViewStationBoardWithoutPlatformRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStationBoardWithoutPlatformRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root view of view_station_board_without_platform_row.
    return (ViewStationBoardWithoutPlatformRowBinding)bind(component, view, R.layout.view_station_board_without_platform_row);
  }
}
