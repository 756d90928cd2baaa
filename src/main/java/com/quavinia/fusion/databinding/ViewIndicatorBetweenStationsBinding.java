/*
 * Gives typed access to the view_indicator_between_stations layout and to its one bindable model.
 * Each static inflate and bind method ends in the library's inflateInternal or bind, always with
 * this layout's resource id. The shorter forms fill in DataBindingUtil's default component. The
 * instance returned is a concrete subclass, and that subclass is what applies the model to the
 * views.
 */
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
import com.quavinia.fusion.feature.train.ui.TrainBetweenStopsViewModel;

/**
 * Binds the view_indicator_between_stations layout (the line way between two stops) to a
 * TrainBetweenStopsViewModel. Its views have no ids, so it holds no view fields.
 */
public abstract class ViewIndicatorBetweenStationsBinding extends ViewDataBinding {
  /**
   * Null until setModel is called.
   */
  @Bindable
  protected TrainBetweenStopsViewModel mModel;

  protected ViewIndicatorBetweenStationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that storing the model can also mark the binding dirty and schedule a rebind. Null
   * is accepted.
   */
  public abstract void setModel(@Nullable TrainBetweenStopsViewModel model);

  @Nullable
  public TrainBetweenStopsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewIndicatorBetweenStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view takes layout params from root
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIndicatorBetweenStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndicatorBetweenStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the next method, so only the parent, the attach
    // choice and the component can vary.
    return ViewDataBinding.<ViewIndicatorBetweenStationsBinding>inflateInternal(inflater, R.layout.view_indicator_between_stations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewIndicatorBetweenStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewIndicatorBetweenStationsBinding>inflateInternal(inflater, R.layout.view_indicator_between_stations, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_indicator_between_stations layout.
   */
  public static ViewIndicatorBetweenStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndicatorBetweenStationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast back to this type.
    return (ViewIndicatorBetweenStationsBinding)bind(component, view, R.layout.view_indicator_between_stations);
  }
}
