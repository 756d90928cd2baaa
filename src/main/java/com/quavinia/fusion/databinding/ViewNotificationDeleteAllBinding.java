/*
 * Gives typed access to the view_notification_delete_all layout: a public handle on its button and
 * one bindable model. Each inflate and bind method ends in the library's inflateInternal or bind,
 * always with this layout's id. The shorter forms supply DataBindingUtil's default component. A
 * concrete subclass wires the button's click to the model.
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
 * Base type for the view_notification_delete_all binding: a button that deletes all the notifications of the list.
 */
public abstract class ViewNotificationDeleteAllBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout. It is the only view this type exposes.
   */
  @NonNull
  public final android.widget.Button notificationDeleteAllButton;

  @Bindable
  protected com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel mModel;

  protected ViewNotificationDeleteAllBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button notificationDeleteAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the button found by mapBindings, so the field is set before the subclass
    // constructor goes on.
    this.notificationDeleteAllButton = notificationDeleteAllButton;
  }

  /**
   * Abstract so that storing the model also marks the binding dirty. A null model makes button
   * clicks do nothing.
   */
  public abstract void setModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel model);

  @Nullable
  public com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewNotificationDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationDeleteAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates with no parent and no attachment, so the caller must attach the returned root.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewNotificationDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here, so the layout id is always
    // view_notification_delete_all.
    return ViewDataBinding.<ViewNotificationDeleteAllBinding>inflateInternal(
        inflater, R.layout.view_notification_delete_all, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated view_notification_delete_all layout.
   */
  public static ViewNotificationDeleteAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationDeleteAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast back to this type.
    return (ViewNotificationDeleteAllBinding)bind(component, view, R.layout.view_notification_delete_all);
  }
}
