package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapStopSellViewModel;

/**
 * Binds the roadmap_ter_sale layout, whose only view is the stopSellBanner root, to a
 * RoadmapStopSellViewModel.
 */
public abstract class RoadmapTerSaleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout stopSellBanner;

  /**
   * Stays null until setModel is called. The click handler reads it at click time.
   */
  @Bindable
  protected RoadmapStopSellViewModel mModel;

  protected RoadmapTerSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout stopSellBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopSellBanner = stopSellBanner;
  }

  /**
   * Implementations must store the model in mModel. A click only reaches the model stored there.
   */
  public abstract void setModel(@Nullable RoadmapStopSellViewModel model);

  @Nullable
  public RoadmapStopSellViewModel getModel() {
    return mModel;
  }

  /**
   * With a null root, attachToRoot has no parent to attach to.
   */
  @NonNull
  public static RoadmapTerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached binding whose root has no parent layout params.
   */
  @NonNull
  public static RoadmapTerSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadmapTerSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapTerSaleBinding>inflateInternal(inflater, R.layout.roadmap_ter_sale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoadmapTerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapTerSaleBinding>inflateInternal(inflater, R.layout.roadmap_ter_sale, null, false, component);
  }

  /**
   * The view must be the root of an inflated roadmap_ter_sale layout.
   */
  public static RoadmapTerSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapTerSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapTerSaleBinding)bind(component, view, R.layout.roadmap_ter_sale);
  }
}
