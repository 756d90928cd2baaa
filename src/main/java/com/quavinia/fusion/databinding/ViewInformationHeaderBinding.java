/*
 * Gives typed access to the view_information_header layout and to its one bindable view model.
 * Each inflate and bind method ends in the library's inflateInternal or bind, always with this
 * layout's id. The shorter forms supply DataBindingUtil's default component. A concrete subclass
 * does the actual work of showing the view model and forwarding clicks.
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
import com.quavinia.fusion.common.ui.viewmodel.InformationHeaderViewModel;

/**
 * Binds the view_information_header layout (an icon and a message) to an
 * InformationHeaderViewModel. Its views have no ids, so it holds no view fields.
 */
public abstract class ViewInformationHeaderBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected InformationHeaderViewModel mViewModel;

  protected ViewInformationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that storing the view model also schedules a rebind. Null is accepted and clears
   * what the views show.
   */
  public abstract void setViewModel(@Nullable InformationHeaderViewModel viewModel);

  @Nullable
  public InformationHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes layout params from root but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInformationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInformationHeaderBinding>inflateInternal(inflater, R.layout.view_information_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ViewInformationHeaderBinding>inflateInternal(inflater, R.layout.view_information_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_information_header layout.
   */
  public static ViewInformationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInformationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast back to this type.
    return (ViewInformationHeaderBinding)bind(component, view, R.layout.view_information_header);
  }
}
