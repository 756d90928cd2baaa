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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostModifyViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Binding for the roadmap_pre_post_modify layout. The view fields are fixed at construction, and
 * only the model changes afterwards.
 */
public abstract class RoadmapPrePostModifyBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @NonNull
  public final Button routingModifyButton;

  /**
   * Written by the concrete setModel. getModel returns whatever was last set, including null.
   */
  @Bindable
  protected RoadmapPrePostModifyViewModel mModel;

  protected RoadmapPrePostModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView,
      Button routingModifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.routingModifyButton = routingModifyButton;
  }

  public abstract void setModel(@Nullable RoadmapPrePostModifyViewModel model);

  @Nullable
  public RoadmapPrePostModifyViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot are passed straight through to the
   * layout inflation.
   */
  @NonNull
  public static RoadmapPrePostModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapPrePostModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapPrePostModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_pre_post_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoadmapPrePostModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_pre_post_modify, null, false, component);
  }

  public static RoadmapPrePostModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapPrePostModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from roadmap_pre_post_modify.
    return (RoadmapPrePostModifyBinding)bind(component, view, R.layout.roadmap_pre_post_modify);
  }
}
