package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel;

/**
 * Holds the button, icon and label of R.layout.roadmap_compromise_transit together with its
 * RoadmapCompromisedTransitViewModel.
 */
public abstract class RoadmapCompromiseTransitBinding extends ViewDataBinding {
  @NonNull
  public final Button compromiseTransitButton;

  @NonNull
  public final ImageView compromiseTransitIcon;

  @NonNull
  public final TextView compromiseTransitLabel;

  @Bindable
  protected RoadmapCompromisedTransitViewModel mModel;

  /**
   * The three views must be those of the inflated layout. The subclass supplies the local field
   * count.
   */
  protected RoadmapCompromiseTransitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button compromiseTransitButton, ImageView compromiseTransitIcon,
      TextView compromiseTransitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compromiseTransitButton = compromiseTransitButton;
    this.compromiseTransitIcon = compromiseTransitIcon;
    this.compromiseTransitLabel = compromiseTransitLabel;
  }

  public abstract void setModel(@Nullable RoadmapCompromisedTransitViewModel Model);

  @Nullable
  public RoadmapCompromisedTransitViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapCompromiseTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapCompromiseTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapCompromiseTransitBinding>inflateInternal(inflater, R.layout.roadmap_compromise_transit, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapCompromiseTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapCompromiseTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a parent.
    return ViewDataBinding.<RoadmapCompromiseTransitBinding>inflateInternal(inflater, R.layout.roadmap_compromise_transit, null, false, component);
  }

  public static RoadmapCompromiseTransitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapCompromiseTransitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of R.layout.roadmap_compromise_transit for the cast to hold.
    return (RoadmapCompromiseTransitBinding)bind(component, view, R.layout.roadmap_compromise_transit);
  }
}
