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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostRoutingViewModel;

/**
 * Binding for the roadmap_pre_post_routing layout, whose only bound view is the transport button.
 */
public abstract class RoadmapPrePostRoutingBinding extends ViewDataBinding {
  @NonNull
  public final Button routingTransportationButton;

  /**
   * Holds the last model passed to setModel, which may be null.
   */
  @Bindable
  protected RoadmapPrePostRoutingViewModel mModel;

  protected RoadmapPrePostRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button routingTransportationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routingTransportationButton = routingTransportationButton;
  }

  public abstract void setModel(@Nullable RoadmapPrePostRoutingViewModel model);

  @Nullable
  public RoadmapPrePostRoutingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapPrePostRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed straight through to the
    // layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapPrePostRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapPrePostRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_pre_post_routing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoadmapPrePostRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_pre_post_routing, null, false, component);
  }

  public static RoadmapPrePostRoutingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapPrePostRoutingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from roadmap_pre_post_routing.
    return (RoadmapPrePostRoutingBinding)bind(component, view, R.layout.roadmap_pre_post_routing);
  }
}
