package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListViewModel;

public abstract class FragmentItineraryResultListCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultListCarAdditionalInfo;

  @NonNull
  public final Button resultListCarButton;

  @NonNull
  public final ConstraintLayout resultListCarContent;

  @NonNull
  public final TextView resultListCarDuration;

  @NonNull
  public final TextView resultListCarImgPersonal;

  @Bindable
  protected ItineraryCarResultListFragment mListener;

  @Bindable
  protected ItineraryCarResultListViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are handed
   * over already mapped from the inflated layout.
   */
  protected FragmentItineraryResultListCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView resultListCarAdditionalInfo, Button resultListCarButton,
      ConstraintLayout resultListCarContent, TextView resultListCarDuration,
      TextView resultListCarImgPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultListCarAdditionalInfo = resultListCarAdditionalInfo;
    this.resultListCarButton = resultListCarButton;
    this.resultListCarContent = resultListCarContent;
    this.resultListCarDuration = resultListCarDuration;
    this.resultListCarImgPersonal = resultListCarImgPersonal;
  }

  /**
   * Implementations must store the listener and request a rebind so that clicks reach it.
   */
  public abstract void setListener(@Nullable ItineraryCarResultListFragment listener);

  @Nullable
  public ItineraryCarResultListFragment getListener() {
    return mListener;
  }

  /**
   * Implementations must store the model and mark it dirty so that every view is refreshed from
   * it.
   */
  public abstract void setModel(@Nullable ItineraryCarResultListViewModel model);

  @Nullable
  public ItineraryCarResultListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentItineraryResultListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated. The non-deprecated overloads pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentItineraryResultListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_itinerary_result_list_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItineraryResultListCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryResultListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so layout params that depend on a parent are not
    // applied.
    return inflateInternal(inflater, R.layout.fragment_itinerary_result_list_car, null, false, component);
  }

  public static FragmentItineraryResultListCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryResultListCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_itinerary_result_list_car for the result to match this
    // type.
    return (FragmentItineraryResultListCarBinding)bind(component, view, R.layout.fragment_itinerary_result_list_car);
  }
}
