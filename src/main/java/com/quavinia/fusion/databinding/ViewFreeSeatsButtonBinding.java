/*
 * Declares the abstract binding for the view_free_seats_button layout. Its static inflate and bind
 * methods build an instance for that layout. setViewModel is left to the subclass, which stores
 * the model and requests a rebind.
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
import com.quavinia.fusion.feature.train.ui.FreeSeatsButtonViewModel;

/**
 * Binds the view_free_seats_button layout (one button) to a
 * FreeSeatsButtonViewModel. Its views have no ids, so it holds no view fields.
 */
public abstract class ViewFreeSeatsButtonBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected FreeSeatsButtonViewModel mViewModel;

  protected ViewFreeSeatsButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FreeSeatsButtonViewModel viewModel);

  @Nullable
  public FreeSeatsButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFreeSeatsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFreeSeatsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreeSeatsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_free_seats_button through data binding and returns the binding made for it.
    return ViewDataBinding.<ViewFreeSeatsButtonBinding>inflateInternal(inflater, R.layout.view_free_seats_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFreeSeatsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ViewFreeSeatsButtonBinding>inflateInternal(inflater, R.layout.view_free_seats_button, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_free_seats_button layout.
   */
  public static ViewFreeSeatsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFreeSeatsButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding class bind creates.
    return (ViewFreeSeatsButtonBinding)bind(component, view, R.layout.view_free_seats_button);
  }
}
