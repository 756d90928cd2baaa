package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Base type for the roadmap_mono_connection layout. Each view or included binding is final and
 * assigned exactly once by the constructor.
 */
public abstract class RoadmapMonoConnectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fdrTransitCompromised;

  @NonNull
  public final FrameLayout fdrTransitWayOut;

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
  public final LinearLayout linearLayout;

  /**
   * These five fields and roadmapWalkingLayout are bindings of included layouts, not views. Each
   * is driven through its own setModel.
   */
  @NonNull
  public final RoadmapSoloTransitItemBinding roadmapBoardingLayout;

  @NonNull
  public final RoadmapSoloTransitItemBinding roadmapLandingLayout;

  @NonNull
  public final RoadmapSoloTransitItemBinding roadmapTransitLayout;

  @NonNull
  public final RoadmapSoloTransitItemBinding roadmapWaitingLayout;

  @NonNull
  public final RoadmapSoloWalkingBinding roadmapWalkingLayout;

  /**
   * Holds the value last passed to setModel. A subclass is responsible for scheduling the rebind.
   */
  @Bindable
  protected RoadmapConnectionViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register through
   * updateRegistration.
   */
  protected RoadmapMonoConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fdrTransitCompromised, FrameLayout fdrTransitWayOut,
      TextView fdrTransititionDurationBoarding, LinearLayout fdrTransititionDurationContainer,
      TextView fdrTransititionDurationLanding, TextView fdrTransititionDurationTransit,
      TextView fdrTransititionDurationWaiting, TextView fdrTransititionDurationWalking,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView,
      LinearLayout linearLayout, RoadmapSoloTransitItemBinding roadmapBoardingLayout,
      RoadmapSoloTransitItemBinding roadmapLandingLayout,
      RoadmapSoloTransitItemBinding roadmapTransitLayout,
      RoadmapSoloTransitItemBinding roadmapWaitingLayout,
      RoadmapSoloWalkingBinding roadmapWalkingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fdrTransitCompromised = fdrTransitCompromised;
    this.fdrTransitWayOut = fdrTransitWayOut;
    this.fdrTransititionDurationBoarding = fdrTransititionDurationBoarding;
    this.fdrTransititionDurationContainer = fdrTransititionDurationContainer;
    this.fdrTransititionDurationLanding = fdrTransititionDurationLanding;
    this.fdrTransititionDurationTransit = fdrTransititionDurationTransit;
    this.fdrTransititionDurationWaiting = fdrTransititionDurationWaiting;
    this.fdrTransititionDurationWalking = fdrTransititionDurationWalking;
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.linearLayout = linearLayout;
    this.roadmapBoardingLayout = roadmapBoardingLayout;
    this.roadmapLandingLayout = roadmapLandingLayout;
    this.roadmapTransitLayout = roadmapTransitLayout;
    this.roadmapWaitingLayout = roadmapWaitingLayout;
    this.roadmapWalkingLayout = roadmapWalkingLayout;
  }

  public abstract void setModel(@Nullable RoadmapConnectionViewModel model);

  @Nullable
  public RoadmapConnectionViewModel getModel() {
    return mModel;
  }

  public static RoadmapMonoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapMonoConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of roadmap_mono_connection.
    return (RoadmapMonoConnectionBinding)bind(component, view, R.layout.roadmap_mono_connection);
  }

  @NonNull
  public static RoadmapMonoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapMonoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapMonoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoadmapMonoConnectionBinding)inflateInternal(inflater, R.layout.roadmap_mono_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoadmapMonoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The layout_ attributes on the root therefore
    // have no parent to apply them.
    return (RoadmapMonoConnectionBinding)inflateInternal(inflater, R.layout.roadmap_mono_connection, null, false, component);
  }
}
