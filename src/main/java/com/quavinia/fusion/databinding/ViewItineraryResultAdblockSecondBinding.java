package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.ItineraryResultAdView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockSecondViewModel;

/**
 * Abstract binding for R.layout.view_itinerary_result_adblock_second, exposing the ad view and the
 * model. Concrete behaviour lives in the Impl class.
 */
public abstract class ViewItineraryResultAdblockSecondBinding extends ViewDataBinding {
  @NonNull
  public final ItineraryResultAdView itineraryAdView;

  @Bindable
  protected ItineraryResultAdBlockSecondViewModel mModel;

  protected ViewItineraryResultAdblockSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItineraryResultAdView itineraryAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itineraryAdView = itineraryAdView;
  }

  /**
   * A null model is accepted. A rebind then passes null origin and destination to the ad view
   * adapter.
   */
  public abstract void setModel(@Nullable ItineraryResultAdBlockSecondViewModel model);

  @Nullable
  public ItineraryResultAdBlockSecondViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItineraryResultAdblockSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultAdblockSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root, LayoutInflater
    // ignores the layout params of the XML root.
    return ViewDataBinding.<ViewItineraryResultAdblockSecondBinding>inflateInternal(inflater, R.layout.view_itinerary_result_adblock_second, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItineraryResultAdblockSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultAdblockSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the XML root are not applied until the caller
    // adds the view.
    return ViewDataBinding.<ViewItineraryResultAdblockSecondBinding>inflateInternal(inflater, R.layout.view_itinerary_result_adblock_second, null, false, component);
  }

  public static ViewItineraryResultAdblockSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItineraryResultAdblockSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ViewItineraryResultAdblockSecondBinding)bind(component, view, R.layout.view_itinerary_result_adblock_second);
  }
}
