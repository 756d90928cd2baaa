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
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTitleDaysViewModel;

/**
 * Abstract binding for R.layout.view_itinerary_result_title_days, exposing the title text and the
 * model.
 */
public abstract class ViewItineraryResultTitleDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @Bindable
  protected ItineraryTitleDaysViewModel mModel;

  protected ViewItineraryResultTitleDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * A null model is accepted. A rebind then sets null text on text1.
   */
  public abstract void setModel(@Nullable ItineraryTitleDaysViewModel model);

  @Nullable
  public ItineraryTitleDaysViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItineraryResultTitleDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultTitleDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root, LayoutInflater
    // ignores the layout params of the XML root.
    return ViewDataBinding.<ViewItineraryResultTitleDaysBinding>inflateInternal(inflater, R.layout.view_itinerary_result_title_days, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItineraryResultTitleDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultTitleDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the XML root are not applied until the caller
    // adds the view.
    return ViewDataBinding.<ViewItineraryResultTitleDaysBinding>inflateInternal(inflater, R.layout.view_itinerary_result_title_days, null, false, component);
  }

  public static ViewItineraryResultTitleDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItineraryResultTitleDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ViewItineraryResultTitleDaysBinding)bind(component, view, R.layout.view_itinerary_result_title_days);
  }
}
