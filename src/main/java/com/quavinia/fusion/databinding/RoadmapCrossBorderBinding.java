package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Abstract view holder for R.layout.roadmap_cross_border; the subclass supplies setModel. The
 * public view fields are assigned once in the constructor.
 */
public abstract class RoadmapCrossBorderBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @NonNull
  public final TextView transfrontalierTransporterLink;

  /**
   * Holds the value last passed to setModel; getModel returns null until the first call.
   */
  @Bindable
  protected RoadmapCrossBorderViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected RoadmapCrossBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView,
      TextView transfrontalierTransporterLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.transfrontalierTransporterLink = transfrontalierTransporterLink;
  }

  public abstract void setModel(@Nullable RoadmapCrossBorderViewModel model);

  @Nullable
  public RoadmapCrossBorderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoadmapCrossBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is non-null and attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapCrossBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RoadmapCrossBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapCrossBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapCrossBorderBinding>inflateInternal(inflater, R.layout.roadmap_cross_border, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoadmapCrossBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RoadmapCrossBorderBinding>inflateInternal(inflater, R.layout.roadmap_cross_border, null, false, component);
  }

  @Deprecated
  public static RoadmapCrossBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated roadmap_cross_border layout.
    return (RoadmapCrossBorderBinding)bind(component, view, R.layout.roadmap_cross_border);
  }
}
