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
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;

/**
 * Binding for R.layout.card_itinerary_contents with a single model variable and no view fields.
 */
public abstract class CardItineraryContentsBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setModel; it is null until then.
   */
  @Bindable
  protected ItineraryContentsViewModel mModel;

  protected CardItineraryContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ItineraryContentsViewModel model);

  @Nullable
  public ItineraryContentsViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static CardItineraryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItineraryContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped; null means no binding component. The result is cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static CardItineraryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardItineraryContentsBinding>inflateInternal(inflater, R.layout.card_itinerary_contents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardItineraryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardItineraryContentsBinding>inflateInternal(inflater, R.layout.card_itinerary_contents, null, false, component);
  }

  public static CardItineraryContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItineraryContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from card_itinerary_contents for this cast to succeed.
    return (CardItineraryContentsBinding)bind(component, view, R.layout.card_itinerary_contents);
  }
}
