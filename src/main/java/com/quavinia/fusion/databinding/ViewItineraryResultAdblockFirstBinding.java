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
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockFirstViewModel;

/**
 * Binding for view_itinerary_result_adblock_first, whose only view is an ItineraryResultAdView fed
 * from the model's origin and destination.
 */
public abstract class ViewItineraryResultAdblockFirstBinding extends ViewDataBinding {
  @NonNull
  public final ItineraryResultAdView itineraryAdView;
  @Bindable
  protected ItineraryResultAdBlockFirstViewModel mModel;
  protected ViewItineraryResultAdblockFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItineraryResultAdView itineraryAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itineraryAdView = itineraryAdView;
  }
  /**
   * The Impl stores the model and schedules a rebind, but does not observe it for changes.
   */
  public abstract void setModel(@Nullable ItineraryResultAdBlockFirstViewModel viewModel);
  @Nullable
  public ItineraryResultAdBlockFirstViewModel getModel() {
    return mModel;
  }
  /**
   * Uses the default binding component. The view must come from the
   * view_itinerary_result_adblock_first layout.
   */
  public static ViewItineraryResultAdblockFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewItineraryResultAdblockFirstBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewItineraryResultAdblockFirstBinding)bind(bindingComponent, view, R.layout.view_itinerary_result_adblock_first);
  }
  @NonNull
  public static ViewItineraryResultAdblockFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached, with a null parent and attachToRoot false. The caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ViewItineraryResultAdblockFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewItineraryResultAdblockFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItineraryResultAdblockFirstBinding)inflateInternal(inflater, R.layout.view_itinerary_result_adblock_first, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewItineraryResultAdblockFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItineraryResultAdblockFirstBinding)inflateInternal(inflater, R.layout.view_itinerary_result_adblock_first, null, false, bindingComponent);
  }
}
