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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTrainLayoutViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Binds the roadmap_train_layout layout to a RoadmapTrainLayoutViewModel. It nests the onboarding
 * binding inside this one.
 */
public abstract class RoadmapTrainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  /**
   * This is a child binding. Its views are reached through it, not through fields of this class.
   */
  @NonNull
  public final ViewTrainOnboardingBinding onboarding;

  /**
   * Stays null until setModel is called.
   */
  @Bindable
  protected RoadmapTrainLayoutViewModel mModel;

  /**
   * The views are stored in parameter order. guidelineWayEnd comes before guidelineWayStart here.
   */
  protected RoadmapTrainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView,
      ViewTrainOnboardingBinding onboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.onboarding = onboarding;
  }

  /**
   * Implementations must store the model in mModel, because getModel only returns that field.
   */
  public abstract void setModel(@Nullable RoadmapTrainLayoutViewModel model);

  @Nullable
  public RoadmapTrainLayoutViewModel getModel() {
    return mModel;
  }

  /**
   * With a null root, attachToRoot has no parent to attach to.
   */
  @NonNull
  public static RoadmapTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached binding whose root has no parent layout params.
   */
  @NonNull
  public static RoadmapTrainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadmapTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapTrainLayoutBinding>inflateInternal(inflater, R.layout.roadmap_train_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoadmapTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapTrainLayoutBinding>inflateInternal(inflater, R.layout.roadmap_train_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated roadmap_train_layout layout.
   */
  public static RoadmapTrainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapTrainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapTrainLayoutBinding)bind(component, view, R.layout.roadmap_train_layout);
  }
}
