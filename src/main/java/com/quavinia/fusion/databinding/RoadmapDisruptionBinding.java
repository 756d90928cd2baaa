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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapDisruptionViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Base for the disruption roadmap row. It exposes its views and the model, and builds instances
 * from the roadmap_disruption layout.
 */
public abstract class RoadmapDisruptionBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @Bindable
  protected RoadmapDisruptionViewModel mModel;

  /**
   * Views are stored in the order the subclass passes them: end guideline, start guideline, step
   * view.
   */
  protected RoadmapDisruptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
  }

  public abstract void setModel(@Nullable RoadmapDisruptionViewModel model);

  /**
   * Null until setModel is called with a model.
   */
  @Nullable
  public RoadmapDisruptionViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. The view must be the root of roadmap_disruption for the
   * cast to hold.
   */
  public static RoadmapDisruptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapDisruptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapDisruptionBinding)bind(component, view, R.layout.roadmap_disruption);
  }

  @NonNull
  public static RoadmapDisruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapDisruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoadmapDisruptionBinding)inflateInternal(inflater, R.layout.roadmap_disruption, root, attachToRoot, component);

  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static RoadmapDisruptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapDisruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoadmapDisruptionBinding)inflateInternal(inflater, R.layout.roadmap_disruption, null, false, component);
  }
}
