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
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;
import com.quavinia.fusion.feature.train.ui.TrainByPassViewModel;

/**
 * Binds the roadmap_station_bypass layout to a TrainByPassViewModel. The three view fields are
 * never null, so the layout must always contain all of them.
 */
public abstract class RoadmapStationBypassBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  /**
   * Stays null until setModel is called, and after setModel(null).
   */
  @Bindable
  protected TrainByPassViewModel mModel;

  /**
   * The view arguments are kept as given. A caller must pass each one in the slot of the field it
   * fills.
   */
  protected RoadmapStationBypassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind. getModel only reads that
   * field.
   */
  public abstract void setModel(@Nullable TrainByPassViewModel model);

  @Nullable
  public TrainByPassViewModel getModel() {
    return mModel;
  }

  /**
   * With a null root, attachToRoot has no parent to attach to.
   */
  @NonNull
  public static RoadmapStationBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached binding whose root has no parent layout params.
   */
  @NonNull
  public static RoadmapStationBypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadmapStationBypassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapStationBypassBinding>inflateInternal(inflater, R.layout.roadmap_station_bypass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoadmapStationBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapStationBypassBinding>inflateInternal(inflater, R.layout.roadmap_station_bypass, null, false, component);
  }

  /**
   * The view must be the root of an inflated roadmap_station_bypass layout.
   */
  public static RoadmapStationBypassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapStationBypassBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapStationBypassBinding)bind(component, view, R.layout.roadmap_station_bypass);
  }
}
