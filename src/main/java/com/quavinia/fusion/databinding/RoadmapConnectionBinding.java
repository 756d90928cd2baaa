package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Abstract view holder for R.layout.roadmap_connection; the concrete subclass supplies setModel
 * and all binding logic. Every public view field is assigned once in the constructor and never
 * reassigned.
 */
public abstract class RoadmapConnectionBinding extends ViewDataBinding {
  @NonNull
  public final RoadmapCompromiseTransitBinding fdrTransitCompromised;

  @NonNull
  public final LinearLayout fdrTransitDetailsPlaceholder;

  @NonNull
  public final RoadmapWayOutBinding fdrTransitWayOut;

  @NonNull
  public final LinearLayout fdrTransitionTransitDetailsLayout;

  @NonNull
  public final TextView fdrTransititionDurationBoarding;

  @NonNull
  public final LinearLayout fdrTransititionDurationContainer;

  @NonNull
  public final TextView fdrTransititionDurationLanding;

  @NonNull
  public final TextView fdrTransititionDurationTransit;

  @NonNull
  public final TextView fdrTransititionDurationWaiting;

  @NonNull
  public final TextView fdrTransititionDurationWalking;

  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @NonNull
  public final RoadmapTransitItemBinding roadmapTransitItemLanding;

  /**
   * Holds the value last passed to setModel; getModel returns null until the first call.
   */
  @Bindable
  protected RoadmapConnectionViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 4:
   * the model and three included bindings.
   */
  protected RoadmapConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoadmapCompromiseTransitBinding fdrTransitCompromised, LinearLayout fdrTransitDetailsPlaceholder,
      RoadmapWayOutBinding fdrTransitWayOut, LinearLayout fdrTransitionTransitDetailsLayout,
      TextView fdrTransititionDurationBoarding, LinearLayout fdrTransititionDurationContainer,
      TextView fdrTransititionDurationLanding, TextView fdrTransititionDurationTransit,
      TextView fdrTransititionDurationWaiting, TextView fdrTransititionDurationWalking, View guidelineWayEnd,
      View guidelineWayStart, ItineraryStepView itineraryStepView,
      RoadmapTransitItemBinding roadmapTransitItemLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fdrTransitCompromised = fdrTransitCompromised;
    this.fdrTransitDetailsPlaceholder = fdrTransitDetailsPlaceholder;
    this.fdrTransitWayOut = fdrTransitWayOut;
    this.fdrTransitionTransitDetailsLayout = fdrTransitionTransitDetailsLayout;
    this.fdrTransititionDurationBoarding = fdrTransititionDurationBoarding;
    this.fdrTransititionDurationContainer = fdrTransititionDurationContainer;
    this.fdrTransititionDurationLanding = fdrTransititionDurationLanding;
    this.fdrTransititionDurationTransit = fdrTransititionDurationTransit;
    this.fdrTransititionDurationWaiting = fdrTransititionDurationWaiting;
    this.fdrTransititionDurationWalking = fdrTransititionDurationWalking;
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.roadmapTransitItemLanding = roadmapTransitItemLanding;
  }

  public abstract void setModel(@Nullable RoadmapConnectionViewModel model);

  @Nullable
  public RoadmapConnectionViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default binding component. When root is non-null and attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static RoadmapConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static RoadmapConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated roadmap_connection layout.
   */
  public static RoadmapConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapConnectionBinding>inflateInternal(inflater, R.layout.roadmap_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoadmapConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapConnectionBinding>inflateInternal(inflater, R.layout.roadmap_connection, null, false, component);
  }

  @Deprecated
  public static RoadmapConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapConnectionBinding)bind(component, view, R.layout.roadmap_connection);
  }
}
