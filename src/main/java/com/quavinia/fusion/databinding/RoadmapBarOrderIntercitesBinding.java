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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderIntercitesViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Abstract binding for R.layout.roadmap_bar_order_intercites. Besides the plain bar's parts it
 * holds a title and a consult button, fixed at construction.
 */
public abstract class RoadmapBarOrderIntercitesBinding extends ViewDataBinding {
  @NonNull
  public final Button BarBookOrderButton;

  @NonNull
  public final Button BarConsultButton;

  @NonNull
  public final TextView BarOrderDescription;

  @NonNull
  public final ImageView BarOrderLogo;

  @NonNull
  public final ConstraintLayout BarOrderParent;

  @NonNull
  public final TextView BarOrderTitle;

  @NonNull
  public final ImageView BarOrderVisuel;

  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @Bindable
  protected RoadmapBarOrderIntercitesViewModel mModel;

  /**
   * The ten views must arrive in this order. Several share a type, so a swap compiles and binds
   * the wrong view.
   */
  protected RoadmapBarOrderIntercitesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button BarBookOrderButton, Button BarConsultButton,
      TextView BarOrderDescription, ImageView BarOrderLogo, ConstraintLayout BarOrderParent,
      TextView BarOrderTitle, ImageView BarOrderVisuel, View guidelineWayEnd,
      View guidelineWayStart, ItineraryStepView itineraryStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarBookOrderButton = BarBookOrderButton;
    this.BarConsultButton = BarConsultButton;
    this.BarOrderDescription = BarOrderDescription;
    this.BarOrderLogo = BarOrderLogo;
    this.BarOrderParent = BarOrderParent;
    this.BarOrderTitle = BarOrderTitle;
    this.BarOrderVisuel = BarOrderVisuel;
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
  }

  public abstract void setModel(@Nullable RoadmapBarOrderIntercitesViewModel model);

  @Nullable
  public RoadmapBarOrderIntercitesViewModel getModel() {
    // Null until setModel runs, and again after setModel(null).
    return mModel;
  }

  public static RoadmapBarOrderIntercitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapBarOrderIntercitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from roadmap_bar_order_intercites.
    return (RoadmapBarOrderIntercitesBinding)bind(component, view, R.layout.roadmap_bar_order_intercites);
  }

  @NonNull
  public static RoadmapBarOrderIntercitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapBarOrderIntercitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoadmapBarOrderIntercitesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_bar_order_intercites, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapBarOrderIntercitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapBarOrderIntercitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes stay unapplied until it is added to a
    // container.
    return (RoadmapBarOrderIntercitesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.roadmap_bar_order_intercites, null, false, component);
  }
}
