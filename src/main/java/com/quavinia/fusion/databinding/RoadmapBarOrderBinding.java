package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Abstract binding for R.layout.roadmap_bar_order. The view fields are fixed at construction, and
 * the subclass decides how setModel refreshes them.
 */
public abstract class RoadmapBarOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button BarOrderButton;

  @NonNull
  public final TextView BarOrderDescription;

  @NonNull
  public final ImageView BarOrderLogo;

  @NonNull
  public final ConstraintLayout BarOrderParent;

  @NonNull
  public final ImageView BarOrderVisuel;

  @NonNull
  public final Button BarSeeOrderButton;

  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @Bindable
  protected RoadmapBarOrderViewModel mModel;

  /**
   * Views must arrive in this order. Several share a type, so swapping two of them would compile
   * and bind the wrong view.
   */
  protected RoadmapBarOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BarOrderButton, TextView BarOrderDescription, ImageView BarOrderLogo,
      ConstraintLayout BarOrderParent, ImageView BarOrderVisuel, Button BarSeeOrderButton,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarOrderButton = BarOrderButton;
    this.BarOrderDescription = BarOrderDescription;
    this.BarOrderLogo = BarOrderLogo;
    this.BarOrderParent = BarOrderParent;
    this.BarOrderVisuel = BarOrderVisuel;
    this.BarSeeOrderButton = BarSeeOrderButton;
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
  }

  public abstract void setModel(@Nullable RoadmapBarOrderViewModel model);

  @Nullable
  public RoadmapBarOrderViewModel getModel() {
    // Null until setModel is called, and again after setModel(null).
    return mModel;
  }

  public static RoadmapBarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapBarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from roadmap_bar_order.
    return (RoadmapBarOrderBinding)bind(component, view, R.layout.roadmap_bar_order);
  }

  @NonNull
  public static RoadmapBarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapBarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoadmapBarOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_bar_order, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapBarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapBarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // to a container.
    return (RoadmapBarOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_bar_order, null, false, component);
  }
}
