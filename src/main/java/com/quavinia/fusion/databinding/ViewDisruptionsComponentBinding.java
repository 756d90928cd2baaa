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
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;

/**
 * Holds the views of view_disruptions_component. A subclass binds them to a
 * DisruptionsComponentViewModel and supplies setModel.
 */
public abstract class ViewDisruptionsComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomNavigationViewId;

  @NonNull
  public final ImageView disruptionsChevron;

  @NonNull
  public final ImageView disruptionsIcon;

  @NonNull
  public final TextView disruptionsMessage;

  @NonNull
  public final TextView disruptionsTitle;

  /**
   * Null until setModel runs, and getModel may return null.
   */
  @Bindable
  protected DisruptionsComponentViewModel mModel;

  protected ViewDisruptionsComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomNavigationViewId, ImageView disruptionsChevron,
      ImageView disruptionsIcon, TextView disruptionsMessage, TextView disruptionsTitle) {
    // All five view fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationViewId = bottomNavigationViewId;
    this.disruptionsChevron = disruptionsChevron;
    this.disruptionsIcon = disruptionsIcon;
    this.disruptionsMessage = disruptionsMessage;
    this.disruptionsTitle = disruptionsTitle;
  }

  public abstract void setModel(@Nullable DisruptionsComponentViewModel model);

  @Nullable
  public DisruptionsComponentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDisruptionsComponentBinding>inflateInternal(inflater, R.layout.view_disruptions_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null, so no parent layout params apply to the inflated view.
    return ViewDataBinding.<ViewDisruptionsComponentBinding>inflateInternal(inflater, R.layout.view_disruptions_component, null, false, component);
  }

  public static ViewDisruptionsComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisruptionsComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_disruptions_component, and the result is cast to this
    // type.
    return (ViewDisruptionsComponentBinding)bind(component, view, R.layout.view_disruptions_component);
  }
}
