package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoRegionViewModel;

/**
 * Holds the views of view_dashboard_traffic_infos_region that code outside the layout uses. A
 * subclass supplies setModel and the binding logic.
 */
public abstract class ViewDashboardTrafficInfosRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView disruptionsChevron;

  @NonNull
  public final ImageView disruptionsIcon;

  @NonNull
  public final TextView disruptionsMessage;

  @NonNull
  public final TextView disruptionsTitle;

  /**
   * Null until setModel runs, and getModel returns it as it is.
   */
  @Bindable
  protected TrafficInfoRegionViewModel mModel;

  protected ViewDashboardTrafficInfosRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView disruptionsChevron, ImageView disruptionsIcon,
      TextView disruptionsMessage, TextView disruptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disruptionsChevron = disruptionsChevron;
    this.disruptionsIcon = disruptionsIcon;
    this.disruptionsMessage = disruptionsMessage;
    this.disruptionsTitle = disruptionsTitle;
  }

  public abstract void setModel(@Nullable TrafficInfoRegionViewModel model);

  @Nullable
  public TrafficInfoRegionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDashboardTrafficInfosRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardTrafficInfosRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardTrafficInfosRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardTrafficInfosRegionBinding>inflateInternal(inflater, R.layout.view_dashboard_traffic_infos_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDashboardTrafficInfosRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null, so no parent layout params apply to the inflated view.
    return ViewDataBinding.<ViewDashboardTrafficInfosRegionBinding>inflateInternal(inflater, R.layout.view_dashboard_traffic_infos_region, null, false, component);
  }

  public static ViewDashboardTrafficInfosRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardTrafficInfosRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_dashboard_traffic_infos_region, and the result is cast to
    // this type.
    return (ViewDashboardTrafficInfosRegionBinding)bind(component, view, R.layout.view_dashboard_traffic_infos_region);
  }
}
