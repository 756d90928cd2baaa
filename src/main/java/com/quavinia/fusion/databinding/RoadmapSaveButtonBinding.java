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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSaveButtonViewModel;

/**
 * Binding for the roadmap_save_button layout. It exposes no views. The model is read through
 * getModel and set through the subclass's setModel.
 */
public abstract class RoadmapSaveButtonBinding extends ViewDataBinding {
  @Bindable
  protected RoadmapSaveButtonViewModel mModel;

  protected RoadmapSaveButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RoadmapSaveButtonViewModel Model);

  @Nullable
  public RoadmapSaveButtonViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates roadmap_save_button. When attachToRoot is true, the result is added to root.
    return ViewDataBinding.<RoadmapSaveButtonBinding>inflateInternal(inflater, R.layout.roadmap_save_button, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapSaveButtonBinding>inflateInternal(inflater, R.layout.roadmap_save_button, null, false, component);
  }

  /**
   * Binds to a view already inflated from roadmap_save_button rather than inflating a new one.
   */
  public static RoadmapSaveButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapSaveButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapSaveButtonBinding)bind(component, view, R.layout.roadmap_save_button);
  }
}
