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
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationTitleViewModel;

/**
 * Base type for the view_notification_title binding. It holds a single NotificationTitleViewModel
 * variable and exposes no view fields.
 */
public abstract class ViewNotificationTitleBinding extends ViewDataBinding {
  @Bindable
  protected NotificationTitleViewModel mModel;

  /**
   * The local field count goes straight to ViewDataBinding. The implementation passes 0 because it
   * observes nothing.
   */
  protected ViewNotificationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NotificationTitleViewModel model);

  @Nullable
  public NotificationTitleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own layout params are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationTitleBinding>inflateInternal(
        inflater, R.layout.view_notification_title, root, attachToRoot, component);
  }

  public static ViewNotificationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_notification_title layout.
    return (ViewNotificationTitleBinding)bind(component, view, R.layout.view_notification_title);
  }
}
