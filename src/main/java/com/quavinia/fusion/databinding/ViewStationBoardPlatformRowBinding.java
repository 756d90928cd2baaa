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
 * Binding for view_station_board_platform_row. It holds six views of a train row and the row
 * model.
 */
public abstract class ViewStationBoardPlatformRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout trainRowDescLayout;

  @NonNull
  public final TextView trainRowDestination;

  /**
   * This is the root row. Once bound, its tag carries the train hash and its content description
   * describes the whole row.
   */
  @NonNull
  public final TableRow trainRowLayout;

  @NonNull
  public final TextView trainRowPlateform;

  @NonNull
  public final TextView trainRowTime;

  @NonNull
  public final TextView trainRowTrainInfo;

  @Bindable
  protected StationBoardRowViewModel mModel;

  /**
   * Arguments arrive in the order of the subclass's cast list. Several share the TextView type, so
   * a swap would compile and bind the wrong views.
   */
  protected ViewStationBoardPlatformRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout trainRowDescLayout, TextView trainRowDestination,
      TableRow trainRowLayout, TextView trainRowPlateform, TextView trainRowTime,
      TextView trainRowTrainInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainRowDescLayout = trainRowDescLayout;
    this.trainRowDestination = trainRowDestination;
    this.trainRowLayout = trainRowLayout;
    this.trainRowPlateform = trainRowPlateform;
    this.trainRowTime = trainRowTime;
    this.trainRowTrainInfo = trainRowTrainInfo;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and resets every bound
   * value.
   */
  public abstract void setModel(@Nullable StationBoardRowViewModel model);

  @Nullable
  public StationBoardRowViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewStationBoardPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  @NonNull
  public static ViewStationBoardPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot decides whether the row is also added
    // to it.
    return ViewDataBinding.<ViewStationBoardPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_platform_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStationBoardPlatformRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  @NonNull
  public static ViewStationBoardPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached.
    return ViewDataBinding.<ViewStationBoardPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_platform_row, null, false, component);
  }

  public static ViewStationBoardPlatformRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  public static ViewStationBoardPlatformRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (ViewStationBoardPlatformRowBinding)bind(component, view, R.layout.view_station_board_platform_row);
  }
}
