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
 * Binding for the view_station_board_header_platform_row layout. It holds the layout's three text
 * views and the header row model.
 */
public abstract class ViewStationBoardHeaderPlatformRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView trainHeaderRowPlateform;

  @NonNull
  public final TextView trainHeaderRowTitle;

  @NonNull
  public final TextView trainHeaderRowTraffic;

  @Bindable
  protected StationBoardHeaderRowViewModel mModel;

  /**
   * The TextView arguments arrive in the order of the subclass's cast list. Swapping two of them
   * would silently bind the wrong views.
   */
  protected ViewStationBoardHeaderPlatformRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView trainHeaderRowPlateform, TextView trainHeaderRowTitle,
      TextView trainHeaderRowTraffic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainHeaderRowPlateform = trainHeaderRowPlateform;
    this.trainHeaderRowTitle = trainHeaderRowTitle;
    this.trainHeaderRowTraffic = trainHeaderRowTraffic;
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
  public static ViewStationBoardHeaderPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  @NonNull
  public static ViewStationBoardHeaderPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot decides whether the row is also added
    // to that root.
    return ViewDataBinding.<ViewStationBoardHeaderPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_header_platform_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStationBoardHeaderPlatformRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  @NonNull
  public static ViewStationBoardHeaderPlatformRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<ViewStationBoardHeaderPlatformRowBinding>inflateInternal(inflater, R.layout.view_station_board_header_platform_row, null, false, component);
  }

  public static ViewStationBoardHeaderPlatformRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated, added for backward compatibility
   */
  @Deprecated
  public static ViewStationBoardHeaderPlatformRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (ViewStationBoardHeaderPlatformRowBinding)bind(component, view, R.layout.view_station_board_header_platform_row);
  }
}
