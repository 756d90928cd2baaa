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
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentItinerary;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.HeaderItineraryOriginDestinationViewModel;

/**
 * Abstract binding for R.layout.fragment_itinerary_header. Its only view field, odcomponent, is
 * the layout's root.
 */
public abstract class FragmentItineraryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ODComponentItinerary odcomponent;

  /**
   * Holds the last model passed to setModel. It is null until one is set.
   */
  @Bindable
  protected HeaderItineraryOriginDestinationViewModel mModel;

  protected FragmentItineraryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ODComponentItinerary odcomponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.odcomponent = odcomponent;
  }

  public abstract void setModel(
      @Nullable HeaderItineraryOriginDestinationViewModel Model);

  @Nullable
  public HeaderItineraryOriginDestinationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryHeaderBinding>inflateInternal(inflater, R.layout.fragment_itinerary_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, so its layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentItineraryHeaderBinding>inflateInternal(inflater, R.layout.fragment_itinerary_header, null, false, component);
  }

  public static FragmentItineraryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_itinerary_header layout.
    return (FragmentItineraryHeaderBinding)bind(component, view, R.layout.fragment_itinerary_header);
  }
}
