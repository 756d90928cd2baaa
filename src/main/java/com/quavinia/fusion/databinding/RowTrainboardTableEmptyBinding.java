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
import com.quavinia.fusion.feature.station.ui.stationboard.EmptyStationBoardRowViewModel;

/**
 * Base binding for the row_trainboard_table_empty layout. It exposes the one text view with an id
 * and the model variable.
 */
public abstract class RowTrainboardTableEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView departureTimeTrain;

  @Bindable
  protected EmptyStationBoardRowViewModel mModel;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected RowTrainboardTableEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departureTimeTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureTimeTrain = departureTimeTrain;
  }

  public abstract void setModel(@Nullable EmptyStationBoardRowViewModel model);

  @Nullable
  public EmptyStationBoardRowViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowTrainboardTableEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTrainboardTableEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the other deprecated ones take an explicit binding component. The plain
   * overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static RowTrainboardTableEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is never attached, so it gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_trainboard_table_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowTrainboardTableEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTrainboardTableEmptyBinding>inflateInternal(inflater, R.layout.row_trainboard_table_empty, root, attachToRoot, component);
  }

  public static RowTrainboardTableEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrainboardTableEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of row_trainboard_table_empty.
    return (RowTrainboardTableEmptyBinding)bind(component, view, R.layout.row_trainboard_table_empty);
  }
}
