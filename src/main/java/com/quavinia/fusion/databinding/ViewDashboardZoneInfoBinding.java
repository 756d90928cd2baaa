package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.ui.GLZoneInfoViewModel;

/**
 * Holds the two image views of view_dashboard_zone_info that are used from outside. The text views
 * stay private to the subclass.
 */
public abstract class ViewDashboardZoneInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView disruptionIcon;

  @NonNull
  public final ImageView transporterStatusOk;

  /**
   * Null until setModel runs, and getModel may return null.
   */
  @Bindable
  protected GLZoneInfoViewModel mModel;

  protected ViewDashboardZoneInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView disruptionIcon, ImageView transporterStatusOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disruptionIcon = disruptionIcon;
    this.transporterStatusOk = transporterStatusOk;
  }

  public abstract void setModel(@Nullable GLZoneInfoViewModel model);

  @Nullable
  public GLZoneInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDashboardZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardZoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardZoneInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_zone_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDashboardZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null, so no parent layout params apply to the inflated view.
    return ViewDataBinding.<ViewDashboardZoneInfoBinding>inflateInternal(inflater, R.layout.view_dashboard_zone_info, null, false, component);
  }

  public static ViewDashboardZoneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardZoneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_dashboard_zone_info, and the result is cast to this type.
    return (ViewDashboardZoneInfoBinding)bind(component, view, R.layout.view_dashboard_zone_info);
  }
}
