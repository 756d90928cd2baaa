/*
 * Gives typed access to the view_lite_push layout and to its one bindable LitePushCardViewModel.
 * Each inflate and bind method ends in the library's inflateInternal or bind, always with this
 * layout's id. The shorter forms supply DataBindingUtil's default component. A concrete subclass
 * shows the card's body and wires its two buttons.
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
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModel;

/**
 * Binds the view_lite_push layout (an icon and a message) to an
 * LitePushCardViewModel. Its views have no ids, so it holds no view fields.
 */
public abstract class ViewLitePushBinding extends ViewDataBinding {
  /**
   * Null until setModel is called.
   */
  @Bindable
  protected LitePushCardViewModel mModel;

  protected ViewLitePushBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that storing the model also schedules a rebind. With a null model the body is
   * cleared and button clicks do nothing.
   */
  public abstract void setModel(@Nullable LitePushCardViewModel model);

  @Nullable
  public LitePushCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewLitePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes layout params from root but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLitePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLitePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLitePushBinding>inflateInternal(inflater, R.layout.view_lite_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLitePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ViewLitePushBinding>inflateInternal(inflater, R.layout.view_lite_push, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_lite_push layout.
   */
  public static ViewLitePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLitePushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast back to this type.
    return (ViewLitePushBinding)bind(component, view, R.layout.view_lite_push);
  }
}
