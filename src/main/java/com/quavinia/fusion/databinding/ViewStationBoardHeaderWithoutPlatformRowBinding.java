package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardHeaderRowViewModel;

/**
 * Binding for view_station_board_header_without_platform_row. It has only the title view and the
 * header row model, with no platform or traffic column.
 */
public abstract class ViewStationBoardHeaderWithoutPlatformRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView trainHeaderRowTitle;

  @Bindable
  protected StationBoardHeaderRowViewModel mModel;

  /**
   * The single TextView argument is the title, taken from slot 1 by the subclass.
   */
  protected ViewStationBoardHeaderWithoutPlatformRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView trainHeaderRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainHeaderRowTitle = trainHeaderRowTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and leaves the title
   * empty.
   */
  public abstract void setModel(@Nullable StationBoardHeaderRowViewModel model);

  @Nullable
  public StationBoardHeaderRowViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewStationBoardHeaderWithoutPlatformRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  @NonNull
  public static ViewStationBoardHeaderWithoutPlatformRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot decides whether the row is also added
    // to it.
    return ViewDataBinding.<ViewStationBoardHeaderWithoutPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_header_without_platform_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStationBoardHeaderWithoutPlatformRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  @NonNull
  public static ViewStationBoardHeaderWithoutPlatformRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<ViewStationBoardHeaderWithoutPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_header_without_platform_row, null, false, component);
  }

  public static ViewStationBoardHeaderWithoutPlatformRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  public static ViewStationBoardHeaderWithoutPlatformRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (ViewStationBoardHeaderWithoutPlatformRowBinding)bind(component, view, R.layout.view_station_board_header_without_platform_row);
  }
}
