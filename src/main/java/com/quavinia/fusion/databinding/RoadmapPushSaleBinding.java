package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel;

/**
 * Binding for the roadmap_push_sale layout. Its root LinearLayout is exposed as ItineraryToVsc.
 * The model is read through getModel and set through the subclass's setModel, which also schedules
 * a rebind.
 */
public abstract class RoadmapPushSaleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ItineraryToVsc;

  @Bindable
  protected RoadmapPushSaleViewModel mModel;

  protected RoadmapPushSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ItineraryToVsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItineraryToVsc = ItineraryToVsc;
  }

  public abstract void setModel(@Nullable RoadmapPushSaleViewModel Model);

  @Nullable
  public RoadmapPushSaleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapPushSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapPushSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates roadmap_push_sale. When attachToRoot is true, the result is added to root.
    return ViewDataBinding.<RoadmapPushSaleBinding>inflateInternal(inflater, R.layout.roadmap_push_sale, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapPushSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapPushSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapPushSaleBinding>inflateInternal(inflater, R.layout.roadmap_push_sale, null, false, component);
  }

  /**
   * Binds to a view already inflated from roadmap_push_sale rather than inflating a new one.
   */
  public static RoadmapPushSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapPushSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapPushSaleBinding)bind(component, view, R.layout.roadmap_push_sale);
  }
}
