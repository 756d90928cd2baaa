package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView;
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel;

/**
 * Binding for the view_dashboard_traffic_info layout. The model drives what is shown, while clicks
 * go to the separate Listener rather than to the model.
 */
public abstract class ViewDashboardTrafficInfoBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton trafficInfoButtonExpand;

  @NonNull
  public final TextView trafficInfoEmpty;

  @NonNull
  public final LinearLayout trafficInfoLayout;

  @NonNull
  public final ListLayoutView trafficInfoListLayout;

  @NonNull
  public final Button trafficInfoSeeMoreButton;

  /**
   * Not observed. It is only stored and read at click time, so changing it needs no rebinding of
   * views.
   */
  @Bindable
  protected TrafficInfoViewModel.Listener mListener;

  /**
   * Observed through slot 0 in the Impl. Its property changes trigger partial rebinds.
   */
  @Bindable
  protected TrafficInfoViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots watched. The Impl passes 1, for the model
   * only.
   */
  protected ViewDashboardTrafficInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, ImageButton trafficInfoButtonExpand,
      TextView trafficInfoEmpty, LinearLayout trafficInfoLayout, ListLayoutView trafficInfoListLayout,
      Button trafficInfoSeeMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.trafficInfoButtonExpand = trafficInfoButtonExpand;
    this.trafficInfoEmpty = trafficInfoEmpty;
    this.trafficInfoLayout = trafficInfoLayout;
    this.trafficInfoListLayout = trafficInfoListLayout;
    this.trafficInfoSeeMoreButton = trafficInfoSeeMoreButton;
  }

  public abstract void setListener(@Nullable TrafficInfoViewModel.Listener Listener);

  @Nullable
  public TrafficInfoViewModel.Listener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable TrafficInfoViewModel Model);

  @Nullable
  public TrafficInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDashboardTrafficInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass the default binding component. The deprecated ones below take it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardTrafficInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardTrafficInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDashboardTrafficInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewDashboardTrafficInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_traffic_info, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ViewDashboardTrafficInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewDashboardTrafficInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_traffic_info, null, false, component));
  }

  @Deprecated
  public static ViewDashboardTrafficInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_dashboard_traffic_info.
    return (ViewDashboardTrafficInfoBinding)bind(component, view, R.layout.view_dashboard_traffic_info);
  }
}
