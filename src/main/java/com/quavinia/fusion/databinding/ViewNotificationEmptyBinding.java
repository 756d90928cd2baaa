/*
 * Declares the typed handle for the view_notification_empty layout. It holds the bound
 * NotificationEmptyViewModel and offers static factories that either inflate the layout or attach
 * to a root that is already inflated. Every inflate overload ends in the four-argument one, which
 * passes R.layout.view_notification_empty to ViewDataBinding.inflateInternal. Both bind overloads
 * end in ViewDataBinding.bind with the same layout id. The overloads without a component fill it
 * from DataBindingUtil.getDefaultComponent, and subclasses supply setModel, where the model is
 * stored and a rebind is requested.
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

/**
 * Base type for the view_notification_empty binding: a fixed message shown when there is no notification.
 */
public abstract class ViewNotificationEmptyBinding extends ViewDataBinding {
  @Bindable
  protected com.quavinia.fusion.common.ui.viewmodel.notification.NotificationEmptyViewModel mModel;

  protected ViewNotificationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.notification.NotificationEmptyViewModel model);

  @Nullable
  public com.quavinia.fusion.common.ui.viewmodel.notification.NotificationEmptyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached from any
    // parent.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationEmptyBinding>inflateInternal(
        inflater, R.layout.view_notification_empty, root, attachToRoot, component);
  }

  public static ViewNotificationEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_notification_empty layout, since the result is
    // cast to this type.
    return (ViewNotificationEmptyBinding)bind(component, view, R.layout.view_notification_empty);
  }
}
