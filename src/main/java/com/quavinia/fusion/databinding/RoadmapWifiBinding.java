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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Abstract binding for R.layout.roadmap_wifi. Each public field is a view of that layout, and
 * mModel is the bound view model.
 */
public abstract class RoadmapWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button WifiButton;

  @NonNull
  public final TextView WifiDescription;

  @NonNull
  public final TextView WifiInformation;

  @NonNull
  public final ImageView WifiLogo;

  @NonNull
  public final ConstraintLayout WifiParent;

  @NonNull
  public final ImageView WifiVisuel;

  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @Bindable
  protected RoadmapWifiViewModel mModel;

  /**
   * The view fields are final and set only here, so every view must be resolved before
   * construction. _localFieldCount is the number of observable slots given to ViewDataBinding.
   */
  protected RoadmapWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button WifiButton, TextView WifiDescription, TextView WifiInformation, ImageView WifiLogo,
      ConstraintLayout WifiParent, ImageView WifiVisuel, View guidelineWayEnd,
      View guidelineWayStart, ItineraryStepView itineraryStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WifiButton = WifiButton;
    this.WifiDescription = WifiDescription;
    this.WifiInformation = WifiInformation;
    this.WifiLogo = WifiLogo;
    this.WifiParent = WifiParent;
    this.WifiVisuel = WifiVisuel;
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
  }

  @Nullable
  public RoadmapWifiViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations must register the model for change tracking and schedule a rebind, not only
   * store it.
   */
  public abstract void setModel(@Nullable RoadmapWifiViewModel model);

  @NonNull
  public static RoadmapWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.roadmap_wifi. attachToRoot has an effect only
    // when root is non-null.
    return ViewDataBinding.<RoadmapWifiBinding>inflateInternal(inflater, R.layout.roadmap_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoadmapWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view is not attached to any parent.
    return ViewDataBinding.<RoadmapWifiBinding>inflateInternal(inflater, R.layout.roadmap_wifi, null, false, component);
  }

  public static RoadmapWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.roadmap_wifi.
    return (RoadmapWifiBinding)bind(component, view, R.layout.roadmap_wifi);
  }
}
