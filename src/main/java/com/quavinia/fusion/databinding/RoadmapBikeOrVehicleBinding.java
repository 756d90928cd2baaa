package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Holds the views of R.layout.roadmap_bike_or_vehicle and the bound model. The concrete subclass
 * decides how model values reach these views.
 */
public abstract class RoadmapBikeOrVehicleBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @NonNull
  public final TextView transitDetailDurationTextView;

  @NonNull
  public final ImageView transitDetailIcon;

  @NonNull
  public final TextView transitDetailLabelTextView;

  @Bindable
  protected RoadmapBikeOrVehicleViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * must be the views of the inflated layout.
   */
  protected RoadmapBikeOrVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView,
      TextView transitDetailDurationTextView, ImageView transitDetailIcon,
      TextView transitDetailLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.transitDetailDurationTextView = transitDetailDurationTextView;
    this.transitDetailIcon = transitDetailIcon;
    this.transitDetailLabelTextView = transitDetailLabelTextView;
  }

  /**
   * Null is accepted. The subclass then clears the model-driven values.
   */
  public abstract void setModel(@Nullable RoadmapBikeOrVehicleViewModel Model);

  @Nullable
  public RoadmapBikeOrVehicleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapBikeOrVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets any app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapBikeOrVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapBikeOrVehicleBinding>inflateInternal(inflater, R.layout.roadmap_bike_or_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static RoadmapBikeOrVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapBikeOrVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<RoadmapBikeOrVehicleBinding>inflateInternal(inflater, R.layout.roadmap_bike_or_vehicle, null, false, component);
  }

  public static RoadmapBikeOrVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapBikeOrVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of R.layout.roadmap_bike_or_vehicle.
    return (RoadmapBikeOrVehicleBinding)bind(component, view, R.layout.roadmap_bike_or_vehicle);
  }
}
