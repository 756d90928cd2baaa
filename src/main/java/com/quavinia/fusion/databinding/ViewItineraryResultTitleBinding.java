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
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTitleViewModel;

/**
 * Abstract binding for R.layout.view_itinerary_result_title, exposing the separator, the title
 * text and the model.
 */
public abstract class ViewItineraryResultTitleBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView text1;

  @Bindable
  protected ItineraryTitleViewModel mModel;

  protected ViewItineraryResultTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separator, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.text1 = text1;
  }

  /**
   * A null model is accepted. A rebind then hides the separator and sets null title text.
   */
  public abstract void setModel(@Nullable ItineraryTitleViewModel model);

  @Nullable
  public ItineraryTitleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItineraryResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root, LayoutInflater
    // ignores the layout params of the XML root.
    return ViewDataBinding.<ViewItineraryResultTitleBinding>inflateInternal(inflater, R.layout.view_itinerary_result_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItineraryResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the XML root are not applied until the caller
    // adds the view.
    return ViewDataBinding.<ViewItineraryResultTitleBinding>inflateInternal(inflater, R.layout.view_itinerary_result_title, null, false, component);
  }

  public static ViewItineraryResultTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItineraryResultTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ViewItineraryResultTitleBinding)bind(component, view, R.layout.view_itinerary_result_title);
  }
}
