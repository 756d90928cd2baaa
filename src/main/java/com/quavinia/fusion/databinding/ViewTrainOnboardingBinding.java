/*
 * Declares the typed handle for view_train_onboarding and the TrainLayoutViewModel it shows; the
 * concrete subclass stores the model in setTransportationModel and draws the views from it. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent on. The two
 * deprecated overloads call ViewDataBinding.inflateInternal with R.layout.view_train_onboarding
 * directly, one of them with a null parent and no attaching. bind goes through
 * ViewDataBinding.bind with the same layout id.
 */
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
import com.quavinia.fusion.feature.itinerary.ui.TrainLayoutViewModel;

/**
 * Binds the view_train_onboarding layout (an icon and a message) to an
 * TrainLayoutViewModel. Its views have no ids, so it holds no view fields.
 */
public abstract class ViewTrainOnboardingBinding extends ViewDataBinding {
  /**
   * Null until setTransportationModel is called.
   */
  @Bindable
  protected TrainLayoutViewModel mTransportationModel;

  protected ViewTrainOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransportationModel(@Nullable TrainLayoutViewModel transportationModel);

  @Nullable
  public TrainLayoutViewModel getTransportationModel() {
    return mTransportationModel;
  }

  @NonNull
  public static ViewTrainOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then takes the four-argument path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTrainOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload taking an Object component, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrainOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrainOnboardingBinding>inflateInternal(inflater, R.layout.view_train_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTrainOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false, written
    // out here instead of delegating.
    return ViewDataBinding.<ViewTrainOnboardingBinding>inflateInternal(inflater, R.layout.view_train_onboarding, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_train_onboarding layout.
   */
  public static ViewTrainOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrainOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to this type to hold.
    return (ViewTrainOnboardingBinding)bind(component, view, R.layout.view_train_onboarding);
  }
}
