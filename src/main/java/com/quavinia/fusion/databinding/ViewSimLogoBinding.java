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
import com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel;

/**
 * Binding for the view_sim_logo layout. The Impl subclass holds the views and pushes mSimModel
 * into them.
 */
public abstract class ViewSimLogoBinding extends ViewDataBinding {
  /**
   * Write this only through setSimModel, which also marks it dirty and schedules a rebind.
   * Assigning the field directly leaves the views stale.
   */
  @Bindable
  protected SimsViewModel mSimModel;

  protected ViewSimLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSimModel(@Nullable SimsViewModel simModel);

  @Nullable
  public SimsViewModel getSimModel() {
    return mSimModel;
  }

  @NonNull
  public static ViewSimLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSimLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_sim_logo inflation, because binding is keyed to that
   * layout id.
   */
  public static ViewSimLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSimLogoBinding>inflateInternal(inflater, R.layout.view_sim_logo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSimLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ViewSimLogoBinding>inflateInternal(inflater, R.layout.view_sim_logo, null, false, component);
  }

  @Deprecated
  public static ViewSimLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSimLogoBinding)bind(component, view, R.layout.view_sim_logo);
  }
}
