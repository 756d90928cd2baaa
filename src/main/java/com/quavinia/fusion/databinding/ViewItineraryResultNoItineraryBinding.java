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
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryNoItineraryViewModel;

/**
 * Abstract binding for R.layout.view_itinerary_result_no_itinerary, exposing the message text view
 * and the model.
 */
public abstract class ViewItineraryResultNoItineraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextview;

  @Bindable
  protected ItineraryNoItineraryViewModel mModel;

  protected ViewItineraryResultNoItineraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextview = messageTextview;
  }

  /**
   * A null model is accepted. A rebind then sets null text on messageTextview.
   */
  public abstract void setModel(@Nullable ItineraryNoItineraryViewModel model);

  @Nullable
  public ItineraryNoItineraryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItineraryResultNoItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultNoItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root, LayoutInflater
    // ignores the layout params of the XML root.
    return ViewDataBinding.<ViewItineraryResultNoItineraryBinding>inflateInternal(inflater, R.layout.view_itinerary_result_no_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItineraryResultNoItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultNoItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the XML root are not applied until the caller
    // adds the view.
    return ViewDataBinding.<ViewItineraryResultNoItineraryBinding>inflateInternal(inflater, R.layout.view_itinerary_result_no_itinerary, null, false, component);
  }

  public static ViewItineraryResultNoItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItineraryResultNoItineraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ViewItineraryResultNoItineraryBinding)bind(component, view, R.layout.view_itinerary_result_no_itinerary);
  }
}
