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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCO2ViewModel;

/**
 * Holds the single text view of R.layout.roadmap_co2 and its RoadmapCO2ViewModel.
 */
public abstract class RoadmapCo2Binding extends ViewDataBinding {
  @NonNull
  public final TextView carbonEmissionInformation;

  @Bindable
  protected RoadmapCO2ViewModel mModel;

  /**
   * The text view must be the one from the inflated layout. The subclass supplies the local field
   * count.
   */
  protected RoadmapCo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carbonEmissionInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonEmissionInformation = carbonEmissionInformation;
  }

  public abstract void setModel(@Nullable RoadmapCO2ViewModel Model);

  @Nullable
  public RoadmapCO2ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapCo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapCo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapCo2Binding>inflateInternal(inflater, R.layout.roadmap_co2, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapCo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapCo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views without a parent, so the caller must attach the root.
    return ViewDataBinding.<RoadmapCo2Binding>inflateInternal(inflater, R.layout.roadmap_co2, null, false, component);
  }

  public static RoadmapCo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapCo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of R.layout.roadmap_co2 for the cast to hold.
    return (RoadmapCo2Binding)bind(component, view, R.layout.roadmap_co2);
  }
}
