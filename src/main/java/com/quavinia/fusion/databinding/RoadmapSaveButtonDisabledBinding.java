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
 * Binding for roadmap_save_button_disabled. It shares RoadmapSaveButtonViewModel with the other
 * save-button layouts, and its model is read through getModel and set through setModel.
 */
public abstract class RoadmapSaveButtonDisabledBinding extends ViewDataBinding {
  @Bindable
  protected RoadmapSaveButtonViewModel mModel;

  protected RoadmapSaveButtonDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RoadmapSaveButtonViewModel Model);

  @Nullable
  public RoadmapSaveButtonViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapSaveButtonDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapSaveButtonDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates roadmap_save_button_disabled. When attachToRoot is true, the result is added to
    // root.
    return ViewDataBinding.<RoadmapSaveButtonDisabledBinding>inflateInternal(inflater, R.layout.roadmap_save_button_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapSaveButtonDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapSaveButtonDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapSaveButtonDisabledBinding>inflateInternal(inflater, R.layout.roadmap_save_button_disabled, null, false, component);
  }

  /**
   * Binds to a view already inflated from roadmap_save_button_disabled rather than inflating a new
   * one.
   */
  public static RoadmapSaveButtonDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapSaveButtonDisabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is roadmap_save_button_disabled.
    return (RoadmapSaveButtonDisabledBinding)bind(component, view, R.layout.roadmap_save_button_disabled);
  }
}
