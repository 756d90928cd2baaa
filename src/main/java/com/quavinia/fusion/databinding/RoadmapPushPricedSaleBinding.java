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
import com.quavinia.fusion.common.ui.component.card.RoadmapPushSaleView;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel;

/**
 * Binding for the roadmap_push_priced_sale layout: a linear layout root holding the priced sale
 * view.
 */
public abstract class RoadmapPushPricedSaleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ItineraryToTer;

  @NonNull
  public final RoadmapPushSaleView pricedSaleButton;

  /**
   * Holds the last model passed to setModel, which may be null.
   */
  @Bindable
  protected RoadmapPushSaleViewModel mModel;

  protected RoadmapPushPricedSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ItineraryToTer, RoadmapPushSaleView pricedSaleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItineraryToTer = ItineraryToTer;
    this.pricedSaleButton = pricedSaleButton;
  }

  public abstract void setModel(@Nullable RoadmapPushSaleViewModel model);

  @Nullable
  public RoadmapPushSaleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapPushPricedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed straight through to the
    // layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapPushPricedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapPushPricedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_push_priced_sale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoadmapPushPricedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_push_priced_sale, null, false, component);
  }

  public static RoadmapPushPricedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapPushPricedSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from roadmap_push_priced_sale.
    return (RoadmapPushPricedSaleBinding)bind(component, view, R.layout.roadmap_push_priced_sale);
  }
}
