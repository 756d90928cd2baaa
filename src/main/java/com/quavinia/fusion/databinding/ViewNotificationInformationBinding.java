/*
 * Declares the typed handle for the view_notification_information layout: four public view
 * references for the date, icon, message and type, plus the bound NotificationInfoViewModel. The
 * concrete subclass finds the views and passes them to the constructor, which stores them once as
 * final fields. The inflate overloads all end in the four-argument one, which passes
 * R.layout.view_notification_information to ViewDataBinding.inflateInternal. The bind overloads
 * call ViewDataBinding.bind with the same id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
 * Base type for the view_notification_information binding: a notification card with its type, date, icon and message.
 */
public abstract class ViewNotificationInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationDate;

  @NonNull
  public final android.widget.ImageView notificationIcon;

  @NonNull
  public final android.widget.TextView notificationMessage;

  @NonNull
  public final android.widget.TextView notificationType;

  @Bindable
  protected com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel mModel;

  /**
   * The views arrive already located, so a subclass must pass them in exactly this order: date,
   * icon, message, type.
   */
  protected ViewNotificationInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationDate, android.widget.ImageView notificationIcon, android.widget.TextView notificationMessage, android.widget.TextView notificationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDate = notificationDate;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.notificationType = notificationType;
  }

  public abstract void setModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel model);

  @Nullable
  public com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewNotificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewNotificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationInformationBinding>inflateInternal(
        inflater, R.layout.view_notification_information, root, attachToRoot, component);
  }

  public static ViewNotificationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_notification_information layout, since the
    // result is cast to this type.
    return (ViewNotificationInformationBinding)bind(component, view, R.layout.view_notification_information);
  }
}
