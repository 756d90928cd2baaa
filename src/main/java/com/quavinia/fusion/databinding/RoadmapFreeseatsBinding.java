package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapFreeSeatsViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Base for the free-seats roadmap row. It exposes the guidelines, the step view, the see-seats
 * button and the model, and is built from roadmap_freeseats.
 */
public abstract class RoadmapFreeseatsBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @NonNull
  public final Button seeSeatsInfo;

  @Bindable
  protected RoadmapFreeSeatsViewModel mModel;

  /**
   * Field order follows the subclass call: end guideline, start guideline, step view, button.
   */
  protected RoadmapFreeseatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView,
      Button seeSeatsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.seeSeatsInfo = seeSeatsInfo;
  }

  public abstract void setModel(@Nullable RoadmapFreeSeatsViewModel model);

  @Nullable
  public RoadmapFreeSeatsViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. The view must be the root of roadmap_freeseats for the
   * cast to hold.
   */
  public static RoadmapFreeseatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; the one-argument form passes the default one.
   */
  @Deprecated
  public static RoadmapFreeseatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapFreeseatsBinding)bind(component, view, R.layout.roadmap_freeseats);
  }

  @NonNull
  public static RoadmapFreeseatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapFreeseatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoadmapFreeseatsBinding)inflateInternal(inflater, R.layout.roadmap_freeseats, root, attachToRoot, component);

  }

  /**
   * Inflated with no parent and not attached, so the caller adds the returned root.
   */
  @NonNull
  public static RoadmapFreeseatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapFreeseatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoadmapFreeseatsBinding)inflateInternal(inflater, R.layout.roadmap_freeseats, null, false, component);
  }
}
