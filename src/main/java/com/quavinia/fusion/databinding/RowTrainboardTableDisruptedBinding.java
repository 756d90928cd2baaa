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
import com.quavinia.fusion.feature.station.ui.stationboard.DisruptedStationBoardRowViewModel;

/**
 * Binding for R.layout.row_trainboard_table_disrupted. It exposes no view fields, only the model.
 */
public abstract class RowTrainboardTableDisruptedBinding extends ViewDataBinding {
  @Bindable
  protected DisruptedStationBoardRowViewModel mModel;

  /**
   * No views are passed up. Only the observable slot count goes to ViewDataBinding.
   */
  protected RowTrainboardTableDisruptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DisruptedStationBoardRowViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations must register the model for change tracking and schedule a rebind, not only
   * store it.
   */
  public abstract void setModel(@Nullable DisruptedStationBoardRowViewModel model);

  @NonNull
  public static RowTrainboardTableDisruptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTrainboardTableDisruptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTrainboardTableDisruptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.row_trainboard_table_disrupted. attachToRoot
    // has an effect only when root is non-null.
    return ViewDataBinding.<RowTrainboardTableDisruptedBinding>inflateInternal(inflater, R.layout.row_trainboard_table_disrupted, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowTrainboardTableDisruptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view is returned unattached.
    return ViewDataBinding.<RowTrainboardTableDisruptedBinding>inflateInternal(inflater, R.layout.row_trainboard_table_disrupted, null, false, component);
  }

  public static RowTrainboardTableDisruptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrainboardTableDisruptedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.row_trainboard_table_disrupted.
    return (RowTrainboardTableDisruptedBinding)bind(component, view, R.layout.row_trainboard_table_disrupted);
  }
}
